/*
 * Binds a layout that consists of a single STMVideoView, exposing it both as the root and as
 * homeCardVideo; no child lookups are made.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;
import org.velrebex.android.view.video.STMVideoView;

public final class HomecardVideoBinding implements ViewBinding {
  @NonNull
  private final STMVideoView rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root and passes it for both.
   */
  @NonNull
  public final STMVideoView homeCardVideo;

  private HomecardVideoBinding(@NonNull STMVideoView rootView, @NonNull STMVideoView homeCardVideo) {
    this.rootView = rootView;
    this.homeCardVideo = homeCardVideo;
  }

  @Override
  @NonNull
  public STMVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomecardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomecardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homecard_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomecardVideoBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an STMVideoView; any other type throws ClassCastException here.
    STMVideoView homeCardVideo = (STMVideoView) rootView;

    return new HomecardVideoBinding((STMVideoView) rootView, homeCardVideo);
  }
}
