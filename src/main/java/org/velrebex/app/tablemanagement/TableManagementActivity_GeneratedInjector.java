/*
 * Declares the single method through which a TableManagementActivity gets its dependencies filled
 * in.
 */
package org.velrebex.app.tablemanagement;

public interface TableManagementActivity_GeneratedInjector {
  void injectTableManagementActivity(TableManagementActivity tableManagementActivity);
}
