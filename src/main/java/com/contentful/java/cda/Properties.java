package com.contentful.java.cda;

/**
 * Not to be used as API. Utility class holding the library version name.
 */
public class Properties {

  /**
   * Library version string, kept in one place so it can be read without instantiating anything.
   */
  static final String VERSION_NAME = "6.1.3-SNAPSHOT";

  /**
   * Private and throwing, so the class cannot be instantiated, even through reflection.
   */
  private Properties() {
    throw new AssertionError();
  }
}
