/*
 * Caches the five views of the campaign story section under a LinearLayout root: two
 * TranslationTextView fields, an inner LinearLayout container and two TextView fields. It can be
 * made with inflate or bind, or reached through LayoutCampaignBinding's layoutCampaignStory field.
 * bind looks up each id once, in declaration order. It throws a NullPointerException naming the
 * first missing id, so a returned binding has every field set.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutCampaignStoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, and the same class is used for
   * the inner campaignStoryDetailContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView campaignStoryCollapseCta;

  /**
   * A nested LinearLayout inside the root. It is found by id like any other view and is not given
   * a binding of its own.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the story root because attach is false. A parent, if given, supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaign_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.campaignStoryCollapseCta;
      TranslationTextView campaignStoryCollapseCta = rootView.findViewById(id);
      if (campaignStoryCollapseCta == null) {
        break missingId;
      }

      id = R.id.campaignStoryDetailContainer;
      // The generic lookup casts to LinearLayout, so a container of another class under this id
      // throws ClassCastException, not the missing-view error.
      LinearLayout campaignStoryDetailContainer = rootView.findViewById(id);
      if (campaignStoryDetailContainer == null) {
        break missingId;
      }

      id = R.id.campaignStoryDetailIntro;
      TextView campaignStoryDetailIntro = rootView.findViewById(id);
      if (campaignStoryDetailIntro == null) {
        break missingId;
      }

      id = R.id.campaignStoryExpandCta;
      TranslationTextView campaignStoryExpandCta = rootView.findViewById(id);
      if (campaignStoryExpandCta == null) {
        break missingId;
      }

      id = R.id.campaignStoryText;
      TextView campaignStoryText = rootView.findViewById(id);
      if (campaignStoryText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new LayoutCampaignStoryBinding((LinearLayout) rootView, campaignStoryCollapseCta,
          campaignStoryDetailContainer, campaignStoryDetailIntro, campaignStoryExpandCta,
          campaignStoryText);
    }
    // Example: if only campaignStoryExpandCta is absent, three lookups pass and the message names
    // package:id/campaignStoryExpandCta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
