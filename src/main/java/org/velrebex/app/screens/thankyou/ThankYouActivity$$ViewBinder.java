/*
 * Wires ThankYouActivity's view fields and its two click handlers to the inflated layout, and
 * later undoes that wiring. bind passes the finder, the activity and the view source to
 * InnerUnbinder. Its constructor looks up each required view by id and stores it in the matching
 * activity field. It also attaches debounced click listeners to the share and close buttons, which
 * call openCustomShare and closeThankYou. unbind nulls every field and detaches both listeners, so
 * it belongs after bind and runs only once.
 */
package org.velrebex.app.screens.thankyou;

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

public class ThankYouActivity$$ViewBinder<T extends ThankYouActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder is the only handle that can clear these bindings; the activity fields
    // stay set until its unbind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ThankYouActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null value marks the bindings as
     * already cleared.
     */
    protected T target;

    /**
     * Holds the share button view so unbind can still remove its click listener after the activity
     * field has been nulled.
     */
    private View view2131689914;

    private View view2131689915;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequired lookup throws with the field name when the id is absent from the layout,
      // so a layout that drops a view fails here instead of leaving a null field.
      target.mThankyouTextLayout = finder.findRequiredViewAsType(source, R.id.thankyou_layout, "field 'mThankyouTextLayout'", RelativeLayout.class);
      target.mThankyouLabel = finder.findRequiredViewAsType(source, R.id.label_thankyou, "field 'mThankyouLabel'", TextView.class);
      target.mThankyouSubscription = finder.findRequiredViewAsType(source, R.id.label_thankyou_subscription, "field 'mThankyouSubscription'", TextView.class);
      target.mThankYouImage = finder.findRequiredViewAsType(source, R.id.thankyou_image, "field 'mThankYouImage'", SimpleDraweeView.class);
      target.mThankyouCampaignText = finder.findRequiredViewAsType(source, R.id.campaign_thankyou, "field 'mThankyouCampaignText'", TextView.class);
      // Looked up as a plain View first because the same view serves both the field cast and the
      // click listener.
      view = finder.findRequiredView(source, R.id.button_tellyourfriends, "field 'mTellYourFriendsButton' and method 'openCustomShare'");
      target.mTellYourFriendsButton = finder.castView(view, R.id.button_tellyourfriends, "field 'mTellYourFriendsButton'");
      view2131689914 = view;
      // DebouncingOnClickListener ignores a click that arrives right after another one, so a
      // double tap opens the share chooser once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openCustomShare();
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
      // A second unbind call throws instead of running again on cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mThankyouTextLayout = null;
      target.mThankyouLabel = null;
      target.mThankyouSubscription = null;
      target.mThankYouImage = null;
      target.mThankyouCampaignText = null;
      target.mTellYourFriendsButton = null;
      target.mProgressBar = null;
      target.mButtonClose = null;

      // Removing the listeners drops the anonymous classes that capture target, so the views no
      // longer reach the activity through them.
      view2131689914.setOnClickListener(null);
      view2131689914 = null;
      view2131689915.setOnClickListener(null);
      view2131689915 = null;

      this.target = null;
    }
  }
}
