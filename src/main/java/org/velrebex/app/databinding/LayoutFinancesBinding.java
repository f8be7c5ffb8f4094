/*
 * Inflates or binds the layout_finances layout, a ScrollView root holding text views, a plain
 * View, a note container and its text, a PieChartView and a segments container, all as final
 * fields. bind finds each of the seven views by id in declaration order and builds the binding
 * only when every lookup succeeds; the first missing id is reported in a NullPointerException.
 * Both inflate overloads end in bind, so inflating a layout that lacks any of these ids fails the
 * same way.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;
import org.velrebex.app.ui.PieChartView;

public final class LayoutFinancesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TranslationTextView financeAsOfText;

  @NonNull
  public final TextView financesDescriptionText;

  @NonNull
  public final View financesLine;

  @NonNull
  public final LinearLayout financesNoteContainer;

  @NonNull
  public final TextView financesNoteText;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params; the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_finances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancesBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the exception.
    int id;
    // Seven lookups, each setting id first; if financesNoteText is the first one absent, the break
    // leaves id at R.id.financesNoteText and the two lookups after it never run.
    missingId: {
      id = R.id.financeAsOfText;
      TranslationTextView financeAsOfText = rootView.findViewById(id);
      if (financeAsOfText == null) {
        break missingId;
      }

      id = R.id.financesDescriptionText;
      TextView financesDescriptionText = rootView.findViewById(id);
      if (financesDescriptionText == null) {
        break missingId;
      }

      id = R.id.financesLine;
      // Typed as plain View, this lookup accepts any view class, so only its absence can fail it.
      View financesLine = rootView.findViewById(id);
      if (financesLine == null) {
        break missingId;
      }

      id = R.id.financesNoteContainer;
      LinearLayout financesNoteContainer = rootView.findViewById(id);
      if (financesNoteContainer == null) {
        break missingId;
      }

      id = R.id.financesNoteText;
      TextView financesNoteText = rootView.findViewById(id);
      if (financesNoteText == null) {
        break missingId;
      }

      id = R.id.financesPieChart;
      PieChartView financesPieChart = rootView.findViewById(id);
      if (financesPieChart == null) {
        break missingId;
      }

      id = R.id.segmentsContainer;
      LinearLayout segmentsContainer = rootView.findViewById(id);
      if (segmentsContainer == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups, so a wrong root type throws
      // ClassCastException only once every child was found.
      return new LayoutFinancesBinding((ScrollView) rootView, financeAsOfText,
          financesDescriptionText, financesLine, financesNoteContainer, financesNoteText,
          financesPieChart, segmentsContainer);
    }
    // Converts id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
