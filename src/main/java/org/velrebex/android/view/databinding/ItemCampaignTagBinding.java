/*
 * Binds the item_campaign_tag layout, a Material Chip that serves as both the root and the exposed
 * campaignTag field. bind performs no lookup; it rejects null and casts the given view, so both
 * fields always hold the same Chip.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import org.velrebex.android.view.R;

public final class ItemCampaignTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip campaignTag;

  private ItemCampaignTagBinding(@NonNull Chip rootView, @NonNull Chip campaignTag) {
    this.rootView = rootView;
    this.campaignTag = campaignTag;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; addView attaches it when requested and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_campaign_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed to bind is not a Chip.
    Chip campaignTag = (Chip) rootView;

    return new ItemCampaignTagBinding((Chip) rootView, campaignTag);
  }
}
