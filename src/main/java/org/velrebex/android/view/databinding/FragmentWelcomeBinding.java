/*
 * Inflates the fragment_welcome layout, whose top view must be a CoordinatorLayout, and keeps
 * final references to its two text views, one MaterialButton and two image views. Both inflate
 * overloads pass the new view to bind. bind resolves each child by id and throws
 * NullPointerException naming the first id it cannot find.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.velrebex.android.view.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the cast top view of the layout, not any parent that was passed
   * to inflate.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView welcomeCloseIcon;

  @NonNull
  public final ImageView welcomeImageView;

  private FragmentWelcomeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView body,
      @NonNull MaterialButton cta, @NonNull TextView header, @NonNull ImageView welcomeCloseIcon,
      @NonNull ImageView welcomeImageView) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.header = header;
    this.welcomeCloseIcon = welcomeCloseIcon;
    this.welcomeImageView = welcomeImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own CoordinatorLayout, which bind
    // casts. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run body, cta, header, welcomeCloseIcon, welcomeImageView. For example, if body and
    // cta are found but header is not, id holds R.id.header when the block exits.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.welcomeCloseIcon;
      ImageView welcomeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCloseIcon == null) {
        break missingId;
      }

      id = R.id.welcomeImageView;
      ImageView welcomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImageView == null) {
        break missingId;
      }

      // Runs only after all five views are found. It throws ClassCastException if the top view is
      // not a CoordinatorLayout.
      return new FragmentWelcomeBinding((CoordinatorLayout) rootView, body, cta, header,
          welcomeCloseIcon, welcomeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
