/*
 * Binds a LinearLayout-rooted layout with one TranslationTextView, label. inflate builds the tree
 * from R.layout.layout_campaign_picker_value, and bind checks that the label exists before
 * wrapping it.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutCampaignPickerValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView label;

  private LayoutCampaignPickerValueBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignPickerValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignPickerValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView attaches the root and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_campaign_picker_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignPickerValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      // The generic lookup is assigned to TranslationTextView. A view of another class under this
      // id therefore throws ClassCastException here, while an absent view yields null.
      TranslationTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutCampaignPickerValueBinding((LinearLayout) rootView, label);
    }
    // The only failure path: R.id.label is the one id that can be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
