/*
 * Wraps a layout whose top view is itself a PlayerView. No child lookup happens, so the only field
 * and getRoot both return that same object. The two inflate overloads inflate detached and pass
 * the result to bind.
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

public final class ImpactVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  private ImpactVideoLayoutBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpactVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpactVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.impact_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpactVideoLayoutBinding bind(@NonNull View rootView) {
    // Explicit check so a null argument fails with a message naming rootView rather than at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a PlayerView. The same reference fills both
    // constructor arguments.
    PlayerView playerView = (PlayerView) rootView;

    return new ImpactVideoLayoutBinding((PlayerView) rootView, playerView);
  }
}
