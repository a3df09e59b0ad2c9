/*
 * Pairs an attribute with the phrase describing the value it expects.
 */
package org.dravorio.autofill.mapper;

import org.dravorio.domain.model.AttributeModel;

public record FormFillRecord(AttributeModel model, String typeInfo) {
}
