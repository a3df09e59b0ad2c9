/*
 * Describes numerical attributes as "a Number", deciding by the model's numerical flag rather than
 * by a specific Java type.
 */
package org.dravorio.autofill.mapper;

import org.dravorio.domain.model.AttributeModel;
import org.springframework.stereotype.Component;

@Component
public class FormFillNumberMapper implements FormFillMapper {

  @Override
  public boolean supports(final AttributeModel model) {
    return model.isNumerical();
  }

  @Override
  public FormFillRecord map(final AttributeModel model) {
    return new FormFillRecord(model, "a Number");
  }

}
