/*
 * Binds the item_faq_bottom_sheet layout: a LinearLayout root holding question and answer labels
 * and a line view. The inflate overloads create the tree and pass it to bind. bind looks up the
 * three children in order and reuses the root as the linearLayout field, returning the binding or
 * throwing an exception that names the first missing ID.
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

import org.velrebex.app.R;

public final class ItemFaqBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqAnswerLabel;

  @NonNull
  public final TextView faqQuestionLabel;

  /**
   * This is the same object as rootView, because bind assigns the root here without searching for
   * a child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is typed as plain View, so any view with this ID satisfies the lookup.
   */
  @NonNull
  public final View startLine;

  private ItemFaqBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faqAnswerLabel, @NonNull TextView faqQuestionLabel,
      @NonNull LinearLayout linearLayout, @NonNull View startLine) {
    this.rootView = rootView;
    this.faqAnswerLabel = faqAnswerLabel;
    this.faqQuestionLabel = faqQuestionLabel;
    this.linearLayout = linearLayout;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new view, not the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_faq_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the first view that was
    // not found.
    missingId: {
      id = R.id.faqAnswerLabel;
      TextView faqAnswerLabel = rootView.findViewById(id);
      if (faqAnswerLabel == null) {
        break missingId;
      }

      id = R.id.faqQuestionLabel;
      TextView faqQuestionLabel = rootView.findViewById(id);
      if (faqQuestionLabel == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout passes the two
      // label checks and then fails with ClassCastException before startLine is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.startLine;
      View startLine = rootView.findViewById(id);
      if (startLine == null) {
        break missingId;
      }

      return new ItemFaqBottomSheetBinding((LinearLayout) rootView, faqAnswerLabel,
          faqQuestionLabel, linearLayout, startLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
