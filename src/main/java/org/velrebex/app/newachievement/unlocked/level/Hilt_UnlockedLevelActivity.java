/*
 * Injects UnlockedLevelActivity's dependencies as soon as the activity gets a context. The
 * constructor registers a context-available listener that calls inject(). inject() casts this
 * activity to GeneratedComponentManagerHolder and asks it for its component. It then casts that
 * component to UnlockedLevelActivity_GeneratedInjector and passes the activity in.
 */
package org.velrebex.app.newachievement.unlocked.level;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.velrebex.app.config.BaseActivity;

public abstract class Hilt_UnlockedLevelActivity extends BaseActivity {
  /**
   * Guards inject() so the component injects this activity at most once, even if inject() is
   * called again.
   */
  private boolean injected = false;

  Hilt_UnlockedLevelActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_UnlockedLevelActivity.this.inject();
      }
    });
  }

  /**
   * This method is invoked by Hilt when the activity is first created.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UnlockedLevelActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectUnlockedLevelActivity(UnsafeCasts.<UnlockedLevelActivity>unsafeCast(this));
    }
  }
}
