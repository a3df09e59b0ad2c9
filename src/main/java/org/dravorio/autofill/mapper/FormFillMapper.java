/*
 * Contract for matching an attribute, describing the value it expects, and optionally converting a
 * returned value back.
 */
package org.dravorio.autofill.mapper;

import org.dravorio.domain.model.AttributeModel;

public interface FormFillMapper {

  boolean supports(AttributeModel model);

  FormFillRecord map(AttributeModel model);

  default Object mapBack(AttributeModel model, Object value) {
    return value;
  }
}
