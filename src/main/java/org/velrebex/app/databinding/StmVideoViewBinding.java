/*
 * Binds a video player view and a thumbnail image that are inflated straight into a parent
 * supplied by the caller, so that parent becomes the root. Unlike a detached inflate, this one
 * always adds the layout's views into the parent. bind then searches the parent for both views and
 * fails on the first missing ID.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import org.velrebex.app.R;

public final class StmVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView videoThumbnailImageView;

  private StmVideoViewBinding(@NonNull View rootView, @NonNull PlayerView playerView,
      @NonNull ImageView videoThumbnailImageView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.videoThumbnailImageView = videoThumbnailImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StmVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check makes a null parent fail with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the parent is non-null, the two-argument inflate attaches the inflated views to it.
    // bind is then run on the parent, which now contains both views.
    inflater.inflate(R.layout.stm_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StmVideoViewBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.videoThumbnailImageView;
      ImageView videoThumbnailImageView = rootView.findViewById(id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      // There is no cast here: the root stays a plain View, so any container holding both IDs can
      // be bound.
      return new StmVideoViewBinding(rootView, playerView, videoThumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
