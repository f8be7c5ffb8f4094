/*
 * Binds the debug_impact_container layout to typed fields, so callers reach its ten child views
 * (one TextView and nine Buttons) without looking up ids. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up each required child in a fixed order and
 * builds an instance only when every one is found; otherwise it throws, naming the first absent
 * id. The root has to be a LinearLayout, because bind casts it.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class DebugImpactContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final TextView currentSnackable;

  @NonNull
  public final Button donateMonthly;

  @NonNull
  public final Button general;

  @NonNull
  public final Button image;

  @NonNull
  public final Button number;

  @NonNull
  public final Button quote;

  @NonNull
  public final Button story;

  @NonNull
  public final Button unlock;

  @NonNull
  public final Button video;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DebugImpactContainerBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
      @NonNull TextView currentSnackable, @NonNull Button donateMonthly, @NonNull Button general,
      @NonNull Button image, @NonNull Button number, @NonNull Button quote, @NonNull Button story,
      @NonNull Button unlock, @NonNull Button video) {
    this.rootView = rootView;
    this.clear = clear;
    this.currentSnackable = currentSnackable;
    this.donateMonthly = donateMonthly;
    this.general = general;
    this.image = image;
    this.number = number;
    this.quote = quote;
    this.story = story;
    this.unlock = unlock;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugImpactContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugImpactContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // by addView below keeps the returned view the layout root, not the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.debug_impact_container, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugImpactContainerBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.clear;
      // Lookups run in declared order, so if both quote and video are absent the message names
      // quote.
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.currentSnackable;
      TextView currentSnackable = ViewBindings.findChildViewById(rootView, id);
      if (currentSnackable == null) {
        break missingId;
      }

      id = R.id.donateMonthly;
      Button donateMonthly = ViewBindings.findChildViewById(rootView, id);
      if (donateMonthly == null) {
        break missingId;
      }

      id = R.id.general;
      Button general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.image;
      Button image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number;
      Button number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.quote;
      Button quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      id = R.id.story;
      Button story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      id = R.id.unlock;
      Button unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.video;
      Button video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast is reached only after all ten views are found, and throws ClassCastException if
      // the root is not a LinearLayout.
      return new DebugImpactContainerBinding((LinearLayout) rootView, clear, currentSnackable,
          donateMonthly, general, image, number, quote, story, unlock, video);
    }
    // Reached only through a break, so id holds the first view not found; getResourceName turns
    // that int into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
