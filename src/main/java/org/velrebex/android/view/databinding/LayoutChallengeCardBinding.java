/*
 * Binds layout_challenge_card, a LinearLayout root holding a ViewPager2 for challenges and a
 * WormDotsIndicator for page dots. challengeContainer is the root itself, taken by cast, while the
 * pager and indicator are found by id. bind throws a NullPointerException naming the first of
 * those two it cannot find. This class does not connect the indicator to the pager.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.velrebex.android.view.R;

public final class LayoutChallengeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root that getRoot returns.
   */
  @NonNull
  public final LinearLayout challengeContainer;

  @NonNull
  public final ViewPager2 challengeViewPager;

  @NonNull
  public final WormDotsIndicator pageIndicator;

  private LayoutChallengeCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout challengeContainer, @NonNull ViewPager2 challengeViewPager,
      @NonNull WormDotsIndicator pageIndicator) {
    this.rootView = rootView;
    this.challengeContainer = challengeContainer;
    this.challengeViewPager = challengeViewPager;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the LinearLayout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_challenge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any id
      // lookup.
      LinearLayout challengeContainer = (LinearLayout) rootView;

      id = R.id.challengeViewPager;
      ViewPager2 challengeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (challengeViewPager == null) {
        break missingId;
      }

      // Checked after the pager, so a layout missing both views reports challengeViewPager.
      id = R.id.pageIndicator;
      WormDotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      return new LayoutChallengeCardBinding((LinearLayout) rootView, challengeContainer,
          challengeViewPager, pageIndicator);
    }
    // getResourceName turns the id left by the break into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
