/*
 * Declares the empty abstract class ScannableView, which has no members.
 */
package garvilia

public abstract class ScannableView
