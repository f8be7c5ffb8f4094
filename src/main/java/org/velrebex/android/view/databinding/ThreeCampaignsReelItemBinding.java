/*
 * Binds the three_campaigns_reel_item layout, a ConstraintLayout with three campaign slots, each
 * pairing a nested OneCampaignReelItemBinding with a FrameLayout container. inflate builds the
 * view tree and hands it to bind, which resolves the six children in first, second, third order
 * and fails on the first one missing. The instance only stores references and does not change the
 * views.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class ThreeCampaignsReelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view found under the firstCampaign id; callers reach that slot's inner
   * views through it.
   */
  @NonNull
  public final OneCampaignReelItemBinding firstCampaign;

  /**
   * Found under its own id; the code sets up no link between this container and firstCampaign.
   */
  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final OneCampaignReelItemBinding secondCampaign;

  @NonNull
  public final FrameLayout secondContainer;

  @NonNull
  public final OneCampaignReelItemBinding thirdCampaign;

  @NonNull
  public final FrameLayout thirdContainer;

  private ThreeCampaignsReelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneCampaignReelItemBinding firstCampaign, @NonNull FrameLayout firstContainer,
      @NonNull OneCampaignReelItemBinding secondCampaign, @NonNull FrameLayout secondContainer,
      @NonNull OneCampaignReelItemBinding thirdCampaign, @NonNull FrameLayout thirdContainer) {
    this.rootView = rootView;
    this.firstCampaign = firstCampaign;
    this.firstContainer = firstContainer;
    this.secondCampaign = secondCampaign;
    this.secondContainer = secondContainer;
    this.thirdCampaign = thirdCampaign;
    this.thirdContainer = thirdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeCampaignsReelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeCampaignsReelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attaching is done by hand below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.three_campaigns_reel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeCampaignsReelItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id set.
    int id;
    missingId: {
      id = R.id.firstCampaign;
      View firstCampaign = ViewBindings.findChildViewById(rootView, id);
      if (firstCampaign == null) {
        break missingId;
      }
      // Built before the container lookup, so this nested bind has already run by the time a
      // missing firstContainer is reported.
      OneCampaignReelItemBinding binding_firstCampaign = OneCampaignReelItemBinding.bind(firstCampaign);

      id = R.id.firstContainer;
      FrameLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.secondCampaign;
      View secondCampaign = ViewBindings.findChildViewById(rootView, id);
      if (secondCampaign == null) {
        break missingId;
      }
      OneCampaignReelItemBinding binding_secondCampaign = OneCampaignReelItemBinding.bind(secondCampaign);

      id = R.id.secondContainer;
      FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.thirdCampaign;
      View thirdCampaign = ViewBindings.findChildViewById(rootView, id);
      if (thirdCampaign == null) {
        break missingId;
      }
      OneCampaignReelItemBinding binding_thirdCampaign = OneCampaignReelItemBinding.bind(thirdCampaign);

      id = R.id.thirdContainer;
      FrameLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      // The cast comes last, so a root that has every child but is not a ConstraintLayout fails
      // with ClassCastException, while a missing child is reported first.
      return new ThreeCampaignsReelItemBinding((ConstraintLayout) rootView, binding_firstCampaign,
          firstContainer, binding_secondCampaign, secondContainer, binding_thirdCampaign,
          thirdContainer);
    }
    // id holds the first failing lookup; if only secondContainer is missing, the message names
    // secondContainer even though the first slot bound without trouble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
