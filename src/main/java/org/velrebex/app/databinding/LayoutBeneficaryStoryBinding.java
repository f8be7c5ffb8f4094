/*
 * Holds direct references to the five child views of the beneficiary story layout so callers can
 * reach them without repeated id lookups. An instance comes from inflate, which builds
 * R.layout.layout_beneficary_story and then calls bind, or from bind on a view that is already
 * inflated. bind resolves each child once, in a fixed order, and throws a NullPointerException
 * naming the first id it cannot find. The constructor is private and is only reached after every
 * lookup succeeds, so a returned binding has no null fields.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class LayoutBeneficaryStoryBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot; bind casts the incoming view to LinearLayout,
   * so a root of another class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beneficiaryStoryDateTime;

  @NonNull
  public final ShapeableImageView beneficiaryStoryImage;

  @NonNull
  public final TextView beneficiaryStorySubTitle;

  @NonNull
  public final TextView beneficiaryStoryText;

  @NonNull
  public final TextView beneficiaryStoryTitle;

  private LayoutBeneficaryStoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beneficiaryStoryDateTime, @NonNull ShapeableImageView beneficiaryStoryImage,
      @NonNull TextView beneficiaryStorySubTitle, @NonNull TextView beneficiaryStoryText,
      @NonNull TextView beneficiaryStoryTitle) {
    this.rootView = rootView;
    this.beneficiaryStoryDateTime = beneficiaryStoryDateTime;
    this.beneficiaryStoryImage = beneficiaryStoryImage;
    this.beneficiaryStorySubTitle = beneficiaryStorySubTitle;
    this.beneficiaryStoryText = beneficiaryStoryText;
    this.beneficiaryStoryTitle = beneficiaryStoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeneficaryStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeneficaryStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, while still letting a non-null parent supply layout params. Attaching is
    // then done by hand, so bind always receives the layout root. A caller passing attachToParent
    // as true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_beneficary_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeneficaryStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.beneficiaryStoryDateTime;
      // findViewById is generic, so a view of the wrong class under this id fails with
      // ClassCastException here.
      TextView beneficiaryStoryDateTime = rootView.findViewById(id);
      if (beneficiaryStoryDateTime == null) {
        break missingId;
      }

      id = R.id.beneficiaryStoryImage;
      ShapeableImageView beneficiaryStoryImage = rootView.findViewById(id);
      if (beneficiaryStoryImage == null) {
        break missingId;
      }

      id = R.id.beneficiaryStorySubTitle;
      TextView beneficiaryStorySubTitle = rootView.findViewById(id);
      if (beneficiaryStorySubTitle == null) {
        break missingId;
      }

      id = R.id.beneficiaryStoryText;
      TextView beneficiaryStoryText = rootView.findViewById(id);
      if (beneficiaryStoryText == null) {
        break missingId;
      }

      id = R.id.beneficiaryStoryTitle;
      TextView beneficiaryStoryTitle = rootView.findViewById(id);
      if (beneficiaryStoryTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new LayoutBeneficaryStoryBinding((LinearLayout) rootView, beneficiaryStoryDateTime,
          beneficiaryStoryImage, beneficiaryStorySubTitle, beneficiaryStoryText,
          beneficiaryStoryTitle);
    }
    // Example: if only beneficiaryStoryImage is absent, the date-time lookup passes and id still
    // holds R.id.beneficiaryStoryImage at the break. getResourceName turns it into a name of the
    // form package:id/beneficiaryStoryImage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
