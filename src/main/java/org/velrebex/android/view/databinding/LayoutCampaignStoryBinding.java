/*
 * Maps the layout_campaign_story tree, a LinearLayout root, to five typed child views: the story
 * text, an intro line, a detail container and two TranslationTextView calls to action. Both
 * inflate overloads lead into bind. bind resolves the children by id one after another and
 * constructs the binding only if every lookup succeeds. A missing child stops the sequence at that
 * point and is reported by resource name in a NullPointerException. Nothing here shows, hides or
 * toggles the expand and collapse views; the binding only hands out references to them.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

/**
 * Immutable holder: the root and all five child references are final and set once by the private
 * constructor.
 */
public final class LayoutCampaignStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView campaignStoryCollapseCta;

  @NonNull
  public final LinearLayout campaignStoryDetailContainer;

  @NonNull
  public final TextView campaignStoryDetailIntro;

  @NonNull
  public final TranslationTextView campaignStoryExpandCta;

  @NonNull
  public final TextView campaignStoryText;

  private LayoutCampaignStoryBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView campaignStoryCollapseCta,
      @NonNull LinearLayout campaignStoryDetailContainer,
      @NonNull TextView campaignStoryDetailIntro,
      @NonNull TranslationTextView campaignStoryExpandCta, @NonNull TextView campaignStoryText) {
    this.rootView = rootView;
    this.campaignStoryCollapseCta = campaignStoryCollapseCta;
    this.campaignStoryDetailContainer = campaignStoryDetailContainer;
    this.campaignStoryDetailIntro = campaignStoryDetailIntro;
    this.campaignStoryExpandCta = campaignStoryExpandCta;
    this.campaignStoryText = campaignStoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are inherited and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root rather than parent, which the
    // LinearLayout cast in bind relies on; a true attachToParent then adds it by hand, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.layout_campaign_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignStoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.campaignStoryCollapseCta;
      // findChildViewById is generic, so its result is assigned to the declared type without an
      // explicit cast; a view with this id but a different class fails at this assignment with a
      // ClassCastException.
      TranslationTextView campaignStoryCollapseCta = ViewBindings.findChildViewById(rootView, id);
      if (campaignStoryCollapseCta == null) {
        break missingId;
      }

      id = R.id.campaignStoryDetailContainer;
      LinearLayout campaignStoryDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignStoryDetailContainer == null) {
        break missingId;
      }

      id = R.id.campaignStoryDetailIntro;
      TextView campaignStoryDetailIntro = ViewBindings.findChildViewById(rootView, id);
      if (campaignStoryDetailIntro == null) {
        break missingId;
      }

      id = R.id.campaignStoryExpandCta;
      TranslationTextView campaignStoryExpandCta = ViewBindings.findChildViewById(rootView, id);
      if (campaignStoryExpandCta == null) {
        break missingId;
      }

      // Checked last, so when several ids are absent the message names the earliest one in this
      // order, for example campaignStoryCollapseCta rather than campaignStoryText.
      id = R.id.campaignStoryText;
      TextView campaignStoryText = ViewBindings.findChildViewById(rootView, id);
      if (campaignStoryText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the same type that getRoot later returns.
      return new LayoutCampaignStoryBinding((LinearLayout) rootView, campaignStoryCollapseCta,
          campaignStoryDetailContainer, campaignStoryDetailIntro, campaignStoryExpandCta,
          campaignStoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
