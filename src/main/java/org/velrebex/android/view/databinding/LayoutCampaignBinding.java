package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;

/**
 * Binds R.layout.layout_campaign, the campaign screen's content (ActivityCampaignBinding.campaignContent); no code
 * looks up a view in it, so only the NestedScrollView root is kept (the root of the layout that app's
 * LayoutCampaignBinding holds).
 */
public final class LayoutCampaignBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutCampaignBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCampaignBinding((NestedScrollView) rootView);
  }
}
