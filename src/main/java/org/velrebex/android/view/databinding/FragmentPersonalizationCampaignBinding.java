/*
 * Gives typed access to the personalization campaign screen: a FrameLayout root with an included
 * content layout and a ContentStateView below it. bind finds the included layout's root view and
 * hands it to LayoutPersonalizationCampaignBinding.bind, so callers reach its children through a
 * nested binding rather than a plain View. The ContentStateView is then looked up directly. If
 * either lookup finds nothing, bind throws an exception naming the missing resource ID.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentPersonalizationCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutPersonalizationCampaignBinding contentLayout;

  @NonNull
  public final ContentStateView contentStateView;

  private FragmentPersonalizationCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPersonalizationCampaignBinding contentLayout,
      @NonNull ContentStateView contentStateView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentStateView = contentStateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizationCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizationCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personalization_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizationCampaignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. The
    // included layout is checked first, so it is the one reported when both views are absent.
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs before the second lookup, so any failure inside it surfaces before
      // contentStateView is checked.
      LayoutPersonalizationCampaignBinding binding_contentLayout = LayoutPersonalizationCampaignBinding.bind(contentLayout);

      id = R.id.contentStateView;
      ContentStateView contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      return new FragmentPersonalizationCampaignBinding((FrameLayout) rootView,
          binding_contentLayout, contentStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
