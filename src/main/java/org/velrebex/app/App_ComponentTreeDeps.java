/*
 * Declares an empty package-private class with no members or behavior.
 */
package org.velrebex.app;

class App_ComponentTreeDeps {
  
}
