/*
 * Base class for UserProfileActivity that runs its dependency injection once a context is
 * available. The constructor registers a listener, and that listener calls inject. inject then
 * asks the activity's component for the UserProfileActivity injector and applies it to this
 * instance.
 */
package org.velrebex.app.newprofile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.velrebex.app.payments.PaymentActivity;

public abstract class Hilt_UserProfileActivity extends PaymentActivity {
  private boolean injected = false;

  Hilt_UserProfileActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so members are injected only once.
    if (!injected) {
      injected = true;
      ((UserProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserProfileActivity((UserProfileActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
