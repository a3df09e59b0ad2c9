/*
 * Recognises String attributes flagged as URLs and describes them as "a URL"; returned values pass
 * through unchanged.
 */
package org.dravorio.autofill.mapper;

import org.dravorio.domain.model.AttributeModel;
import org.springframework.stereotype.Component;

@Component
public class FormFillUrlMapper implements FormFillMapper {

  @Override
  public boolean supports(final AttributeModel model) {
    // The URL flag alone is not enough; the type must also be String.
    return model.getType().equals(String.class) && model.isUrl();
  }

  @Override
  public FormFillRecord map(final AttributeModel model) {
    return new FormFillRecord(model, "a URL");
  }

}
