/*
 * Holds typed references to a ConstraintLayout holding a list container, a header container and a
 * translated button. The inflate overloads create the tree and call bind. bind looks up the three
 * children in order and either returns the holder or throws naming the first missing id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutUserProfileAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id achievements_list_container; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final LinearLayout achievementsListContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TranslationButton seeAll;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private LayoutUserProfileAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout achievementsListContainer, @NonNull LinearLayout headerContainer,
      @NonNull TranslationButton seeAll) {
    this.rootView = rootView;
    this.achievementsListContainer = achievementsListContainer;
    this.headerContainer = headerContainer;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params and attachment happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_profile_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileAchievementBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The list container is checked first, then the header, then seeAll. With the header and
      // seeAll both missing, the message names header_container.
      id = R.id.achievements_list_container;
      LinearLayout achievementsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (achievementsListContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.seeAll;
      // A child with this id that is not a TranslationButton throws ClassCastException at this
      // typed assignment.
      TranslationButton seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutUserProfileAchievementBinding((ConstraintLayout) rootView,
          achievementsListContainer, headerContainer, seeAll);
    }
    // id still holds the failed lookup, and its resource name, not the field name, appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
