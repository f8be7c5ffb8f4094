/*
 * Wraps the campaign map layout, a ConstraintLayout root with a single TextView found under
 * campaignLocationName. It can be built with inflate or bind, or reached through
 * LayoutCampaignBinding's layoutCampaignMap field. bind throws a NullPointerException naming that
 * id when it is absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutCampaignMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding resolves. It is non-null in any binding that bind returns.
   */
  @NonNull
  public final TextView campaignLocationName;

  private LayoutCampaignMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignLocationName) {
    this.rootView = rootView;
    this.campaignLocationName = campaignLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the map root is returned; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_campaign_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.campaignLocationName;
      TextView campaignLocationName = rootView.findViewById(id);
      if (campaignLocationName == null) {
        break missingId;
      }

      return new LayoutCampaignMapBinding((ConstraintLayout) rootView, campaignLocationName);
    }
    // The break can only come from the single lookup, so the message always names
    // campaignLocationName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
