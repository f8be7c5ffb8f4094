/*
 * Binds layout_matched_beneficiary, which has a LinearLayout root holding one MaterialCardView,
 * one ImageView and five TextViews. Each inflate overload builds the view tree unattached,
 * optionally adds it to parent, and passes the root to bind. bind finds the seven views in
 * declaration order and throws a NullPointerException naming the first id it cannot find. Only
 * bind calls the constructor, so every field of an instance is non-null.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.app.R;

public final class LayoutMatchedBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound through R.id.beneficieryMatchContainer in bind. Renaming the id in the layout without
   * changing that lookup makes bind throw.
   */
  @NonNull
  public final MaterialCardView beneficieryMatchContainer;

  @NonNull
  public final TextView matchedBeneficiaryDateTime;

  @NonNull
  public final TextView matchedBeneficiaryFooter;

  @NonNull
  public final ImageView matchedBeneficiaryImage;

  @NonNull
  public final TextView matchedBeneficiaryName;

  @NonNull
  public final TextView matchedBeneficiaryText;

  @NonNull
  public final TextView matchedBeneficiaryTitle;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private LayoutMatchedBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView beneficieryMatchContainer,
      @NonNull TextView matchedBeneficiaryDateTime, @NonNull TextView matchedBeneficiaryFooter,
      @NonNull ImageView matchedBeneficiaryImage, @NonNull TextView matchedBeneficiaryName,
      @NonNull TextView matchedBeneficiaryText, @NonNull TextView matchedBeneficiaryTitle) {
    this.rootView = rootView;
    this.beneficieryMatchContainer = beneficieryMatchContainer;
    this.matchedBeneficiaryDateTime = matchedBeneficiaryDateTime;
    this.matchedBeneficiaryFooter = matchedBeneficiaryFooter;
    this.matchedBeneficiaryImage = matchedBeneficiaryImage;
    this.matchedBeneficiaryName = matchedBeneficiaryName;
    this.matchedBeneficiaryText = matchedBeneficiaryText;
    this.matchedBeneficiaryTitle = matchedBeneficiaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchedBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent to build LayoutParams from. The caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchedBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false. parent only shapes the root's
    // LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_matched_beneficiary, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchedBeneficiaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place. For example, a layout
    // lacking matchedBeneficiaryName breaks with id equal to R.id.matchedBeneficiaryName, and the
    // four views found before it are dropped.
    missingId: {
      id = R.id.beneficieryMatchContainer;
      MaterialCardView beneficieryMatchContainer = rootView.findViewById(id);
      if (beneficieryMatchContainer == null) {
        break missingId;
      }

      id = R.id.matchedBeneficiaryDateTime;
      TextView matchedBeneficiaryDateTime = rootView.findViewById(id);
      if (matchedBeneficiaryDateTime == null) {
        break missingId;
      }

      id = R.id.matchedBeneficiaryFooter;
      TextView matchedBeneficiaryFooter = rootView.findViewById(id);
      if (matchedBeneficiaryFooter == null) {
        break missingId;
      }

      id = R.id.matchedBeneficiaryImage;
      // findViewById casts to ImageView here, so a view of another class with this id throws
      // ClassCastException rather than the missing-view exception.
      ImageView matchedBeneficiaryImage = rootView.findViewById(id);
      if (matchedBeneficiaryImage == null) {
        break missingId;
      }

      id = R.id.matchedBeneficiaryName;
      TextView matchedBeneficiaryName = rootView.findViewById(id);
      if (matchedBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.matchedBeneficiaryText;
      TextView matchedBeneficiaryText = rootView.findViewById(id);
      if (matchedBeneficiaryText == null) {
        break missingId;
      }

      id = R.id.matchedBeneficiaryTitle;
      TextView matchedBeneficiaryTitle = rootView.findViewById(id);
      if (matchedBeneficiaryTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new LayoutMatchedBeneficiaryBinding((LinearLayout) rootView,
          beneficieryMatchContainer, matchedBeneficiaryDateTime, matchedBeneficiaryFooter,
          matchedBeneficiaryImage, matchedBeneficiaryName, matchedBeneficiaryText,
          matchedBeneficiaryTitle);
    }
    // Produces the "package:id/name" form of the failing id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
