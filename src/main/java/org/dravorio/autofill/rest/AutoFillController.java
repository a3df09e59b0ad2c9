/*
 * Exposes the auto-fill service over HTTP: POST /autofill/{entityName} fills an entity resolved by
 * its simple name, and GET /autofill/options lists the AI types.
 */
package org.dravorio.autofill.rest;

import jakarta.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.dravorio.autofill.AutoFillService;
import org.dravorio.autofill.rest.model.AutoFillRequest;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.boot.autoconfigure.AutoConfigurationPackages;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.*;

@RestController
@RequestMapping("/autofill")
@RequiredArgsConstructor
public class AutoFillController {

  private final AutoFillService service;
  private final BeanFactory beanFactory;

  @PostMapping("/{entityName}")
  public Object autoFill(@PathVariable final String entityName, @Valid @RequestBody final AutoFillRequest request) {
    // Prefixes the name with each auto-configuration package and uses the first class that loads.
    // In the example app "Person" becomes org.dravorio.example.Person. If no package has the
    // class, orElseThrow raises NoSuchElementException.
    return service.autoFill(AutoConfigurationPackages.get(beanFactory).stream().map(p -> p + "." + entityName)
        .filter(n -> ClassUtils.isPresent(n, null)).findFirst().map(n -> ClassUtils.resolveClassName(n, null))
        .orElseThrow(), request);
  }

  @GetMapping("/options")
  public Object getOptions() {
    return service.getOptions();
  }

}
