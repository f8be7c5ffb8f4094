/*
 * Declares the one method a component implements to inject a ScopeDetailActivity.
 */
package org.velrebex.app.impact.scopedetail;

public interface ScopeDetailActivity_GeneratedInjector {
  void injectScopeDetailActivity(ScopeDetailActivity scopeDetailActivity);
}
