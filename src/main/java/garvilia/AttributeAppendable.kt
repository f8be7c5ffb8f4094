/*
 * Declares the empty public class AttributeAppendable, which has no members.
 */
package garvilia

public class AttributeAppendable
