/*
 * Wraps a video_layout inflation whose root is itself the PlayerView. There are no child views to
 * look up, so bind only checks the root and casts it.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  private VideoLayoutBinding(@NonNull PlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named after the parameter instead of
    // producing a binding around null. A non-null root of any other type fails at the PlayerView
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoLayoutBinding((PlayerView) rootView);
  }
}
