/*
 * Binds a player control layout whose root is a FrameLayout, exposing its play/pause ImageView and
 * its DefaultTimeBar progress bar as final fields. Both inflate overloads end in bind, which finds
 * the two children by id and builds the holder, or throws naming the first id it did not find.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class ExoStyledPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private ExoStyledPlayerControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView exoPlayPause, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent, and
    // that root is what bind receives; parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.exo_styled_player_control_view, parent, false);
    // parent is dereferenced on this path, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new ExoStyledPlayerControlViewBinding((FrameLayout) rootView, exoPlayPause,
          exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
