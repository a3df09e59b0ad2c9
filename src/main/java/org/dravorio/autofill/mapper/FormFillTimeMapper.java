/*
 * Recognises LocalTime attributes and describes them with a time pattern; returned values pass
 * through the default mapBack unchanged.
 */
package org.dravorio.autofill.mapper;

import java.time.LocalTime;

import org.dravorio.domain.model.AttributeModel;
import org.springframework.stereotype.Component;

@Component
public class FormFillTimeMapper implements FormFillMapper {

  @Override
  public boolean supports(final AttributeModel model) {
    return model.getType().equals(LocalTime.class);
  }

  @Override
  public FormFillRecord map(final AttributeModel model) {
    // HH means hours 00 to 23, and seconds are part of the pattern.
    return new FormFillRecord(model, "a time using format 'HH:mm:ss'");
  }

}
