/*
 * Binds the table onboarding layout, rooted in a FrameLayout, to its page indicator, subscribe
 * button, content container, progress bar and ViewPager2. inflate builds the tree from
 * R.layout.fragment_table_onboarding and passes the root to bind. bind looks up the five ids in a
 * fixed order, builds the holder only when all are found, and otherwise throws with the first
 * missing id's resource name. The indicator comes from the dotsindicator library and is bound like
 * any other view, with nothing connecting it to the pager here.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class FragmentTableOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WormDotsIndicator pageIndicator;

  @NonNull
  public final TranslationButton subscribeButton;

  @NonNull
  public final LinearLayout tableOnboardingContainer;

  @NonNull
  public final ProgressBar tableOnboardingProgressBar;

  @NonNull
  public final ViewPager2 tablePager;

  private FragmentTableOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull WormDotsIndicator pageIndicator, @NonNull TranslationButton subscribeButton,
      @NonNull LinearLayout tableOnboardingContainer,
      @NonNull ProgressBar tableOnboardingProgressBar, @NonNull ViewPager2 tablePager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.subscribeButton = subscribeButton;
    this.tableOnboardingContainer = tableOnboardingContainer;
    this.tableOnboardingProgressBar = tableOnboardingProgressBar;
    this.tablePager = tablePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the FrameLayout root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_table_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableOnboardingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.pageIndicator;
      // Assigning to WormDotsIndicator casts the found view, so a view of another class with this
      // id throws ClassCastException rather than breaking out.
      WormDotsIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      TranslationButton subscribeButton = rootView.findViewById(id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.tableOnboardingContainer;
      LinearLayout tableOnboardingContainer = rootView.findViewById(id);
      if (tableOnboardingContainer == null) {
        break missingId;
      }

      id = R.id.tableOnboardingProgressBar;
      ProgressBar tableOnboardingProgressBar = rootView.findViewById(id);
      if (tableOnboardingProgressBar == null) {
        break missingId;
      }

      id = R.id.tablePager;
      ViewPager2 tablePager = rootView.findViewById(id);
      if (tablePager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new FragmentTableOnboardingBinding((FrameLayout) rootView, pageIndicator,
          subscribeButton, tableOnboardingContainer, tableOnboardingProgressBar, tablePager);
    }
    // Example: if only tablePager is missing, the first four lookups pass, id holds
    // R.id.tablePager, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
