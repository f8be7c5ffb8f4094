/*
 * Binds layout_friends, a LinearLayout root with a TranslationTextView, a RecyclerView and a
 * TranslationButton. Callers either inflate the layout or bind an existing view. bind resolves the
 * three children by ID in field order and yields a holder of final references, or throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView friendCount;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here and are
   * left to the caller.
   */
  @NonNull
  public final RecyclerView friendsRecyclerView;

  @NonNull
  public final TranslationButton tellFriendsButton;

  private LayoutFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView friendCount, @NonNull RecyclerView friendsRecyclerView,
      @NonNull TranslationButton tellFriendsButton) {
    this.rootView = rootView;
    this.friendCount = friendCount;
    this.friendsRecyclerView = friendsRecyclerView;
    this.tellFriendsButton = tellFriendsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so the inflater returns the layout's own root,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendsBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.friendCount;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so each of these IDs must belong to a descendant.
      TranslationTextView friendCount = ViewBindings.findChildViewById(rootView, id);
      if (friendCount == null) {
        break missingId;
      }

      id = R.id.friendsRecyclerView;
      RecyclerView friendsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tellFriendsButton;
      TranslationButton tellFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (tellFriendsButton == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new LayoutFriendsBinding((LinearLayout) rootView, friendCount, friendsRecyclerView,
          tellFriendsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
