/*
 * Binds the upsell bottom sheet, a LinearLayout root with two buttons. bind looks up donateOnceCta
 * and then upsellCta by id and returns an immutable instance holding both. The inflate overloads
 * only build the tree and delegate to bind.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class BottomSheetUpsellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button donateOnceCta;

  @NonNull
  public final Button upsellCta;

  private BottomSheetUpsellBinding(@NonNull LinearLayout rootView, @NonNull Button donateOnceCta,
      @NonNull Button upsellCta) {
    this.rootView = rootView;
    this.donateOnceCta = donateOnceCta;
    this.upsellCta = upsellCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below is the only attach; passing true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpsellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.donateOnceCta;
      Button donateOnceCta = ViewBindings.findChildViewById(rootView, id);
      if (donateOnceCta == null) {
        break missingId;
      }

      id = R.id.upsellCta;
      Button upsellCta = ViewBindings.findChildViewById(rootView, id);
      if (upsellCta == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; a different root type
      // throws ClassCastException, not the missing-view error.
      return new BottomSheetUpsellBinding((LinearLayout) rootView, donateOnceCta, upsellCta);
    }
    // If both buttons are absent, only donateOnceCta is named, because the first failed lookup
    // breaks out before upsellCta is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
