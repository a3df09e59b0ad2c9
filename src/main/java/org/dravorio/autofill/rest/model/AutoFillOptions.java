/*
 * Holds one auto-fill option: a service type, its description and whether it is the default, with
 * Jackson building it through the builder.
 */
package org.dravorio.autofill.rest.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.extern.jackson.Jacksonized;

import org.dravorio.autofill.AIServiceType;

@Getter
@Setter
@Builder
@Jacksonized
public class AutoFillOptions {

  private AIServiceType type;
  private String description;

  private boolean defaultValue;

}
