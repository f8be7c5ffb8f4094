/*
 * Holds typed references to the views of the campaign picker layout. Its root is a
 * NestedScrollView holding a header text, a RecyclerView and two plain views. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It builds an instance
 * only when all four children are found; otherwise it throws a NullPointerException naming the
 * first id it could not find. Every field is final and set once in the private constructor, so an
 * instance exists only after a successful bind.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutCampaignPickerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TranslationTextView campaignPickerHeader;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final View spacer;

  @NonNull
  public final View topHandleBar;

  /**
   * Private, so every instance comes from bind, which has already found each child view passed
   * here.
   */
  private LayoutCampaignPickerBinding(@NonNull NestedScrollView rootView,
      @NonNull TranslationTextView campaignPickerHeader,
      @NonNull RecyclerView campaignRecyclerView, @NonNull View spacer, @NonNull View topHandleBar) {
    this.rootView = rootView;
    this.campaignPickerHeader = campaignPickerHeader;
    this.campaignRecyclerView = campaignRecyclerView;
    this.spacer = spacer;
    this.topHandleBar = topHandleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The parent only
    // supplies layout parameters here, the view is added below, and so root is always the inflated
    // layout itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_campaign_picker, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // failed. Example: if the header and recycler are found but spacer is not, id is R.id.spacer
    // and the message names that resource.
    missingId: {
      id = R.id.campaignPickerHeader;
      TranslationTextView campaignPickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignPickerHeader == null) {
        break missingId;
      }

      id = R.id.campaignRecyclerView;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.topHandleBar;
      View topHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (topHandleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a NestedScrollView.
      return new LayoutCampaignPickerBinding((NestedScrollView) rootView, campaignPickerHeader,
          campaignRecyclerView, spacer, topHandleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
