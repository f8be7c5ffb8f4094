/*
 * Binds the get-to-know-us dashboard layout: a LinearLayout root holding a TranslationButton, a
 * TranslationTextView and an STMVideoView. inflate builds the view tree and hands its root to
 * bind. bind can also be called on its own with a view inflated elsewhere. bind resolves all three
 * children before calling the private constructor, so every public field is non-null once an
 * instance exists. The first child it cannot find aborts the call with an exception that names
 * that child's resource id.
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

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.video.STMVideoView;

public final class LayoutDashboardGettoknowusBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, and getRoot returns it without any
   * further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final TranslationTextView title;

  @NonNull
  public final STMVideoView videoView;

  private LayoutDashboardGettoknowusBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton cta, @NonNull TranslationTextView title,
      @NonNull STMVideoView videoView) {
    this.rootView = rootView;
    this.cta = cta;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardGettoknowusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardGettoknowusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs.
    // Attaching happens next only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dashboard_gettoknowus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardGettoknowusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups stop at the first gap: if cta and videoView are both absent, only cta is reported.
      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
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

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException even after every child has been found.
      return new LayoutDashboardGettoknowusBinding((LinearLayout) rootView, cta, title, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
