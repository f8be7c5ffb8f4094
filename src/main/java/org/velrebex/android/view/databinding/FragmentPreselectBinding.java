/*
 * Gives typed access to the pre-selection screen: a ScrollView root with header and body text,
 * four MaterialCardView buttons, an inner LinearLayout and a caption below it. inflate creates the
 * view tree. bind then resolves eight child views by ID in a fixed order and throws with the
 * resource name of the first one that is missing. The root is exposed twice, through getRoot and
 * through preSelectionContainer, and both refer to the same object.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentPreselectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TranslationTextView body;

  @NonNull
  public final MaterialCardView countryButton;

  @NonNull
  public final MaterialCardView emergencyButton;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final MaterialCardView noneButton;

  /**
   * Same object as rootView. bind assigns it from the root without a lookup, so it can never be
   * the reason bind fails.
   */
  @NonNull
  public final ScrollView preSelectionContainer;

  @NonNull
  public final MaterialCardView topicButton;

  @NonNull
  public final TextView urgentCampaignCaption;

  private FragmentPreselectBinding(@NonNull ScrollView rootView, @NonNull TranslationTextView body,
      @NonNull MaterialCardView countryButton, @NonNull MaterialCardView emergencyButton,
      @NonNull TranslationTextView header, @NonNull LinearLayout innerLayout,
      @NonNull MaterialCardView noneButton, @NonNull ScrollView preSelectionContainer,
      @NonNull MaterialCardView topicButton, @NonNull TextView urgentCampaignCaption) {
    this.rootView = rootView;
    this.body = body;
    this.countryButton = countryButton;
    this.emergencyButton = emergencyButton;
    this.header = header;
    this.innerLayout = innerLayout;
    this.noneButton = noneButton;
    this.preSelectionContainer = preSelectionContainer;
    this.topicButton = topicButton;
    this.urgentCampaignCaption = urgentCampaignCaption;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's ScrollView root, which bind
    // needs; attaching to the parent happens only on request, below.
    View root = inflater.inflate(R.layout.fragment_preselect, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreselectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so at a break it still holds the failing view's ID. For
    // example, if noneButton and topicButton are both absent, the break happens at noneButton,
    // topicButton is never searched, and the message names noneButton.
    missingId: {
      id = R.id.body;
      TranslationTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.countryButton;
      MaterialCardView countryButton = ViewBindings.findChildViewById(rootView, id);
      if (countryButton == null) {
        break missingId;
      }

      id = R.id.emergencyButton;
      MaterialCardView emergencyButton = ViewBindings.findChildViewById(rootView, id);
      if (emergencyButton == null) {
        break missingId;
      }

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.noneButton;
      MaterialCardView noneButton = ViewBindings.findChildViewById(rootView, id);
      if (noneButton == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this step never changes id or
      // triggers a break. The cast throws ClassCastException if the root is not a ScrollView.
      ScrollView preSelectionContainer = (ScrollView) rootView;

      id = R.id.topicButton;
      MaterialCardView topicButton = ViewBindings.findChildViewById(rootView, id);
      if (topicButton == null) {
        break missingId;
      }

      id = R.id.urgentCampaignCaption;
      TextView urgentCampaignCaption = ViewBindings.findChildViewById(rootView, id);
      if (urgentCampaignCaption == null) {
        break missingId;
      }

      return new FragmentPreselectBinding((ScrollView) rootView, body, countryButton,
          emergencyButton, header, innerLayout, noneButton, preSelectionContainer, topicButton,
          urgentCampaignCaption);
    }
    // Converts the stored ID to its resource name so the exception message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
