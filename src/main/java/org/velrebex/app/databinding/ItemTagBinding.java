/*
 * Wraps the item_tag layout, whose root view is itself a Material Chip, exposed both as the root
 * and as homeCampaignTag.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import org.velrebex.app.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip homeCampaignTag;

  private ItemTagBinding(@NonNull Chip rootView, @NonNull Chip homeCampaignTag) {
    this.rootView = rootView;
    this.homeCampaignTag = homeCampaignTag;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching, if asked
    // for, happens next, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a Chip.
    Chip homeCampaignTag = (Chip) rootView;

    return new ItemTagBinding((Chip) rootView, homeCampaignTag);
  }
}
