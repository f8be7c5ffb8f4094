/*
 * Fills a ScopeDetailActivity's fields using a Dagger member injector holding an experiments
 * manager provider and an analytics provider. injectMembers sets the inherited experiments manager
 * through BaseActivity_MembersInjector. It then sets the activity's own stmAnalytics field through
 * the static injectStmAnalytics. No presenter is injected into this activity.
 */
package org.velrebex.app.impact.scopedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.config.BaseActivity_MembersInjector;
import org.velrebex.core.analytics.STMAnalytics;
import org.velrebex.core.experiment.ExperimentsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScopeDetailActivity_MembersInjector implements MembersInjector<ScopeDetailActivity> {
  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<STMAnalytics> stmAnalyticsProvider;

  public ScopeDetailActivity_MembersInjector(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<STMAnalytics> stmAnalyticsProvider) {
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.stmAnalyticsProvider = stmAnalyticsProvider;
  }

  public static MembersInjector<ScopeDetailActivity> create(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<STMAnalytics> stmAnalyticsProvider) {
    return new ScopeDetailActivity_MembersInjector(experimentsManagerProvider, stmAnalyticsProvider);
  }

  @Override
  public void injectMembers(ScopeDetailActivity instance) {
    BaseActivity_MembersInjector.injectExperimentsManager(instance, experimentsManagerProvider.get());
    // Runs after the base-class injection, and each call takes a new value from
    // stmAnalyticsProvider.
    injectStmAnalytics(instance, stmAnalyticsProvider.get());
  }

  public static void injectStmAnalytics(ScopeDetailActivity instance, STMAnalytics stmAnalytics) {
    // This is a plain field assignment, so stmAnalytics must be non-private and non-final.
    instance.stmAnalytics = stmAnalytics;
  }
}
