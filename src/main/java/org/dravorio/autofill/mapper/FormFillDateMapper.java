/*
 * Recognises LocalDate attributes and describes them with a date pattern; returned values pass
 * through the default mapBack unchanged.
 */
package org.dravorio.autofill.mapper;

import java.time.LocalDate;

import org.dravorio.domain.model.AttributeModel;
import org.springframework.stereotype.Component;

@Component
public class FormFillDateMapper implements FormFillMapper {

  @Override
  public boolean supports(final AttributeModel model) {
    return model.getType().equals(LocalDate.class);
  }

  @Override
  public FormFillRecord map(final AttributeModel model) {
    // The pattern asks for a four-digit year, a two-digit month and a two-digit day.
    return new FormFillRecord(model, "a date using format 'yyyy-MM-dd'");
  }

}
