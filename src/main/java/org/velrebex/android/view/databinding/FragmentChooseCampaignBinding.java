/*
 * Binds the campaign-choice layout, rooted in a ContentStateView, to typed fields for its toolbar,
 * header and body labels and campaign list. The inflate overloads build the view tree and pass its
 * root to bind, which any caller holding an inflated root can also use. bind resolves the four
 * children in order and stops with a NullPointerException naming the first id it cannot find, so a
 * binding exists only when all four views are present.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentChooseCampaignBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the view tree that every child field was found in.
   */
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final TranslationTextView giftBodyLabel;

  @NonNull
  public final RecyclerView giftCampaignsRecyclerView;

  @NonNull
  public final TranslationTextView giftHeaderLabel;

  @NonNull
  public final MaterialToolbar giftToolbar;

  private FragmentChooseCampaignBinding(@NonNull ContentStateView rootView,
      @NonNull TranslationTextView giftBodyLabel,
      @NonNull RecyclerView giftCampaignsRecyclerView,
      @NonNull TranslationTextView giftHeaderLabel, @NonNull MaterialToolbar giftToolbar) {
    this.rootView = rootView;
    this.giftBodyLabel = giftBodyLabel;
    this.giftCampaignsRecyclerView = giftCampaignsRecyclerView;
    this.giftHeaderLabel = giftHeaderLabel;
    this.giftToolbar = giftToolbar;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent adds the root afterwards and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup records its id before searching, so breaking out leaves id set to the view that
    // was missing.
    missingId: {
      id = R.id.giftBodyLabel;
      TranslationTextView giftBodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftBodyLabel == null) {
        break missingId;
      }

      id = R.id.giftCampaignsRecyclerView;
      // The list is found like any other child. bind sets no adapter or layout manager on it, so
      // callers must do so before it shows items.
      RecyclerView giftCampaignsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftCampaignsRecyclerView == null) {
        break missingId;
      }

      id = R.id.giftHeaderLabel;
      TranslationTextView giftHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftHeaderLabel == null) {
        break missingId;
      }

      id = R.id.giftToolbar;
      // The toolbar is looked up last, so it is reported only when both labels and the list were
      // found.
      MaterialToolbar giftToolbar = ViewBindings.findChildViewById(rootView, id);
      if (giftToolbar == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of another type then fails with
      // a ClassCastException, not the missing-view message.
      return new FragmentChooseCampaignBinding((ContentStateView) rootView, giftBodyLabel,
          giftCampaignsRecyclerView, giftHeaderLabel, giftToolbar);
    }
    // Example: if giftBodyLabel is missing, the first lookup breaks with id at R.id.giftBodyLabel,
    // and the message names it without the other three being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
