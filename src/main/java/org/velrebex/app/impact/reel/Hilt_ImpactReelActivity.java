/*
 * Injects ImpactReelActivity's dependencies once its context becomes available. The constructor
 * registers a listener, and that listener calls inject. The injected flag makes the component's
 * injectImpactReelActivity call run at most once per instance, even if inject is triggered again.
 */
package org.velrebex.app.impact.reel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.velrebex.app.config.BaseActivity;

public abstract class Hilt_ImpactReelActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ImpactReelActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
  inject();}
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ImpactReelActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectImpactReelActivity(UnsafeCasts.<ImpactReelActivity>unsafeCast(this));
    }
  }
}
