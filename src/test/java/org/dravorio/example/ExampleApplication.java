/*
 * Boots the test application and scans all of org.dravorio, so the autofill beans load and this
 * package becomes the one where entity names are looked up.
 */
package org.dravorio.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "org.dravorio")
public class ExampleApplication {

  public static void main(final String[] args) {
    SpringApplication.run(ExampleApplication.class, args);
  }

}
