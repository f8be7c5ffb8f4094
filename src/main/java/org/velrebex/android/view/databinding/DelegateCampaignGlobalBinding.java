/*
 * Binds the delegate_campaign_global layout: a ConstraintLayout root holding a campaign title
 * TextView, a ShapeableImageView and two TranslationTextViews for title and subtitle. inflate
 * creates the tree from the layout resource and hands it to bind. bind resolves the four children
 * in declaration order and throws a NullPointerException naming the first ID it cannot find.
 * Otherwise it builds the holder, whose references stay fixed for its lifetime.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class DelegateCampaignGlobalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain TextView, unlike title and subTitle, which are TranslationTextViews; code setting its
   * text must use the TextView API.
   */
  @NonNull
  public final TextView campaignTitle;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TranslationTextView subTitle;

  @NonNull
  public final TranslationTextView title;

  private DelegateCampaignGlobalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignTitle, @NonNull ShapeableImageView image,
      @NonNull TranslationTextView subTitle, @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.campaignTitle = campaignTitle;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCampaignGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCampaignGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater does not attach; parent still supplies layout
    // parameters for the new root, and attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_campaign_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCampaignGlobalBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of that view for the error message.
    int id;
    // Four lookups run as campaignTitle, image, subTitle, then title. If image and title are both
    // absent, the break after image fires first, so the message names image and title is never
    // searched.
    missingId: {
      id = R.id.campaignTitle;
      TextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TranslationTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DelegateCampaignGlobalBinding((ConstraintLayout) rootView, campaignTitle, image,
          subTitle, title);
    }
    // The numeric ID is converted to its resource name, so the message reads like "Missing
    // required view with ID: package:id/image" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
