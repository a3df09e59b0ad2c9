/*
 * Describes enum attributes by listing the toString value of every constant, and converts a
 * returned string back to the matching constant.
 */
package org.dravorio.autofill.mapper;

import java.util.Arrays;
import java.util.StringJoiner;
import java.util.stream.Stream;

import org.dravorio.domain.model.AttributeModel;
import org.springframework.stereotype.Component;

@Component
public class FormFillEnumMapper implements FormFillMapper {

  @Override
  public boolean supports(final AttributeModel model) {
    return model.getType().isEnum();
  }

  @Override
  public FormFillRecord map(final AttributeModel model) {
    // With this separator and the quotes added below, constants A and B become "A" OR "B" inside
    // the description.
    final StringJoiner joiner = new StringJoiner("\" OR \"");
    getEnumConstants(model.getType())
        .forEach(enumValue -> joiner.add(enumValue.toString()));
    return new FormFillRecord(model, "an enumeration value from one of these options \"" + joiner + "\"");
  }

  @Override
  public Object mapBack(final AttributeModel model, final Object value) {
    // Matches on toString, not name; the first equal constant wins, and an unmatched or non-string
    // value is returned as given.
    return getEnumConstants(model.getType()).filter(e -> e.toString().equals(value)).findFirst()
        .map(e -> (Object) e).orElse(value);
  }

  /**
   * Works only for enum classes; asSubclass throws ClassCastException otherwise, which the isEnum
   * check in supports guards against.
   */
  private static Stream<? extends Enum> getEnumConstants(final Class<?> clazz) {
    return Arrays.stream(clazz.asSubclass(Enum.class).getEnumConstants());
  }

}
