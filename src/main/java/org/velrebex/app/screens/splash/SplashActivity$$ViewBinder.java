/*
 * Finds the splash screen's retry button and circular progress bar in a source, stores them in the
 * activity's fields, and routes retry clicks to the activity's retryStarting method through a
 * debouncing listener. bind hands the work to InnerUnbinder, whose constructor does the lookups
 * and keeps the button so that unbind can later clear both fields and remove the click listener.
 */
package org.velrebex.app.screens.splash;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.velrebex.app.R;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SplashActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the retry button so unbind can detach its listener after the target's fields are
     * nulled.
     */
    private View view2131689865;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.button_retryConfigLoading, "field 'mRetryConfigLoading' and method 'retryStarting'");
      target.mRetryConfigLoading = finder.castView(view, R.id.button_retryConfigLoading, "field 'mRetryConfigLoading'");
      view2131689865 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.retryStarting();
        }
      });
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBarCircularIndeterminate.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRetryConfigLoading = null;
      target.mProgressBar = null;

      view2131689865.setOnClickListener(null);
      view2131689865 = null;

      this.target = null;
    }
  }
}
