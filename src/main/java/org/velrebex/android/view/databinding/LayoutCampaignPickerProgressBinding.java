/*
 * Binds a LinearLayout-rooted layout holding a TextView label and a ProgressBar. inflate builds
 * the tree from R.layout.layout_campaign_picker_progress, and bind looks up both children by id
 * before building the binding. It throws, naming whichever child is missing first.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutCampaignPickerProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.label is also used by LayoutCampaignPickerValueBinding, which expects a
   * TranslationTextView under that id in its own layout.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutCampaignPickerProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.label = label;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignPickerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignPickerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the explicit addView step below.
    View root = inflater.inflate(R.layout.layout_campaign_picker_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignPickerProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // label is looked up before progressBar, so if both are missing the error names label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutCampaignPickerProgressBinding((LinearLayout) rootView, label, progressBar);
    }
    // id still holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
