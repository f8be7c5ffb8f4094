/*
 * Binds overview_homecard, a MaterialCardView with header and body texts, two value and label
 * pairs, an invite button, a header image, a SlidingOverlayLayout and a Guideline. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves all ten children by id in
 * a fixed order. A missing child ends the lookup at once with an exception naming its id, so no
 * partially filled binding is ever returned.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.SlidingOverlayLayout;

public final class OverviewHomecardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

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

  @NonNull
  public final SlidingOverlayLayout overviewView;

  @NonNull
  public final TextView totalMeals;

  @NonNull
  public final TranslationTextView totalMealsLabel;

  @NonNull
  public final TextView totalUsers;

  @NonNull
  public final TranslationTextView totalUsersLabel;

  private OverviewHomecardBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline,
      @NonNull ImageView headerImageView, @NonNull TranslationButton inviteFriendsCta,
      @NonNull TranslationTextView overviewHeader, @NonNull TranslationTextView overviewText,
      @NonNull SlidingOverlayLayout overviewView, @NonNull TextView totalMeals,
      @NonNull TranslationTextView totalMealsLabel, @NonNull TextView totalUsers,
      @NonNull TranslationTextView totalUsersLabel) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.headerImageView = headerImageView;
    this.inviteFriendsCta = inviteFriendsCta;
    this.overviewHeader = overviewHeader;
    this.overviewText = overviewText;
    this.overviewView = overviewView;
    this.totalMeals = totalMeals;
    this.totalMealsLabel = totalMealsLabel;
    this.totalUsers = totalUsers;
    this.totalUsersLabel = totalUsersLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewHomecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the card is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewHomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but attachToParent false, so layout params come from parent while
    // adding stays a separate, optional step. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.overview_homecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewHomecardBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure path can name it.
    int id;
    // Ten lookups run in declaration order, and any null breaks out past the return. For example,
    // if totalUsers is missing, the eight views found before it are dropped, totalUsersLabel is
    // never looked up, and id holds R.id.totalUsers.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.inviteFriendsCta;
      TranslationButton inviteFriendsCta = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsCta == null) {
        break missingId;
      }

      id = R.id.overviewHeader;
      TranslationTextView overviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewHeader == null) {
        break missingId;
      }

      id = R.id.overviewText;
      TranslationTextView overviewText = ViewBindings.findChildViewById(rootView, id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.overviewView;
      SlidingOverlayLayout overviewView = ViewBindings.findChildViewById(rootView, id);
      if (overviewView == null) {
        break missingId;
      }

      id = R.id.totalMeals;
      TextView totalMeals = ViewBindings.findChildViewById(rootView, id);
      if (totalMeals == null) {
        break missingId;
      }

      id = R.id.totalMealsLabel;
      TranslationTextView totalMealsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalMealsLabel == null) {
        break missingId;
      }

      id = R.id.totalUsers;
      TextView totalUsers = ViewBindings.findChildViewById(rootView, id);
      if (totalUsers == null) {
        break missingId;
      }

      id = R.id.totalUsersLabel;
      TranslationTextView totalUsersLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalUsersLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must be a MaterialCardView, or
      // the cast throws ClassCastException.
      return new OverviewHomecardBinding((MaterialCardView) rootView, guideline, headerImageView,
          inviteFriendsCta, overviewHeader, overviewText, overviewView, totalMeals, totalMealsLabel,
          totalUsers, totalUsersLabel);
    }
    // The id is resolved to its package:type/entry name for a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
