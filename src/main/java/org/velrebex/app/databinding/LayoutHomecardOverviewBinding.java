/*
 * Gives typed access to the nine views of the overview home card, from a guideline to the labels
 * and values for the totals. inflate places the layout's contents into the given parent and binds
 * against that parent, making the parent the binding's root. bind searches for each id in turn. At
 * the first missing id it throws a NullPointerException carrying that id's resource name;
 * otherwise it passes all nine views to the private constructor.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutHomecardOverviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Guideline is a ConstraintLayout helper view. It is bound like the others, so a layout without
   * it also fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final TranslationButton inviteFriendsCta;

  @NonNull
  public final TranslationTextView overviewHeader;

  @NonNull
  public final TranslationTextView overviewText;

  /**
   * The value and its label are separate views: totalMeals is a plain TextView while
   * totalMealsLabel is a TranslationTextView, so each is set on its own.
   */
  @NonNull
  public final TextView totalMeals;

  @NonNull
  public final TranslationTextView totalMealsLabel;

  @NonNull
  public final TextView totalUsers;

  @NonNull
  public final TranslationTextView totalUsersLabel;

  /**
   * Private; bind is the only caller and has checked every argument against null.
   */
  private LayoutHomecardOverviewBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ImageView headerImageView, @NonNull TranslationButton inviteFriendsCta,
      @NonNull TranslationTextView overviewHeader, @NonNull TranslationTextView overviewText,
      @NonNull TextView totalMeals, @NonNull TranslationTextView totalMealsLabel,
      @NonNull TextView totalUsers, @NonNull TranslationTextView totalUsersLabel) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.headerImageView = headerImageView;
    this.inviteFriendsCta = inviteFriendsCta;
    this.overviewHeader = overviewHeader;
    this.overviewText = overviewText;
    this.totalMeals = totalMeals;
    this.totalMealsLabel = totalMealsLabel;
    this.totalUsers = totalUsers;
    this.totalUsersLabel = totalUsersLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because the views are attached to it during inflation and it then
   * serves as the search root.
   */
  @NonNull
  public static LayoutHomecardOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, with the message parent, before any inflation work.
    Objects.requireNonNull(parent, "parent");
    // Passing parent without an attach flag attaches the inflated views to it. The result is
    // unused because parent is what gets bound.
    inflater.inflate(R.layout.layout_homecard_overview, parent);
    return bind(parent);
  }

  /**
   * rootView is stored uncast, so it may be any View whose subtree holds all nine ids.
   */
  @NonNull
  public static LayoutHomecardOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The guideline is looked up first, so its name is the one reported when it and later views
      // are all absent.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = rootView.findViewById(id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.inviteFriendsCta;
      TranslationButton inviteFriendsCta = rootView.findViewById(id);
      if (inviteFriendsCta == null) {
        break missingId;
      }

      id = R.id.overviewHeader;
      TranslationTextView overviewHeader = rootView.findViewById(id);
      if (overviewHeader == null) {
        break missingId;
      }

      id = R.id.overviewText;
      TranslationTextView overviewText = rootView.findViewById(id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.totalMeals;
      TextView totalMeals = rootView.findViewById(id);
      if (totalMeals == null) {
        break missingId;
      }

      id = R.id.totalMealsLabel;
      TranslationTextView totalMealsLabel = rootView.findViewById(id);
      if (totalMealsLabel == null) {
        break missingId;
      }

      id = R.id.totalUsers;
      TextView totalUsers = rootView.findViewById(id);
      if (totalUsers == null) {
        break missingId;
      }

      id = R.id.totalUsersLabel;
      TranslationTextView totalUsersLabel = rootView.findViewById(id);
      if (totalUsersLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new LayoutHomecardOverviewBinding(rootView, guideline, headerImageView, inviteFriendsCta,
          overviewHeader, overviewText, totalMeals, totalMealsLabel, totalUsers, totalUsersLabel);
    }
    // Converts the last id tried, the one that failed, into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
