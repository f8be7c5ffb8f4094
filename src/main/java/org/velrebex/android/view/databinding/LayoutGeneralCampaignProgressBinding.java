/*
 * Binds the layout_general_campaign_progress layout, whose LinearLayout root contains a translated
 * learn-more button and a mealsRaised text view. inflate builds the view tree and passes it to
 * bind. bind finds both children by id and returns a binding holding them, or throws naming the
 * first one missing.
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

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutGeneralCampaignProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton learnMoreCta;

  @NonNull
  public final TextView mealsRaised;

  private LayoutGeneralCampaignProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton learnMoreCta, @NonNull TextView mealsRaised) {
    this.rootView = rootView;
    this.learnMoreCta = learnMoreCta;
    this.mealsRaised = mealsRaised;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralCampaignProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralCampaignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this method does the attaching; a parent is only used for
    // layout params and must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_general_campaign_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralCampaignProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names learnMoreCta.
      id = R.id.learnMoreCta;
      TranslationButton learnMoreCta = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreCta == null) {
        break missingId;
      }

      id = R.id.mealsRaised;
      TextView mealsRaised = ViewBindings.findChildViewById(rootView, id);
      if (mealsRaised == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LayoutGeneralCampaignProgressBinding((LinearLayout) rootView, learnMoreCta,
          mealsRaised);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
