/*
 * Binds the supporters section: a LinearLayout root holding a translated heading and a
 * RecyclerView. The inflate overloads create that tree and pass its root to bind. bind looks up
 * both views and returns a binding only when both exist; otherwise it throws with the missing id's
 * resource name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutSupportersBinding implements ViewBinding {
  /**
   * Its type matches the cast in bind, so the root passed in must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView recentSupporterText;

  @NonNull
  public final RecyclerView recentSupportersRecyclerView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next lines, so bind receives the inflated root whether or not
    // a parent is given. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_supporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The heading is checked before the list. If both are missing, only the heading's id is named.
    missingId: {
      id = R.id.recentSupporterText;
      TranslationTextView recentSupporterText = rootView.findViewById(id);
      if (recentSupporterText == null) {
        break missingId;
      }

      id = R.id.recentSupportersRecyclerView;
      RecyclerView recentSupportersRecyclerView = rootView.findViewById(id);
      if (recentSupportersRecyclerView == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new LayoutSupportersBinding((LinearLayout) rootView, recentSupporterText,
          recentSupportersRecyclerView);
    }
    // The id of the view that failed its check is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
