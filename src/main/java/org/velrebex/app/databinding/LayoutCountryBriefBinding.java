/*
 * Binds the country brief layout: a LinearLayout root holding four text views (title, subtitle,
 * body text and date-time) and one ShapeableImageView. inflate creates the views from
 * R.layout.layout_country_brief and passes the root to bind. bind fetches each child by id, so
 * later updates need no tree search. It returns only when all five views exist; otherwise it
 * throws, naming the first missing one in the order the fields are declared.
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

public final class LayoutCountryBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryBriefDateTime;

  @NonNull
  public final ShapeableImageView countryBriefImage;

  @NonNull
  public final TextView countryBriefSubTitle;

  @NonNull
  public final TextView countryBriefText;

  @NonNull
  public final TextView countryBriefTitle;

  private LayoutCountryBriefBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryBriefDateTime, @NonNull ShapeableImageView countryBriefImage,
      @NonNull TextView countryBriefSubTitle, @NonNull TextView countryBriefText,
      @NonNull TextView countryBriefTitle) {
    this.rootView = rootView;
    this.countryBriefDateTime = countryBriefDateTime;
    this.countryBriefImage = countryBriefImage;
    this.countryBriefSubTitle = countryBriefSubTitle;
    this.countryBriefText = countryBriefText;
    this.countryBriefTitle = countryBriefTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens through the explicit
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_country_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryBriefBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if countryBriefDateTime and countryBriefImage exist but countryBriefSubTitle does
    // not, the break leaves id at R.id.countryBriefSubTitle and the last two lookups are skipped.
    missingId: {
      id = R.id.countryBriefDateTime;
      TextView countryBriefDateTime = rootView.findViewById(id);
      if (countryBriefDateTime == null) {
        break missingId;
      }

      id = R.id.countryBriefImage;
      // Assigning to ShapeableImageView casts the found view, so a plain ImageView with this id
      // throws ClassCastException instead of the missing-id error.
      ShapeableImageView countryBriefImage = rootView.findViewById(id);
      if (countryBriefImage == null) {
        break missingId;
      }

      id = R.id.countryBriefSubTitle;
      TextView countryBriefSubTitle = rootView.findViewById(id);
      if (countryBriefSubTitle == null) {
        break missingId;
      }

      id = R.id.countryBriefText;
      TextView countryBriefText = rootView.findViewById(id);
      if (countryBriefText == null) {
        break missingId;
      }

      id = R.id.countryBriefTitle;
      TextView countryBriefTitle = rootView.findViewById(id);
      if (countryBriefTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast with ClassCastException.
      return new LayoutCountryBriefBinding((LinearLayout) rootView, countryBriefDateTime,
          countryBriefImage, countryBriefSubTitle, countryBriefText, countryBriefTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
