/*
 * Declares the single method through which a TableFragment gets its dependencies filled in.
 */
package org.velrebex.app.table;

public interface TableFragment_GeneratedInjector {
  void injectTableFragment(TableFragment tableFragment);
}
