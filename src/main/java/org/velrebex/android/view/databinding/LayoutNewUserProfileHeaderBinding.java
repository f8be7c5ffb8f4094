/*
 * Wraps a profile header layout: a ConstraintLayout root and seven typed children, among them a
 * nested ConstraintLayout, two CardViews, a ShapeableImageView and the project's BadgeView. The
 * inflate overloads create the view tree and pass its root to bind; bind can also wrap a view
 * inflated elsewhere. bind looks up the children in field order and builds the binding only after
 * all are found, so every public field is non-null. A missing child ends in a NullPointerException
 * that names its resource.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.views.badge.BadgeView;

public final class LayoutNewUserProfileHeaderBinding implements ViewBinding {
  /**
   * The root shares the ConstraintLayout type with mainHeader, but mainHeader is a separate
   * descendant found by ID, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ConstraintLayout mainHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView profileImage;

  /**
   * profileImageCard and settingsButton are both CardViews; only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final CardView profileImageCard;

  @NonNull
  public final TranslationTextView profileSubTitle;

  @NonNull
  public final CardView settingsButton;

  /**
   * Private so only bind, after its null checks, creates instances.
   */
  private LayoutNewUserProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView badgeView, @NonNull ConstraintLayout mainHeader, @NonNull TextView name,
      @NonNull ShapeableImageView profileImage, @NonNull CardView profileImageCard,
      @NonNull TranslationTextView profileSubTitle, @NonNull CardView settingsButton) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.mainHeader = mainHeader;
    this.name = name;
    this.profileImage = profileImage;
    this.profileImageCard = profileImageCard;
    this.profileSubTitle = profileSubTitle;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView attaches the root
   * afterwards, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutNewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_user_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a ConstraintLayout; a different root type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static LayoutNewUserProfileHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if name is missing, badgeView and mainHeader have been found, id holds R.id.name at
    // the break, and the four later lookups are skipped.
    missingId: {
      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      ConstraintLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImageCard;
      CardView profileImageCard = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCard == null) {
        break missingId;
      }

      id = R.id.profileSubTitle;
      TranslationTextView profileSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSubTitle == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      CardView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // Order matters here: the two CardView arguments, and the two ConstraintLayout values, could
      // be swapped without a compile error.
      return new LayoutNewUserProfileHeaderBinding((ConstraintLayout) rootView, badgeView,
          mainHeader, name, profileImage, profileImageCard, profileSubTitle, settingsButton);
    }
    // Runs only after a break; the resource name of the failed id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
