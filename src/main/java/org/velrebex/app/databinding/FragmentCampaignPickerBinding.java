/*
 * Binds the campaign-picker layout: a FrameLayout root, a ContentStateView, and an included
 * sub-layout bound through its own LayoutCampaignPickerBinding. inflate creates the view tree and
 * hands it to bind. bind resolves each id in turn and stops at the first one that is absent;
 * otherwise it returns a holder of all four references.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.databinding.LayoutCampaignPickerBinding;
import org.velrebex.app.R;

public final class FragmentCampaignPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final ContentStateView campaignContentView;

  @NonNull
  public final LayoutCampaignPickerBinding contentLayout;

  private FragmentCampaignPickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetContainer, @NonNull ContentStateView campaignContentView,
      @NonNull LayoutCampaignPickerBinding contentLayout) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.campaignContentView = campaignContentView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaign_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomSheetContainer is the root view itself, taken by cast rather than searched for, so
      // it and getRoot() refer to the same FrameLayout.
      FrameLayout bottomSheetContainer = (FrameLayout) rootView;
      id = R.id.campaignContentView;
      ContentStateView campaignContentView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentView == null) {
        break missingId;
      }
      // Assigning id before each search keeps the error message accurate: if contentLayout is
      // missing, the message names contentLayout, not campaignContentView.
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class, so its children are reached through
      // contentLayout rather than as fields of this class.
      LayoutCampaignPickerBinding binding_contentLayout = LayoutCampaignPickerBinding.bind(contentLayout);

      return new FragmentCampaignPickerBinding((FrameLayout) rootView, bottomSheetContainer,
          campaignContentView, binding_contentLayout);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
