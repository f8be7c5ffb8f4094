/*
 * Binds the profile impact layout, whose root is itself a RecyclerView. The single exposed field
 * and the root are therefore the same view, and no child lookup can fail.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;

public final class LayoutProfileImpactBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView profileList;

  private LayoutProfileImpactBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView profileList) {
    this.rootView = rootView;
    this.profileList = profileList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileImpactBinding bind(@NonNull View rootView) {
    // There are only two failure paths: a null rootView, rejected here, and a root that is not a
    // RecyclerView, which the cast below rejects with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // profileList is the root cast rather than a found child, so profileList and getRoot() return
    // the same object.
    RecyclerView profileList = (RecyclerView) rootView;

    return new LayoutProfileImpactBinding((RecyclerView) rootView, profileList);
  }
}
