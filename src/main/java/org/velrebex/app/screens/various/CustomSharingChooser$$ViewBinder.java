/*
 * Connects a CustomSharingChooser to its inflated layout. bind returns an InnerUnbinder, and its
 * constructor looks up the title and the three button views in the given source and stores them on
 * the target's fields. It also attaches a click listener to each button that calls the matching
 * share method. The unbinder keeps its own references to the three clicked views so that unbind
 * can detach those listeners after it has cleared the target's fields. Binding must happen after
 * the layout exists, and each binding can be unbound only once.
 */
package org.velrebex.app.screens.various;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.velrebex.app.R;

public class CustomSharingChooser$$ViewBinder<T extends CustomSharingChooser> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // CustomSharingChooser passes its inflated content view as the source, so every id below is
    // looked up inside that view.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomSharingChooser> implements Unbinder {
    protected T target;

    /**
     * These are kept apart from the target's button fields because unbind nulls those fields first
     * and still needs these views to remove the listeners.
     */
    private View nativeSharingView;

    private View facebookSharingView;

    private View twitterSharingView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mDialogTitle = finder.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
      View view;
      // Each view is looked up once and used for both the field and the listener. If the id is
      // missing from the source, findRequiredView throws with the quoted description.
      view = finder.findRequiredView(source, R.id.native_sharing_button, "field 'mNativeSharingButton' and method 'shareNatively'");
      target.mNativeSharingButton = finder.castView(view, R.id.native_sharing_button, "field 'mNativeSharingButton'");
      nativeSharingView = view;
      // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
      // quick double tap starts one share.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shareNatively();
        }
      });
      view = finder.findRequiredView(source, R.id.facebook_sharing_button, "field 'mFacebookSharingButton' and method 'shareWithFacebook'");
      target.mFacebookSharingButton = finder.castView(view, R.id.facebook_sharing_button, "field 'mFacebookSharingButton'");
      facebookSharingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shareWithFacebook();
        }
      });
      view = finder.findRequiredView(source, R.id.twitter_sharing_button, "field 'mTwitterSharingButton' and method 'shareWithTwitter'");
      target.mTwitterSharingButton = finder.castView(view, R.id.twitter_sharing_button, "field 'mTwitterSharingButton'");
      twitterSharingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shareWithTwitter();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so unbinding twice is an error and
      // not a no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDialogTitle = null;
      target.mNativeSharingButton = null;
      target.mFacebookSharingButton = null;
      target.mTwitterSharingButton = null;

      nativeSharingView.setOnClickListener(null);
      nativeSharingView = null;
      facebookSharingView.setOnClickListener(null);
      facebookSharingView = null;
      twitterSharingView.setOnClickListener(null);
      twitterSharingView = null;

      // Clearing target last is what the null check above relies on to spot a released binding.
      this.target = null;
    }
  }
}
