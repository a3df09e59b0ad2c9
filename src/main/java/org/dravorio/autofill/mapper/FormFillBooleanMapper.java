/*
 * Recognises boolean attributes and pairs each with the phrase "a Boolean"; values coming back
 * pass through the default mapBack unchanged.
 */
package org.dravorio.autofill.mapper;

import org.dravorio.domain.model.AttributeModel;
import org.springframework.stereotype.Component;

@Component
public class FormFillBooleanMapper implements FormFillMapper {

  @Override
  public boolean supports(final AttributeModel model) {
    // Both the primitive and the boxed form match.
    return model.getType().equals(boolean.class) || model.getType().equals(Boolean.class);
  }

  @Override
  public FormFillRecord map(final AttributeModel model) {
    return new FormFillRecord(model, "a Boolean");
  }

}
