/*
 * Binds views from the impact_video_view layout, which is inflated straight into a caller-supplied
 * parent. The parent itself then serves as the binding's root. inflate requires that parent and
 * searches it for a mute/unmute ImageButton, a ViewStub and a thumbnail ImageView. bind throws
 * NullPointerException with the resource name of the first one it does not find.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class ImpactVideoViewBinding implements ViewBinding {
  /**
   * The view given to bind. When built through inflate, this is the parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton exoMuteUnmute;

  @NonNull
  public final ViewStub videoStub;

  @NonNull
  public final ImageView videoThumbnailImageView;

  private ImpactVideoViewBinding(@NonNull View rootView, @NonNull ImageButton exoMuteUnmute,
      @NonNull ViewStub videoStub, @NonNull ImageView videoThumbnailImageView) {
    this.rootView = rootView;
    this.exoMuteUnmute = exoMuteUnmute;
    this.videoStub = videoStub;
    this.videoThumbnailImageView = videoThumbnailImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are added to it directly.
   */
  @NonNull
  public static ImpactVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views end up beneath parent, and bind searches there.
    inflater.inflate(R.layout.impact_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ImpactVideoViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order is exo_mute_unmute, videoStub, videoThumbnailImageView. For example, if the
      // button is found but videoStub is not, id holds R.id.videoStub when the block exits.
      id = R.id.exo_mute_unmute;
      ImageButton exoMuteUnmute = ViewBindings.findChildViewById(rootView, id);
      if (exoMuteUnmute == null) {
        break missingId;
      }

      id = R.id.videoStub;
      ViewStub videoStub = ViewBindings.findChildViewById(rootView, id);
      if (videoStub == null) {
        break missingId;
      }

      id = R.id.videoThumbnailImageView;
      ImageView videoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new ImpactVideoViewBinding(rootView, exoMuteUnmute, videoStub,
          videoThumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
