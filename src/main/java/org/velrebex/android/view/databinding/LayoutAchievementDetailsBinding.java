/*
 * Binds the layout_achievement_details layout to typed fields. Its children include a BadgeView, a
 * RecyclerView for the friends list, a TranslationButton for sharing and a TranslationTextView
 * header. inflate builds the tree from the layout and passes the root to bind. bind finds all
 * eight children by id and hands them to the private constructor, so each public field is non-null
 * once a binding exists. A missing child causes a NullPointerException naming the first id that
 * was not found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.views.badge.BadgeView;

public final class LayoutAchievementDetailsBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts it to ConstraintLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementName;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final TextView dateUnlocked;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final TranslationButton share;

  @NonNull
  public final TextView steps;

  @NonNull
  public final TranslationTextView usersHeader;

  private LayoutAchievementDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementName, @NonNull BadgeView badgeView,
      @NonNull TextView dateUnlocked, @NonNull TextView description,
      @NonNull RecyclerView friendsList, @NonNull TranslationButton share, @NonNull TextView steps,
      @NonNull TranslationTextView usersHeader) {
    this.rootView = rootView;
    this.achievementName = achievementName;
    this.badgeView = badgeView;
    this.dateUnlocked = dateUnlocked;
    this.description = description;
    this.friendsList = friendsList;
    this.share = share;
    this.steps = steps;
    this.usersHeader = usersHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a non-null parent still supplies the root's layout params, and
    // the call returns this layout's own root for bind rather than the parent.
    View root = inflater.inflate(R.layout.layout_achievement_details, parent, false);
    // Adding the root by hand after inflation keeps root as the details view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchievementDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup jumps past the constructor to the throw below with id still
    // naming the failed view; completing the block means all eight were found.
    missingId: {
      id = R.id.achievementName;
      // findChildViewById searches below rootView and returns a view typed by the assigned
      // variable, or null. A matching id on a view of another class fails at the assignment, not
      // at the null check.
      TextView achievementName = ViewBindings.findChildViewById(rootView, id);
      if (achievementName == null) {
        break missingId;
      }

      id = R.id.badgeView;
      // badgeView must be a BadgeView in the layout for this assignment to succeed.
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.dateUnlocked;
      TextView dateUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (dateUnlocked == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.friendsList;
      // friendsList is only found and stored here; setting its adapter and layout manager is left
      // to the code that uses the binding.
      RecyclerView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      id = R.id.share;
      TranslationButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.usersHeader;
      TranslationTextView usersHeader = ViewBindings.findChildViewById(rootView, id);
      if (usersHeader == null) {
        break missingId;
      }

      // Every argument has passed a null check; the cast requires a ConstraintLayout as the
      // layout's top element.
      return new LayoutAchievementDetailsBinding((ConstraintLayout) rootView, achievementName,
          badgeView, dateUnlocked, description, friendsList, share, steps, usersHeader);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
