/*
 * Binds the endless-campaign dashboard layout, which has a LinearLayout root, to its give button,
 * header label, title and STMVideoView. The inflate overloads create the tree and pass it to bind,
 * and bind can also be called directly on an existing root. Lookups run in the order giveButton,
 * headerLabel, title, videoView. The first one that returns null ends the search and leads to an
 * exception naming its ID, so the holder is built only when all four succeed.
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
import org.velrebex.android.view.core.GiveButton;
import org.velrebex.android.view.video.STMVideoView;

public final class LayoutDashboardEndlessCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiveButton giveButton;

  @NonNull
  public final TranslationTextView headerLabel;

  @NonNull
  public final TranslationTextView title;

  @NonNull
  public final STMVideoView videoView;

  private LayoutDashboardEndlessCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull GiveButton giveButton, @NonNull TranslationTextView headerLabel,
      @NonNull TranslationTextView title, @NonNull STMVideoView videoView) {
    this.rootView = rootView;
    this.giveButton = giveButton;
    this.headerLabel = headerLabel;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardEndlessCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardEndlessCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the layout's root, not the parent, because attachToRoot is false; the parent
    // only shapes the layout params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dashboard_endless_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardEndlessCampaignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // For example, with giveButton and headerLabel present but title absent, id is R.id.title at
    // the break. videoView is then not searched, and the message names the title ID.
    missingId: {
      id = R.id.giveButton;
      GiveButton giveButton = ViewBindings.findChildViewById(rootView, id);
      if (giveButton == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TranslationTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoView;
      STMVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LayoutDashboardEndlessCampaignBinding((LinearLayout) rootView, giveButton,
          headerLabel, title, videoView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
