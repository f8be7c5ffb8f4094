/*
 * Binds the amount-change bottom sheet layout: a header text view, a tab layout and a ViewPager2
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind checks the
 * header, the tabs and the pager in that order, and throws a NullPointerException naming the first
 * one missing. The instance only holds references; nothing here links the tabs to the pager.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class BottomSheetChangeAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView amountSelectionBottomSheetHeader;

  @NonNull
  public final TabLayout amountsTab;

  @NonNull
  public final ViewPager2 viewPager;

  private BottomSheetChangeAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView amountSelectionBottomSheetHeader,
      @NonNull TabLayout amountsTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.amountSelectionBottomSheetHeader = amountSelectionBottomSheetHeader;
    this.amountsTab = amountsTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The conditional addView does that, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_change_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeAmountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amountSelectionBottomSheetHeader;
      TranslationTextView amountSelectionBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountSelectionBottomSheetHeader == null) {
        break missingId;
      }

      // Reached only after the header lookup succeeded, so id is overwritten only once the
      // previous view is known to exist.
      id = R.id.amountsTab;
      TabLayout amountsTab = ViewBindings.findChildViewById(rootView, id);
      if (amountsTab == null) {
        break missingId;
      }

      // The pager is checked last. A layout missing both tabs and pager reports amountsTab,
      // because the break leaves id at the first failure.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new BottomSheetChangeAmountBinding((LinearLayout) rootView,
          amountSelectionBottomSheetHeader, amountsTab, viewPager);
    }
    // getResourceName maps the failing id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
