/*
 * Binds the views of a TutorialFragment's layout into its fields and wires the Facebook and
 * continue buttons to the fragment's facebookLogin and continueToMainScreen methods. bind creates
 * an InnerUnbinder whose constructor does every lookup against the given source. The returned
 * unbinder must be called exactly once later to null the fields and detach the click listeners.
 */
package org.velrebex.app.screens.intro;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import org.velrebex.app.R;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;
import org.velrebex.app.ui.bindable.ExtendedBindableButton;

public class TutorialFragment$$ViewBinder<T extends TutorialFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TutorialFragment> implements Unbinder {
    protected T target;

    /**
     * Views that received click listeners, kept so unbind can detach those listeners.
     */
    private View facebookButtonView;
    private View continueButtonView;

    protected InnerUnbinder(final T target, final Finder finder, final Object source) {
      this.target = target;

      // Required lookups throw if the id is missing from the inflated layout. The continue button
      // and background are optional and are left null when the layout lacks them.
      target.mIntroImage = finder.findRequiredViewAsType(source, R.id.intro_image, "field 'mIntroImage'", SimpleDraweeView.class);
      target.mIntroText = finder.findRequiredViewAsType(source, R.id.intro_text, "field 'mIntroText'", TextView.class);
      final View view1 = finder.findRequiredView(source, R.id.facebook_button, "field 'mFacebookLoginButton' and method 'facebookLogin'");
      target.mFacebookLoginButton = finder.castView(view1, R.id.facebook_button, "field 'mFacebookLoginButton'");
      facebookButtonView = view1;
      // DebouncingOnClickListener drops repeat clicks until the main thread has run the reset it
      // posts, so a quick double tap calls facebookLogin only once.
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(final View p0) {
          target.facebookLogin();
        }
      });
      final View view2 = finder.findOptionalView(source, R.id.continue_button);
      target.mContinueButton = finder.castView(view2, R.id.continue_button, "field 'mContinueButton'");
      // The listener is attached only when the optional view exists. Otherwise continueButtonView
      // stays null, and unbind checks for that before detaching.
      if (view2 != null) {
        continueButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(final View p0) {
            target.continueToMainScreen();
          }
        });
      }
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBarCircularIndeterminate.class);
      target.mFragmentBackground = finder.findOptionalViewAsType(source, R.id.fragment_background, "field 'mFragmentBackground'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      final T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIntroImage = null;
      target.mIntroText = null;
      target.mFacebookLoginButton = null;
      target.mContinueButton = null;
      target.mProgressBar = null;
      target.mFragmentBackground = null;

      facebookButtonView.setOnClickListener(null);
      facebookButtonView = null;
      if (continueButtonView != null) {
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
      }

      this.target = null;
    }
  }
}
