/*
 * Binds the views of a SubscriptionLoginFragment layout to the fragment's fields, routes clicks on
 * two of those views to its handler methods, and undoes all of it on unbind. bind does no work
 * itself: it hands off to InnerUnbinder, whose constructor looks up each view by id in source,
 * assigns it to the target and keeps the two clickable views so their listeners can be detached
 * later. Each binder can be unbound once; a second unbind throws IllegalStateException.
 */
package org.velrebex.app.screens.various;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.velrebex.app.R;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;
import org.velrebex.app.ui.bindable.ExtendedBindableButton;

public class SubscriptionLoginFragment$$ViewBinder<T extends SubscriptionLoginFragment> implements ViewBinder<T> {
  /**
   * Every lookup runs eagerly in the InnerUnbinder constructor, so a view missing from the layout
   * fails here at bind time rather than on first use.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubscriptionLoginFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the view behind mFacebookButton so unbind can still reach it and remove its listener
     * after the target's fields have been nulled.
     */
    private View view2131689920;

    private View view2131689986;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mSubscriptionLoginText = finder.findRequiredViewAsType(source, R.id.subscription_login_text, "field 'mSubscriptionLoginText'", TextView.class);
      // The view is fetched once as a plain View, then cast for the field and given the click
      // listener, so the field and the click handler share one instance.
      view = finder.findRequiredView(source, R.id.facebook_button, "field 'mFacebookButton' and method 'facebookLogin'");
      target.mFacebookButton = finder.castView(view, R.id.facebook_button, "field 'mFacebookButton'");
      view2131689920 = view;
      // The debouncing listener ignores repeat clicks delivered in quick succession, so a double
      // tap does not start facebookLogin twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.facebookLogin();
        }
      });
      target.mFacebookSeparator = finder.findRequiredView(source, R.id.facebook_separator, "field 'mFacebookSeparator'");
      target.mSubscriptionEmailEditText = finder.findRequiredViewAsType(source, R.id.subscription_email_edittext, "field 'mSubscriptionEmailEditText'", EditText.class);
      target.mSubscriptionFirstNameEditText = finder.findRequiredViewAsType(source, R.id.subscription_firstname_edittext, "field 'mSubscriptionFirstNameEditText'", EditText.class);
      target.mSubscriptionLastNameEditText = finder.findRequiredViewAsType(source, R.id.subscription_lastname_edittext, "field 'mSubscriptionLastNameEditText'", EditText.class);
      view = finder.findRequiredView(source, R.id.button_create_email_account, "field 'mCreateEmailAccountButton' and method 'createEmailAccount'");
      target.mCreateEmailAccountButton = finder.castView(view, R.id.button_create_email_account, "field 'mCreateEmailAccountButton'");
      view2131689986 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.createEmailAccount();
        }
      });
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBarCircularIndeterminate.class);
    }

    /**
     * The target field doubles as the unbound flag: it is null only after a completed unbind,
     * which is what the check below detects.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSubscriptionLoginText = null;
      target.mFacebookButton = null;
      target.mFacebookSeparator = null;
      target.mSubscriptionEmailEditText = null;
      target.mSubscriptionFirstNameEditText = null;
      target.mSubscriptionLastNameEditText = null;
      target.mCreateEmailAccountButton = null;
      target.mProgressBar = null;

      // Detaching the listeners matters because each anonymous listener holds the target, so
      // leaving them on the views would keep the fragment reachable from its old views.
      view2131689920.setOnClickListener(null);
      view2131689920 = null;
      view2131689986.setOnClickListener(null);
      view2131689986 = null;

      this.target = null;
    }
  }
}
