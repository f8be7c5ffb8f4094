/*
 * Holds typed references to a campaign picker layout: a header, a RecyclerView, a confirm
 * TranslationButton, a FrameLayout named ctaContainer, and two plain Views named spacer and
 * topHandleBar. inflate builds the tree from R.layout.layout_campaign_picker and passes it to
 * bind. bind requires all six children and throws on the first one missing, in declaration order.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutCampaignPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView campaignPickerHeader;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final TranslationButton confirmCta;

  @NonNull
  public final FrameLayout ctaContainer;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final View topHandleBar;

  private LayoutCampaignPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView campaignPickerHeader,
      @NonNull RecyclerView campaignRecyclerView, @NonNull TranslationButton confirmCta,
      @NonNull FrameLayout ctaContainer, @NonNull View spacer, @NonNull View topHandleBar) {
    this.rootView = rootView;
    this.campaignPickerHeader = campaignPickerHeader;
    this.campaignRecyclerView = campaignRecyclerView;
    this.confirmCta = confirmCta;
    this.ctaContainer = ctaContainer;
    this.spacer = spacer;
    this.topHandleBar = topHandleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off during inflation. The root is added to parent afterwards only when
    // attachToParent is true, and that step throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.layout_campaign_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignPickerBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order. For example, if only topHandleBar is missing, five succeed and the
    // sixth breaks out with id equal to R.id.topHandleBar.
    missingId: {
      id = R.id.campaignPickerHeader;
      TranslationTextView campaignPickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignPickerHeader == null) {
        break missingId;
      }

      id = R.id.campaignRecyclerView;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmCta;
      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException rather than producing null.
      TranslationButton confirmCta = ViewBindings.findChildViewById(rootView, id);
      if (confirmCta == null) {
        break missingId;
      }

      id = R.id.ctaContainer;
      FrameLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.topHandleBar;
      View topHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (topHandleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutCampaignPickerBinding((ConstraintLayout) rootView, campaignPickerHeader,
          campaignRecyclerView, confirmCta, ctaContainer, spacer, topHandleBar);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
