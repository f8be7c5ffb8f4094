/*
 * Binds the gift campaign chooser: a CoordinatorLayout root with header and body labels, a
 * progress bar, a RecyclerView of campaigns and an included error section. inflate creates the
 * tree and passes it to bind, which looks each child up in order and fails on the first absent
 * one. The error section is kept as a nested LayoutErrorBinding, so its views are reached through
 * that field.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentChooseCampaignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TranslationTextView giftBodyLabel;

  @NonNull
  public final ProgressBar giftCampaignProgress;

  @NonNull
  public final RecyclerView giftCampaignsRecyclerView;

  /**
   * Nested binding for the included error layout; bind wraps the view found under
   * giftErrorContainer's id.
   */
  @NonNull
  public final LayoutErrorBinding giftErrorContainer;

  @NonNull
  public final TranslationTextView giftHeaderLabel;

  private FragmentChooseCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TranslationTextView giftBodyLabel, @NonNull ProgressBar giftCampaignProgress,
      @NonNull RecyclerView giftCampaignsRecyclerView,
      @NonNull LayoutErrorBinding giftErrorContainer,
      @NonNull TranslationTextView giftHeaderLabel) {
    this.rootView = rootView;
    this.giftBodyLabel = giftBodyLabel;
    this.giftCampaignProgress = giftCampaignProgress;
    this.giftCampaignsRecyclerView = giftCampaignsRecyclerView;
    this.giftErrorContainer = giftErrorContainer;
    this.giftHeaderLabel = giftHeaderLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; only addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCampaignBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. With the recycler absent, the break leaves id at
    // R.id.giftCampaignsRecyclerView and the exception names it.
    missingId: {
      id = R.id.giftBodyLabel;
      TranslationTextView giftBodyLabel = rootView.findViewById(id);
      if (giftBodyLabel == null) {
        break missingId;
      }

      id = R.id.giftCampaignProgress;
      ProgressBar giftCampaignProgress = rootView.findViewById(id);
      if (giftCampaignProgress == null) {
        break missingId;
      }

      id = R.id.giftCampaignsRecyclerView;
      RecyclerView giftCampaignsRecyclerView = rootView.findViewById(id);
      if (giftCampaignsRecyclerView == null) {
        break missingId;
      }

      id = R.id.giftErrorContainer;
      View giftErrorContainer = rootView.findViewById(id);
      if (giftErrorContainer == null) {
        break missingId;
      }
      // Bound before giftHeaderLabel is checked, so the nested binding is built even if the header
      // lookup then fails.
      LayoutErrorBinding binding_giftErrorContainer = LayoutErrorBinding.bind(giftErrorContainer);

      id = R.id.giftHeaderLabel;
      TranslationTextView giftHeaderLabel = rootView.findViewById(id);
      if (giftHeaderLabel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a CoordinatorLayout.
      return new FragmentChooseCampaignBinding((CoordinatorLayout) rootView, giftBodyLabel,
          giftCampaignProgress, giftCampaignsRecyclerView, binding_giftErrorContainer,
          giftHeaderLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
