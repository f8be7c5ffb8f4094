/*
 * Holds typed references to the seven views of layout_finances inside a ScrollView root: a
 * translated text view, two text views, a plain View, two LinearLayouts and a PieChartView. The
 * inflate overloads build the tree and pass its root to bind, which can also be used on a tree
 * inflated elsewhere. bind looks up each child in field order and returns an instance only when
 * all seven are present. Otherwise it throws with the first absent id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.finances.PieChartView;

public final class LayoutFinancesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TranslationTextView financeAsOfText;

  @NonNull
  public final TextView financesDescriptionText;

  /**
   * Typed as plain View, so only View-level methods are available on it without a cast.
   */
  @NonNull
  public final View financesLine;

  @NonNull
  public final LinearLayout financesNoteContainer;

  @NonNull
  public final TextView financesNoteText;

  /**
   * findChildViewById is generic, so if the view with this id were not a PieChartView, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final PieChartView financesPieChart;

  @NonNull
  public final LinearLayout segmentsContainer;

  private LayoutFinancesBinding(@NonNull ScrollView rootView,
      @NonNull TranslationTextView financeAsOfText, @NonNull TextView financesDescriptionText,
      @NonNull View financesLine, @NonNull LinearLayout financesNoteContainer,
      @NonNull TextView financesNoteText, @NonNull PieChartView financesPieChart,
      @NonNull LinearLayout segmentsContainer) {
    this.rootView = rootView;
    this.financeAsOfText = financeAsOfText;
    this.financesDescriptionText = financesDescriptionText;
    this.financesLine = financesLine;
    this.financesNoteContainer = financesNoteContainer;
    this.financesNoteText = financesNoteText;
    this.financesPieChart = financesPieChart;
    this.segmentsContainer = segmentsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the ScrollView root itself. parent is still
    // passed so the root gets layout params that match that container.
    View root = inflater.inflate(R.layout.layout_finances, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The seven lookups run in field order. For example, if only financesPieChart is missing, five
    // lookups succeed, id becomes R.id.financesPieChart, and segmentsContainer is never searched.
    missingId: {
      id = R.id.financeAsOfText;
      TranslationTextView financeAsOfText = ViewBindings.findChildViewById(rootView, id);
      if (financeAsOfText == null) {
        break missingId;
      }

      id = R.id.financesDescriptionText;
      TextView financesDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (financesDescriptionText == null) {
        break missingId;
      }

      id = R.id.financesLine;
      View financesLine = ViewBindings.findChildViewById(rootView, id);
      if (financesLine == null) {
        break missingId;
      }

      id = R.id.financesNoteContainer;
      LinearLayout financesNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (financesNoteContainer == null) {
        break missingId;
      }

      id = R.id.financesNoteText;
      TextView financesNoteText = ViewBindings.findChildViewById(rootView, id);
      if (financesNoteText == null) {
        break missingId;
      }

      id = R.id.financesPieChart;
      PieChartView financesPieChart = ViewBindings.findChildViewById(rootView, id);
      if (financesPieChart == null) {
        break missingId;
      }

      id = R.id.segmentsContainer;
      LinearLayout segmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentsContainer == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new LayoutFinancesBinding((ScrollView) rootView, financeAsOfText,
          financesDescriptionText, financesLine, financesNoteContainer, financesNoteText,
          financesPieChart, segmentsContainer);
    }
    // getResourceName converts the numeric id into package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
