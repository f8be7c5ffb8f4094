/*
 * Base dialog fragment that injects its managers in onCreateView and subscribes there to
 * translation-loaded events. Each event calls the overridable setTranslatedStrings on the main
 * thread. The subscription ends in onDestroyView, and showError logs an error and shows a toast.
 */
package org.velrebex.app.core;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class BaseDialogFragment extends DialogFragment {

  @Inject protected ITrackingManager mTrackingManager;
  @Inject @Named("realTranslationManager") protected ITranslationManager mTranslationManager;

  /**
   * Starts as an already-unsubscribed subscription, so onDestroyView can unsubscribe even if
   * onCreateView never subscribed.
   */
  private Subscription mTranslationsSubscription = Subscriptions.unsubscribed();

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Injection must come before the next statement, which reads mTranslationManager and would
    // otherwise find it null.
    App.getComponent().inject(this);
    // Errors are only logged, and after an error the stream delivers no more events.
    mTranslationsSubscription = mTranslationManager
            .getTranslationsLoadedObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    translationsLoaded -> setTranslatedStrings(),
                    throwable -> App.L.warning("error = " + throwable));
    return view;
  }
  /**
   * No-op hook for subclasses; it runs on the main thread after each translations-loaded event.
   */
  protected void setTranslatedStrings() {
  }

  @Override
  public void onDestroyView(){
    super.onDestroyView();
    mTranslationsSubscription.unsubscribe();
  }

  protected void showError(Throwable throwable) {
    // A null throwable gets a generic log line; the toast is shown either way.
    if(throwable != null) {
      App.L.error("error = " + throwable);
    } else {
      App.L.error("error in fragment");
    }
    Toast.makeText(getActivity(),
            getString(R.string.error_loading_app),
            Toast.LENGTH_LONG).show();
  }
}
