/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package org.velrebex.app.campaign;

public class LocationUiModel_$$ExternalSynthetic0 {}
