/*
 * Base class for NewAchievementDetailsActivity that performs Hilt field injection once a context
 * is available. The constructor registers a listener, and the listener calls inject(). inject()
 * gets the activity's component, casts it to the activity's injector and passes the activity in.
 */
package org.velrebex.app.newachievement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.velrebex.app.config.BaseActivity;

public abstract class Hilt_NewAchievementDetailsActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any later call to inject() does nothing and fields are
   * injected at most once.
   */
  private boolean injected = false;

  Hilt_NewAchievementDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is put off until the context-available callback fires rather than done in the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewAchievementDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewAchievementDetailsActivity(UnsafeCasts.<NewAchievementDetailsActivity>unsafeCast(this));
    }
  }
}
