/*
 * Wraps the subscription layout in an object that holds typed references to its root
 * ConstraintLayout and to twelve views found inside it, so callers use fields instead of repeated
 * lookups. Both inflate overloads build the view tree and then pass its root to bind. bind looks
 * up every view by id in a fixed order and creates the instance only when all of them are found. A
 * missing view ends the lookup and throws an exception naming the resource of that id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutSubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView SubscriptionPaymentFragment;

  @NonNull
  public final View financesDivider;

  @NonNull
  public final View gradientView;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final TranslationButton subscriptionChangeAmountCta;

  @NonNull
  public final TranslationButton subscriptionCta;

  @NonNull
  public final TranslationTextView subscriptionDisclaimer;

  @NonNull
  public final TranslationTextView subscriptionFinancesCta;

  @NonNull
  public final TranslationTextView subscriptionHeader;

  @NonNull
  public final ImageView subscriptionImageView;

  @NonNull
  public final TranslationTextView subscriptionImpactText;

  @NonNull
  public final ViewPager2 subscriptionViewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView SubscriptionPaymentFragment, @NonNull View financesDivider,
      @NonNull View gradientView, @NonNull FrameLayout pagerContainer,
      @NonNull TranslationButton subscriptionChangeAmountCta, @NonNull TranslationButton subscriptionCta,
      @NonNull TranslationTextView subscriptionDisclaimer,
      @NonNull TranslationTextView subscriptionFinancesCta,
      @NonNull TranslationTextView subscriptionHeader, @NonNull ImageView subscriptionImageView,
      @NonNull TranslationTextView subscriptionImpactText,
      @NonNull ViewPager2 subscriptionViewPager) {
    this.rootView = rootView;
    this.SubscriptionPaymentFragment = SubscriptionPaymentFragment;
    this.financesDivider = financesDivider;
    this.gradientView = gradientView;
    this.pagerContainer = pagerContainer;
    this.subscriptionChangeAmountCta = subscriptionChangeAmountCta;
    this.subscriptionCta = subscriptionCta;
    this.subscriptionDisclaimer = subscriptionDisclaimer;
    this.subscriptionFinancesCta = subscriptionFinancesCta;
    this.subscriptionHeader = subscriptionHeader;
    this.subscriptionImageView = subscriptionImageView;
    this.subscriptionImpactText = subscriptionImpactText;
    this.subscriptionViewPager = subscriptionViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply the root's layout params. Attaching is
    // done separately below so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.layout_subscription, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order and the first null ends the block. For example, if
    // financesDivider and gradientView were both absent, id would hold R.id.financesDivider and
    // only that name would appear in the message.
    missingId: {
      id = R.id.SubscriptionPaymentFragment;
      // findViewById checks rootView and then its descendants and returns the first match. If the
      // same id appears twice in the tree, the earlier view is the one bound.
      FragmentContainerView SubscriptionPaymentFragment = rootView.findViewById(id);
      if (SubscriptionPaymentFragment == null) {
        break missingId;
      }

      id = R.id.financesDivider;
      View financesDivider = rootView.findViewById(id);
      if (financesDivider == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.pagerContainer;
      FrameLayout pagerContainer = rootView.findViewById(id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionChangeAmountCta;
      TranslationButton subscriptionChangeAmountCta = rootView.findViewById(id);
      if (subscriptionChangeAmountCta == null) {
        break missingId;
      }

      id = R.id.subscriptionCta;
      TranslationButton subscriptionCta = rootView.findViewById(id);
      if (subscriptionCta == null) {
        break missingId;
      }

      id = R.id.subscriptionDisclaimer;
      TranslationTextView subscriptionDisclaimer = rootView.findViewById(id);
      if (subscriptionDisclaimer == null) {
        break missingId;
      }

      id = R.id.subscriptionFinancesCta;
      TranslationTextView subscriptionFinancesCta = rootView.findViewById(id);
      if (subscriptionFinancesCta == null) {
        break missingId;
      }

      id = R.id.subscriptionHeader;
      TranslationTextView subscriptionHeader = rootView.findViewById(id);
      if (subscriptionHeader == null) {
        break missingId;
      }

      id = R.id.subscriptionImageView;
      ImageView subscriptionImageView = rootView.findViewById(id);
      if (subscriptionImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionImpactText;
      TranslationTextView subscriptionImpactText = rootView.findViewById(id);
      if (subscriptionImpactText == null) {
        break missingId;
      }

      id = R.id.subscriptionViewPager;
      ViewPager2 subscriptionViewPager = rootView.findViewById(id);
      if (subscriptionViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must be
      // given the layout's own root, not a child of it or a wrapper around it.
      return new LayoutSubscriptionBinding((ConstraintLayout) rootView,
          SubscriptionPaymentFragment, financesDivider, gradientView, pagerContainer,
          subscriptionChangeAmountCta, subscriptionCta, subscriptionDisclaimer,
          subscriptionFinancesCta, subscriptionHeader, subscriptionImageView, subscriptionImpactText,
          subscriptionViewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
