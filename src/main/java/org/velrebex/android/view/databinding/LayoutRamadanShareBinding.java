/*
 * Gives typed access to the Ramadan share layout, a LinearLayout root holding three feature rows.
 * Each row is found by id as a plain View and then handed to the feature item's bind, so the
 * result nests one feature item binding per row. Any row that is missing, or that lacks its own
 * badge or name, stops the whole bind with an exception.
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

import org.velrebex.android.view.R;

public final class LayoutRamadanShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the row with id send, giving access to that row's badge and name.
   */
  @NonNull
  public final LayoutRamadanFeatureItemBinding send;

  @NonNull
  public final LayoutRamadanFeatureItemBinding spreadWord;

  @NonNull
  public final LayoutRamadanFeatureItemBinding startFundraiser;

  private LayoutRamadanShareBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRamadanFeatureItemBinding send,
      @NonNull LayoutRamadanFeatureItemBinding spreadWord,
      @NonNull LayoutRamadanFeatureItemBinding startFundraiser) {
    this.rootView = rootView;
    this.send = send;
    this.spreadWord = spreadWord;
    this.startFundraiser = startFundraiser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRamadanShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRamadanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ramadan_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRamadanShareBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.send;
      // Looked up as a plain View because its concrete type is checked only by the nested bind
      // call.
      View send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }
      // Failures inside this nested bind throw from the feature item binding, naming badge or name
      // rather than send.
      LayoutRamadanFeatureItemBinding binding_send = LayoutRamadanFeatureItemBinding.bind(send);

      // The id is spread_word while the field is named spreadWord.
      id = R.id.spread_word;
      View spreadWord = ViewBindings.findChildViewById(rootView, id);
      if (spreadWord == null) {
        break missingId;
      }
      LayoutRamadanFeatureItemBinding binding_spreadWord = LayoutRamadanFeatureItemBinding.bind(spreadWord);

      id = R.id.startFundraiser;
      View startFundraiser = ViewBindings.findChildViewById(rootView, id);
      if (startFundraiser == null) {
        break missingId;
      }
      LayoutRamadanFeatureItemBinding binding_startFundraiser = LayoutRamadanFeatureItemBinding.bind(startFundraiser);

      // All three rows were found and bound; the root cast throws ClassCastException if it is not
      // a LinearLayout.
      return new LayoutRamadanShareBinding((LinearLayout) rootView, binding_send, binding_spreadWord,
          binding_startFundraiser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
