/*
 * Binds the fragment_donation_checkout layout. inflate creates the view tree, and bind resolves
 * the close icon, content-state view, app bar, nested checkout content and email fragment
 * container by ID, in that order. A missing ID ends the lookups and is reported by resource name
 * in a NullPointerException, so no partly filled binding is returned. The nested checkout content
 * is bound through LayoutCheckoutBinding.bind before the email container is checked, so a failure
 * inside that nested bind surfaces before a missing email container would.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.databinding.LayoutCheckoutBinding;
import org.velrebex.app.R;

public final class FragmentDonationCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkoutClose;

  @NonNull
  public final ContentStateView checkoutContentView;

  @NonNull
  public final AppBarLayout checkoutToolbar;

  /**
   * bind takes this from the root itself rather than from an ID lookup, so this field and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout checkoutView;

  @NonNull
  public final LayoutCheckoutBinding donationCheckoutContent;

  @NonNull
  public final FragmentContainerView emailContainer;

  private FragmentDonationCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkoutClose, @NonNull ContentStateView checkoutContentView,
      @NonNull AppBarLayout checkoutToolbar, @NonNull ConstraintLayout checkoutView,
      @NonNull LayoutCheckoutBinding donationCheckoutContent,
      @NonNull FragmentContainerView emailContainer) {
    this.rootView = rootView;
    this.checkoutClose = checkoutClose;
    this.checkoutContentView = checkoutContentView;
    this.checkoutToolbar = checkoutToolbar;
    this.checkoutView = checkoutView;
    this.donationCheckoutContent = donationCheckoutContent;
    this.emailContainer = emailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is this layout's root, which bind
    // expects. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_donation_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing. For
    // example, a layout without emailContainer passes the first four checks, reaches the error
    // with id = R.id.emailContainer, and reports that resource's name.
    missingId: {
      id = R.id.checkoutClose;
      ImageView checkoutClose = ViewBindings.findChildViewById(rootView, id);
      if (checkoutClose == null) {
        break missingId;
      }

      id = R.id.checkoutContentView;
      ContentStateView checkoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContentView == null) {
        break missingId;
      }

      id = R.id.checkoutToolbar;
      AppBarLayout checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      ConstraintLayout checkoutView = (ConstraintLayout) rootView;

      id = R.id.donationCheckoutContent;
      View donationCheckoutContent = ViewBindings.findChildViewById(rootView, id);
      if (donationCheckoutContent == null) {
        break missingId;
      }
      LayoutCheckoutBinding binding_donationCheckoutContent = LayoutCheckoutBinding.bind(donationCheckoutContent);

      id = R.id.emailContainer;
      FragmentContainerView emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      return new FragmentDonationCheckoutBinding((ConstraintLayout) rootView, checkoutClose,
          checkoutContentView, checkoutToolbar, checkoutView, binding_donationCheckoutContent,
          emailContainer);
    }
    // getResourceName turns the int ID into text of the form package:id/name, so the message names
    // the view, for example one ending in id/checkoutClose, instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
