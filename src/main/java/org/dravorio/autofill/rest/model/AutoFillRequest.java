/*
 * Carries the input text, the chosen AI service type and optional extra instructions, with Jackson
 * deserializing it through the builder.
 */
package org.dravorio.autofill.rest.model;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.extern.jackson.Jacksonized;

import org.dravorio.autofill.AIServiceType;

@Getter
@Setter
@Builder
@Jacksonized
public class AutoFillRequest {

  /**
   * Validation rejects null or empty input, type must be present, and additionalInstructions may
   * be null.
   */
  @NotEmpty
  private String input;

  @NotNull
  private AIServiceType type;

  private String additionalInstructions;

}
