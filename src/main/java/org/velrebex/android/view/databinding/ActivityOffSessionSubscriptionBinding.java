/*
 * Gives typed access to the off-session subscription screen. It holds an app image and name, a set
 * of sca text views (header, amount, date, issuer, subscription, total, body and app), an
 * authorization button, a close icon, and a fragment container. inflate creates the layout and
 * passes it to bind. bind resolves all fifteen children in declaration order and throws, naming
 * the first one missing. Every field points into the tree whose root getRoot returns.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

/**
 * Fields are typed exactly as the layout declares them, so the plain TextView fields and the
 * TranslationTextView fields are not interchangeable without a cast.
 */
public final class ActivityOffSessionSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView appImageView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TranslationButton authorizationButton;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout offsessionContent;

  /**
   * The binding only locates this container; placing a fragment inside it is up to the caller.
   */
  @NonNull
  public final FragmentContainerView offsessionFragmentContainer;

  @NonNull
  public final TextView scaAmountText;

  @NonNull
  public final TextView scaAppText;

  @NonNull
  public final TextView scaBodyText;

  /**
   * A ContentStateView below the root rather than the root itself, unlike the onboarding and
   * impact reel bindings, whose root is the ContentStateView.
   */
  @NonNull
  public final ContentStateView scaContentView;

  @NonNull
  public final TextView scaDateText;

  @NonNull
  public final TranslationTextView scaHeader;

  @NonNull
  public final TranslationTextView scaIssuerText;

  @NonNull
  public final TranslationTextView scaSubscriptionText;

  @NonNull
  public final TranslationTextView scaTotalText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOffSessionSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView appImageView, @NonNull TextView appName,
      @NonNull TranslationButton authorizationButton, @NonNull ImageView closeView,
      @NonNull FrameLayout offsessionContent,
      @NonNull FragmentContainerView offsessionFragmentContainer, @NonNull TextView scaAmountText,
      @NonNull TextView scaAppText, @NonNull TextView scaBodyText,
      @NonNull ContentStateView scaContentView, @NonNull TextView scaDateText,
      @NonNull TranslationTextView scaHeader, @NonNull TranslationTextView scaIssuerText,
      @NonNull TranslationTextView scaSubscriptionText, @NonNull TranslationTextView scaTotalText) {
    this.rootView = rootView;
    this.appImageView = appImageView;
    this.appName = appName;
    this.authorizationButton = authorizationButton;
    this.closeView = closeView;
    this.offsessionContent = offsessionContent;
    this.offsessionFragmentContainer = offsessionFragmentContainer;
    this.scaAmountText = scaAmountText;
    this.scaAppText = scaAppText;
    this.scaBodyText = scaBodyText;
    this.scaContentView = scaContentView;
    this.scaDateText = scaDateText;
    this.scaHeader = scaHeader;
    this.scaIssuerText = scaIssuerText;
    this.scaSubscriptionText = scaSubscriptionText;
    this.scaTotalText = scaTotalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffSessionSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffSessionSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the inflated ConstraintLayout rather than the parent. The
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_off_session_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffSessionSubscriptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the message below can name
    // it.
    int id;
    missingId: {
      id = R.id.appImageView;
      // Each lookup follows one pattern: search below the root, and on null break out of the
      // block, skipping construction entirely.
      ShapeableImageView appImageView = ViewBindings.findChildViewById(rootView, id);
      if (appImageView == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.authorizationButton;
      TranslationButton authorizationButton = ViewBindings.findChildViewById(rootView, id);
      if (authorizationButton == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.offsessionContent;
      FrameLayout offsessionContent = ViewBindings.findChildViewById(rootView, id);
      if (offsessionContent == null) {
        break missingId;
      }

      id = R.id.offsessionFragmentContainer;
      FragmentContainerView offsessionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (offsessionFragmentContainer == null) {
        break missingId;
      }

      id = R.id.scaAmountText;
      TextView scaAmountText = ViewBindings.findChildViewById(rootView, id);
      if (scaAmountText == null) {
        break missingId;
      }

      id = R.id.scaAppText;
      TextView scaAppText = ViewBindings.findChildViewById(rootView, id);
      if (scaAppText == null) {
        break missingId;
      }

      id = R.id.scaBodyText;
      TextView scaBodyText = ViewBindings.findChildViewById(rootView, id);
      if (scaBodyText == null) {
        break missingId;
      }

      id = R.id.scaContentView;
      // The type is inferred from the local variable. If the view with this id has another class,
      // a ClassCastException arises at this assignment rather than a null break.
      ContentStateView scaContentView = ViewBindings.findChildViewById(rootView, id);
      if (scaContentView == null) {
        break missingId;
      }

      id = R.id.scaDateText;
      TextView scaDateText = ViewBindings.findChildViewById(rootView, id);
      if (scaDateText == null) {
        break missingId;
      }

      id = R.id.scaHeader;
      TranslationTextView scaHeader = ViewBindings.findChildViewById(rootView, id);
      if (scaHeader == null) {
        break missingId;
      }

      id = R.id.scaIssuerText;
      TranslationTextView scaIssuerText = ViewBindings.findChildViewById(rootView, id);
      if (scaIssuerText == null) {
        break missingId;
      }

      id = R.id.scaSubscriptionText;
      TranslationTextView scaSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (scaSubscriptionText == null) {
        break missingId;
      }

      id = R.id.scaTotalText;
      TranslationTextView scaTotalText = ViewBindings.findChildViewById(rootView, id);
      if (scaTotalText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the top element is not a ConstraintLayout.
      return new ActivityOffSessionSubscriptionBinding((ConstraintLayout) rootView, appImageView,
          appName, authorizationButton, closeView, offsessionContent, offsessionFragmentContainer,
          scaAmountText, scaAppText, scaBodyText, scaContentView, scaDateText, scaHeader,
          scaIssuerText, scaSubscriptionText, scaTotalText);
    }
    // If scaDateText is absent but every earlier id is found, id holds R.id.scaDateText and the
    // message ends in id/scaDateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
