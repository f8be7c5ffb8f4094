/*
 * Holds typed references to the supporters layout: a translated text view and a RecyclerView under
 * a LinearLayout root. The inflate overloads create the view tree and hand it to bind. bind looks
 * up both children and throws naming the first missing one, so a returned holder never has a null
 * field.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutSupportersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView recentSupporterText;

  @NonNull
  public final RecyclerView recentSupportersRecyclerView;

  /**
   * Private; only bind constructs an instance, and only after both lookups succeed.
   */
  private LayoutSupportersBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView recentSupporterText,
      @NonNull RecyclerView recentSupportersRecyclerView) {
    this.rootView = rootView;
    this.recentSupporterText = recentSupporterText;
    this.recentSupportersRecyclerView = recentSupportersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attaching is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_supporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportersBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The text is checked first, so if both children are missing the exception names
      // recentSupporterText.
      id = R.id.recentSupporterText;
      TranslationTextView recentSupporterText = ViewBindings.findChildViewById(rootView, id);
      if (recentSupporterText == null) {
        break missingId;
      }

      id = R.id.recentSupportersRecyclerView;
      // A child with this id that is not a RecyclerView throws ClassCastException at this typed
      // assignment.
      RecyclerView recentSupportersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentSupportersRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutSupportersBinding((LinearLayout) rootView, recentSupporterText,
          recentSupportersRecyclerView);
    }
    // Only reached through a break. id still holds the failing id, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
