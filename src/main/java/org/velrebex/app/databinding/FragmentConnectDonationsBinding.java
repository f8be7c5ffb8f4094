/*
 * Binds the connect-donations layout, a FrameLayout root with a close icon, an action button, a
 * header, a description and an image. Both inflate overloads create the tree from
 * fragment_connect_donations and pass its root to bind. bind resolves the five ids in the fixed
 * order of its body and keeps each result in a local. It builds the holder only once all five are
 * found; any absent id causes a NullPointerException that names it.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentConnectDonationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView connectDonationcloseIcon;

  @NonNull
  public final TranslationButton connectDonationsButton;

  @NonNull
  public final TranslationTextView connectDonationsDescription;

  @NonNull
  public final TranslationTextView connectDonationsHeader;

  @NonNull
  public final ImageView connectDonationsImageView;

  private FragmentConnectDonationsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView connectDonationcloseIcon,
      @NonNull TranslationButton connectDonationsButton,
      @NonNull TranslationTextView connectDonationsDescription,
      @NonNull TranslationTextView connectDonationsHeader,
      @NonNull ImageView connectDonationsImageView) {
    this.rootView = rootView;
    this.connectDonationcloseIcon = connectDonationcloseIcon;
    this.connectDonationsButton = connectDonationsButton;
    this.connectDonationsDescription = connectDonationsDescription;
    this.connectDonationsHeader = connectDonationsHeader;
    this.connectDonationsImageView = connectDonationsImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect_donations, parent, false);
    // addView with no index appends the root after parent's existing children; parent must be
    // non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectDonationsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so a break leaves id on the one that failed. For
    // example, if only the header is missing, the message names connectDonationsHeader even though
    // the three earlier lookups succeeded.
    missingId: {
      id = R.id.connectDonationcloseIcon;
      ImageView connectDonationcloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectDonationcloseIcon == null) {
        break missingId;
      }
      id = R.id.connectDonationsButton;
      TranslationButton connectDonationsButton = ViewBindings.findChildViewById(rootView, id);
      if (connectDonationsButton == null) {
        break missingId;
      }
      id = R.id.connectDonationsDescription;
      TranslationTextView connectDonationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (connectDonationsDescription == null) {
        break missingId;
      }
      id = R.id.connectDonationsHeader;
      TranslationTextView connectDonationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (connectDonationsHeader == null) {
        break missingId;
      }
      id = R.id.connectDonationsImageView;
      ImageView connectDonationsImageView = ViewBindings.findChildViewById(rootView, id);
      if (connectDonationsImageView == null) {
        break missingId;
      }

      // No field is set until every lookup has passed, so a failed bind never produces a partly
      // filled holder.
      return new FragmentConnectDonationsBinding((FrameLayout) rootView,
          connectDonationcloseIcon, connectDonationsButton, connectDonationsDescription,
          connectDonationsHeader, connectDonationsImageView);
    }
    // The message joins the fixed prefix with the full resource name of the failed id, giving the
    // package, the id type and the view name after the colon-space prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
