/*
 * Recognises String attributes flagged as email addresses and describes them as "an email
 * address".
 */
package org.dravorio.autofill.mapper;

import org.dravorio.domain.model.AttributeModel;
import org.springframework.stereotype.Component;

@Component
public class FormFillEmailMapper implements FormFillMapper {

  @Override
  public boolean supports(final AttributeModel model) {
    // A String without the email flag is not accepted here.
    return model.getType().equals(String.class) && model.isEmail();
  }

  @Override
  public FormFillRecord map(final AttributeModel model) {
    return new FormFillRecord(model, "an email address");
  }

}
