/*
 * Wraps the inflated share layout and exposes its three child rows, each as its own nested
 * ItemProfileShareLoveBinding. A binding comes either from inflate, which inflates the layout
 * resource and passes the root to bind, or from calling bind on a view that is already inflated.
 * bind resolves the rows in a fixed order and throws on the first one it cannot find, so any
 * binding it returns holds all three rows.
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

public final class LayoutShareLoveDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProfileShareLoveBinding rateUs;

  @NonNull
  public final ItemProfileShareLoveBinding sendGift;

  @NonNull
  public final ItemProfileShareLoveBinding spreadWord;

  private LayoutShareLoveDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileShareLoveBinding rateUs, @NonNull ItemProfileShareLoveBinding sendGift,
      @NonNull ItemProfileShareLoveBinding spreadWord) {
    this.rootView = rootView;
    this.rateUs = rateUs;
    this.sendGift = sendGift;
    this.spreadWord = spreadWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareLoveDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareLoveDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params; attaching is done by the addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_love_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareLoveDelegateBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.rate_us;
      View rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }
      // Each found row is bound before the next lookup, so if the nested bind throws, the later
      // ids are never checked.
      ItemProfileShareLoveBinding binding_rateUs = ItemProfileShareLoveBinding.bind(rateUs);

      id = R.id.send_gift;
      View sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }
      ItemProfileShareLoveBinding binding_sendGift = ItemProfileShareLoveBinding.bind(sendGift);

      id = R.id.spread_word;
      View spreadWord = ViewBindings.findChildViewById(rootView, id);
      if (spreadWord == null) {
        break missingId;
      }
      ItemProfileShareLoveBinding binding_spreadWord = ItemProfileShareLoveBinding.bind(spreadWord);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new LayoutShareLoveDelegateBinding((LinearLayout) rootView, binding_rateUs,
          binding_sendGift, binding_spreadWord);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // view: if rate_us is found but send_gift is not, it names send_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
