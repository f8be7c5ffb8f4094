/*
 * Holds typed references to the views of the layout_achievements layout: a NestedScrollView root,
 * a RecyclerView, two translated text views, an image and a translated button. Either inflate
 * overload builds the view tree from R.layout.layout_achievements and passes its root to bind,
 * which can also be called on a tree inflated elsewhere. bind looks up each child by id in a fixed
 * order. It either returns an instance with every final field set or throws with the first id it
 * could not find, so no half-filled instance exists.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutAchievementsBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; bind casts the given view to
   * NestedScrollView before storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView achievementsList;

  @NonNull
  public final TranslationTextView goalTextView;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TranslationButton viewLevelsCta;

  private LayoutAchievementsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView achievementsList, @NonNull TranslationTextView goalTextView,
      @NonNull TranslationTextView header, @NonNull ImageView levelImage,
      @NonNull TranslationButton viewLevelsCta) {
    this.rootView = rootView;
    this.achievementsList = achievementsList;
    this.goalTextView = goalTextView;
    this.header = header;
    this.levelImage = levelImage;
    this.viewLevelsCta = viewLevelsCta;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false because LayoutInflater would otherwise return the parent
    // instead of the layout root that bind needs. Passing parent still gives the root layout
    // params that fit that container.
    View root = inflater.inflate(R.layout.layout_achievements, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchievementsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.achievementsList;
      RecyclerView achievementsList = ViewBindings.findChildViewById(rootView, id);
      if (achievementsList == null) {
        break missingId;
      }

      id = R.id.goalTextView;
      TranslationTextView goalTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalTextView == null) {
        break missingId;
      }

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.levelImage;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.viewLevelsCta;
      TranslationButton viewLevelsCta = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelsCta == null) {
        break missingId;
      }

      // If the layout root is not a NestedScrollView, this cast throws ClassCastException.
      return new LayoutAchievementsBinding((NestedScrollView) rootView, achievementsList,
          goalTextView, header, levelImage, viewLevelsCta);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
