/*
 * Sample entity for the tests: @Email and @URL set flags, Integer is numeric, and the date, time
 * and enum fields each get their own prompt description.
 */
package org.dravorio.example;

import java.time.LocalDate;
import java.time.LocalTime;

import jakarta.validation.constraints.Email;

import lombok.Data;

import org.dravorio.autofill.AIServiceType;
import org.hibernate.validator.constraints.URL;

@Data
public class Person {

  private String name;
  @Email
  private String email;
  @URL
  private String website;
  private Integer age;
  private boolean active;
  private LocalDate birthDate;
  private LocalTime wakeUp;
  private AIServiceType assistant;

}
