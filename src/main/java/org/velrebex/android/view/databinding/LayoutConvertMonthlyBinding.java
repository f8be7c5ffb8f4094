/*
 * Binds a layout with a FrameLayout root and three translation-aware children: two
 * TranslationTextView fields and one TranslationButton. inflate creates the view tree and passes
 * its root to bind, which looks up each child by ID and builds the binding only when all three are
 * found. Otherwise bind throws a NullPointerException naming the first ID that was not found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutConvertMonthlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationTextView headerLabel;

  @NonNull
  public final TranslationTextView headerText;

  @NonNull
  public final TranslationButton subscribeCta;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutConvertMonthlyBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationTextView headerLabel, @NonNull TranslationTextView headerText,
      @NonNull TranslationButton subscribeCta) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
    this.headerText = headerText;
    this.subscribeCta = subscribeCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConvertMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lets the inflater build layout params; attaching happens through addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutConvertMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_convert_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a FrameLayout; any other root type throws
   * ClassCastException even when all three children exist.
   */
  @NonNull
  public static LayoutConvertMonthlyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the lookup that failed, e.g. R.id.subscribeCta when only the button
    // is missing, after both header views were found.
    missingId: {
      id = R.id.headerLabel;
      TranslationTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.headerText;
      TranslationTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subscribeCta;
      TranslationButton subscribeCta = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCta == null) {
        break missingId;
      }

      return new LayoutConvertMonthlyBinding((FrameLayout) rootView, headerLabel, headerText,
          subscribeCta);
    }
    // getResourceName converts the int ID into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
