/*
 * Connects the news-detail activity to its layout. bind returns an unbinder whose constructor
 * looks up each required view in source by resource id, casts it into the matching activity field,
 * and attaches click listeners that call openNativeShare and closeThankYou. The unbinder keeps the
 * target and those two button views so that unbind can null every field and detach both listeners.
 * unbind works once, and a later call throws IllegalStateException.
 */
package org.velrebex.app.screens.various;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import org.velrebex.app.R;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller has to keep the returned unbinder, since only it holds the references that unbind
    // later clears.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewsDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the share button's listener; view2131689915 does the same for
     * the close button.
     */
    private View view2131689914;

    private View view2131689915;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mThankyouTextLayout = finder.findRequiredViewAsType(source, R.id.thankyou_layout, "field 'mThankyouTextLayout'", RelativeLayout.class);
      target.mThankyouLabel = finder.findRequiredViewAsType(source, R.id.label_thankyou, "field 'mThankyouLabel'", TextView.class);
      target.mThankYouImage = finder.findRequiredViewAsType(source, R.id.thankyou_image, "field 'mThankYouImage'", SimpleDraweeView.class);
      target.mNotificationText = finder.findRequiredViewAsType(source, R.id.campaign_thankyou, "field 'mNotificationText'", TextView.class);
      // The view is looked up once and used twice, as the cast field value and as the click
      // target, so the error text names both the field and the method.
      view = finder.findRequiredView(source, R.id.button_tellyourfriends, "field 'mTellYourFriendsButton' and method 'openNativeShare'");
      target.mTellYourFriendsButton = finder.castView(view, R.id.button_tellyourfriends, "field 'mTellYourFriendsButton'");
      view2131689914 = view;
      // The debouncing listener drops rapid repeated clicks, so a quick double tap does not open
      // the share chooser twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openNativeShare();
        }
      });
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBarCircularIndeterminate.class);
      view = finder.findRequiredView(source, R.id.button_close, "field 'mButtonClose' and method 'closeThankYou'");
      target.mButtonClose = finder.castView(view, R.id.button_close, "field 'mButtonClose'");
      view2131689915 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeThankYou();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is cleared at the end of this method, this check rejects a second unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mThankyouTextLayout = null;
      target.mThankyouLabel = null;
      target.mThankYouImage = null;
      target.mNotificationText = null;
      target.mTellYourFriendsButton = null;
      target.mProgressBar = null;
      target.mButtonClose = null;

      view2131689914.setOnClickListener(null);
      view2131689914 = null;
      view2131689915.setOnClickListener(null);
      view2131689915 = null;

      this.target = null;
    }
  }
}
