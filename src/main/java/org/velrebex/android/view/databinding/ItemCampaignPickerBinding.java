/*
 * Binds the item_campaign_picker layout, whose root is a LinearLayoutCompat, to seven required
 * child views: a plain View, an image, a name label, a TranslationButton, two containers and a
 * MaterialRadioButton. Inflation and binding form one path: inflate creates the tree, optionally
 * attaches it, and calls bind. bind resolves the children in a fixed order and builds the binding
 * only when all seven are present. Because the fields are final and set once in the private
 * constructor, a binding instance never points at a missing view.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class ItemCampaignPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ShapeableImageView campaignImageView;

  @NonNull
  public final TextView campaignName;

  @NonNull
  public final TranslationButton learnMoreButton;

  @NonNull
  public final LinearLayout moreInfoContainer;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final MaterialRadioButton radioCta;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ItemCampaignPickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomLine, @NonNull ShapeableImageView campaignImageView,
      @NonNull TextView campaignName, @NonNull TranslationButton learnMoreButton,
      @NonNull LinearLayout moreInfoContainer, @NonNull FrameLayout progressContainer,
      @NonNull MaterialRadioButton radioCta) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.campaignImageView = campaignImageView;
    this.campaignName = campaignName;
    this.learnMoreButton = learnMoreButton;
    this.moreInfoContainer = moreInfoContainer;
    this.progressContainer = progressContainer;
    this.radioCta = radioCta;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attachment is deferred to addView;
    // bind runs on the root whether or not it was attached.
    View root = inflater.inflate(R.layout.item_campaign_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, setting id before each search, and the first null result breaks
    // out of the block and skips the remaining checks. So if both learnMoreButton and radioCta are
    // absent, only learnMoreButton is reported.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.campaignImageView;
      ShapeableImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.campaignName;
      TextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      TranslationButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.moreInfoContainer;
      LinearLayout moreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContainer == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.radioCta;
      MaterialRadioButton radioCta = ViewBindings.findChildViewById(rootView, id);
      if (radioCta == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here even though all children were found.
      return new ItemCampaignPickerBinding((LinearLayoutCompat) rootView, bottomLine,
          campaignImageView, campaignName, learnMoreButton, moreInfoContainer, progressContainer,
          radioCta);
    }
    // Turns the integer ID left in id into its resource name, so the NullPointerException message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
