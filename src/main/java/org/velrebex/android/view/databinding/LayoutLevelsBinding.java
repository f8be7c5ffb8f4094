/*
 * Holds typed references to the views of layout_levels inside a NestedScrollView root: a CardView,
 * an image, a RecyclerView, two text views, a translated header, a translated button, and a nested
 * binding for an included progress layout. The inflate overloads build the tree and pass its root
 * to bind. bind resolves the children in field order and returns an instance only when all eight
 * are present; otherwise it throws with the first missing id. The progress layout's own children
 * are reached through the progress field, not through this class.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutLevelsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as CardView, so bind fails with ClassCastException if the view with this id has another
   * type.
   */
  @NonNull
  public final CardView actionShare;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final TranslationTextView levelsHeader;

  /**
   * The included progress layout, wrapped in its own binding rather than stored as a raw view.
   */
  @NonNull
  public final LayoutLinearProgressBinding progress;

  @NonNull
  public final TextView unlockText;

  @NonNull
  public final TranslationButton viewAchievementsCta;

  private LayoutLevelsBinding(@NonNull NestedScrollView rootView, @NonNull CardView actionShare,
      @NonNull ImageView levelImage, @NonNull RecyclerView levelList, @NonNull TextView levelName,
      @NonNull TranslationTextView levelsHeader, @NonNull LayoutLinearProgressBinding progress,
      @NonNull TextView unlockText, @NonNull TranslationButton viewAchievementsCta) {
    this.rootView = rootView;
    this.actionShare = actionShare;
    this.levelImage = levelImage;
    this.levelList = levelList;
    this.levelName = levelName;
    this.levelsHeader = levelsHeader;
    this.progress = progress;
    this.unlockText = unlockText;
    this.viewAchievementsCta = viewAchievementsCta;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, is returned and handed to bind;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_levels, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.actionShare;
      CardView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.levelImage;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.levelList;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      id = R.id.levelName;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.levelsHeader;
      TranslationTextView levelsHeader = ViewBindings.findChildViewById(rootView, id);
      if (levelsHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      // The include is found as a plain View first, so a missing include reports R.id.progress
      // like any other child.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The wrap happens before unlockText and viewAchievementsCta are looked up, so any exception
      // from LayoutLinearProgressBinding.bind comes before their checks.
      LayoutLinearProgressBinding binding_progress = LayoutLinearProgressBinding.bind(progress);

      id = R.id.unlockText;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      id = R.id.viewAchievementsCta;
      TranslationButton viewAchievementsCta = ViewBindings.findChildViewById(rootView, id);
      if (viewAchievementsCta == null) {
        break missingId;
      }

      // Eight children plus the root; the cast requires the layout root to be a NestedScrollView.
      return new LayoutLevelsBinding((NestedScrollView) rootView, actionShare, levelImage,
          levelList, levelName, levelsHeader, binding_progress, unlockText, viewAchievementsCta);
    }
    // Only reached through break, with id holding the first missing child; its resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
