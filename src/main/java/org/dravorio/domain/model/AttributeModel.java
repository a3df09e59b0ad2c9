/*
 * Describes one entity field for the mappers: its name, type, and email, URL and numeric flags.
 */
package org.dravorio.domain.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class AttributeModel {

  private String name;
  private Class<?> type;
  private boolean email;
  private boolean url;
  private boolean numerical;

}
