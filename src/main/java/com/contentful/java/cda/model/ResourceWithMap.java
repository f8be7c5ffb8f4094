/*
 * Keeps a resource's raw field map alongside maps of fields per locale, and getFields returns the
 * map stored under the inherited locale value.
 */
package com.contentful.java.cda.model;

import java.util.HashMap;
import java.util.Map;

public class ResourceWithMap extends CDAResource {
  private Map<String, Object> rawFields;
  /**
   * Keyed by locale and filled through the reference that getLocalizedFieldsMap returns, since
   * there is no setter.
   */
  private final Map<String, Map> localizedFieldsMap = new HashMap<>();

  public void setRawFields(Map<String, Object> rawFields) {
    this.rawFields = rawFields;
  }

  public Map<String, Object> getRawFields() {
    return rawFields;
  }

  public Map<String, Map> getLocalizedFieldsMap() {
    return localizedFieldsMap;
  }

  public Map getFields() {
    return localizedFieldsMap.get(locale);
  }
}
