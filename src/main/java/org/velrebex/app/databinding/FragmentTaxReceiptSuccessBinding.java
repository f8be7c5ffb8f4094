/*
 * Wraps the tax receipt success layout's root and its four child views in typed fields. Callers
 * either inflate the layout, optionally adding it to a parent, or pass an already inflated view to
 * bind. Both paths end in bind, which looks up each child by ID and throws with the name of the
 * first one not found.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentTaxReceiptSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationButton reportCTAButton;

  @NonNull
  public final TranslationTextView reportDescription;

  @NonNull
  public final TranslationTextView reportHeader;

  @NonNull
  public final ImageView reportImageView;

  private FragmentTaxReceiptSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationButton reportCTAButton,
      @NonNull TranslationTextView reportDescription, @NonNull TranslationTextView reportHeader,
      @NonNull ImageView reportImageView) {
    this.rootView = rootView;
    this.reportCTAButton = reportCTAButton;
    this.reportDescription = reportDescription;
    this.reportHeader = reportHeader;
    this.reportImageView = reportImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxReceiptSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxReceiptSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // receives the view it expects; attaching is then done separately below.
    View root = inflater.inflate(R.layout.fragment_tax_receipt_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxReceiptSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. The checks run in a fixed order (button, description, header, image), so only the
    // first missing view is reported.
    missingId: {
      id = R.id.reportCTAButton;
      TranslationButton reportCTAButton = rootView.findViewById(id);
      if (reportCTAButton == null) {
        break missingId;
      }

      id = R.id.reportDescription;
      TranslationTextView reportDescription = rootView.findViewById(id);
      if (reportDescription == null) {
        break missingId;
      }

      id = R.id.reportHeader;
      TranslationTextView reportHeader = rootView.findViewById(id);
      if (reportHeader == null) {
        break missingId;
      }

      id = R.id.reportImageView;
      ImageView reportImageView = rootView.findViewById(id);
      if (reportImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other view type throws
      // ClassCastException.
      return new FragmentTaxReceiptSuccessBinding((FrameLayout) rootView, reportCTAButton,
          reportDescription, reportHeader, reportImageView);
    }
    // Turns the numeric ID into its resource name, such as package:id/reportHeader, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
