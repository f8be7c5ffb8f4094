/*
 * Holds typed references to the achievement details screen: badge and progress indicators, a
 * toolbar, text, containers and a recycler view, plus a nested holder for the embedded details
 * section. bind resolves every child by ID in field order. It wraps the details view with
 * ActivityAchievementDetailsMainBinding.bind, so that section's text views are reached through the
 * details field. Both inflate overloads end in bind, so construction either yields every public
 * field non-null or throws.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class ActivityAchievementDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView achievementBadge;

  @NonNull
  public final LinearLayout achievementDetailContainer;

  @NonNull
  public final Toolbar achievementDetailToolbar;

  @NonNull
  public final TextView achievementDetailsTextView;

  /**
   * A nested holder rather than a raw view: its text views are read as
   * details.achievementDescription and so on. Its root is the view with ID details in this tree.
   */
  @NonNull
  public final ActivityAchievementDetailsMainBinding details;

  @NonNull
  public final LinearLayout featuredProfileContainer;

  @NonNull
  public final TranslationTextView featuredUserLabel;

  @NonNull
  public final RecyclerView friendsRecyclerView;

  @NonNull
  public final CircularProgressIndicator progressBadge;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityAchievementDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView achievementBadge,
      @NonNull LinearLayout achievementDetailContainer,
      @NonNull Toolbar achievementDetailToolbar, @NonNull TextView achievementDetailsTextView,
      @NonNull ActivityAchievementDetailsMainBinding details,
      @NonNull LinearLayout featuredProfileContainer, @NonNull TranslationTextView featuredUserLabel,
      @NonNull RecyclerView friendsRecyclerView, @NonNull CircularProgressIndicator progressBadge,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.achievementBadge = achievementBadge;
    this.achievementDetailContainer = achievementDetailContainer;
    this.achievementDetailToolbar = achievementDetailToolbar;
    this.achievementDetailsTextView = achievementDetailsTextView;
    this.details = details;
    this.featuredProfileContainer = featuredProfileContainer;
    this.featuredUserLabel = featuredUserLabel;
    this.friendsRecyclerView = friendsRecyclerView;
    this.progressBadge = progressBadge;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, because attachToRoot is false. The root is added
    // to the parent below, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_achievement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // The first null lookup breaks out with id still set to that view's ID. Views after it are
    // never searched, so the message reports only the earliest missing view in this order.
    missingId: {
      id = R.id.achievementBadge;
      ShapeableImageView achievementBadge = rootView.findViewById(id);
      if (achievementBadge == null) {
        break missingId;
      }

      id = R.id.achievementDetailContainer;
      LinearLayout achievementDetailContainer = rootView.findViewById(id);
      if (achievementDetailContainer == null) {
        break missingId;
      }

      id = R.id.achievementDetailToolbar;
      Toolbar achievementDetailToolbar = rootView.findViewById(id);
      if (achievementDetailToolbar == null) {
        break missingId;
      }

      id = R.id.achievementDetailsTextView;
      TextView achievementDetailsTextView = rootView.findViewById(id);
      if (achievementDetailsTextView == null) {
        break missingId;
      }

      id = R.id.details;
      // Here the view is only checked for presence, as a plain View. The inner bind then requires
      // it to be a LinearLayout holding all four of its text views. A failure there throws from
      // the inner bind, naming the inner missing ID rather than details.
      View details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }
      // The nested holder is built before the remaining lookups. So a broken details section is
      // reported even when a later view such as progressBar is also missing.
      ActivityAchievementDetailsMainBinding detailsBinding =
          ActivityAchievementDetailsMainBinding.bind(details);

      id = R.id.featuredProfileContainer;
      LinearLayout featuredProfileContainer = rootView.findViewById(id);
      if (featuredProfileContainer == null) {
        break missingId;
      }

      id = R.id.featuredUserLabel;
      TranslationTextView featuredUserLabel = rootView.findViewById(id);
      if (featuredUserLabel == null) {
        break missingId;
      }

      id = R.id.friendsRecyclerView;
      RecyclerView friendsRecyclerView = rootView.findViewById(id);
      if (friendsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBadge;
      CircularProgressIndicator progressBadge = rootView.findViewById(id);
      if (progressBadge == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The nested detailsBinding is stored in place of the
      // raw details view found above.
      return new ActivityAchievementDetailsBinding((ConstraintLayout) rootView, achievementBadge,
          achievementDetailContainer, achievementDetailToolbar, achievementDetailsTextView,
          detailsBinding, featuredProfileContainer, featuredUserLabel, friendsRecyclerView,
          progressBadge, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
