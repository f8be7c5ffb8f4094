/*
 * Wraps the profile donations screen: a ContentStateView root with one included layout. bind finds
 * the included layout by ID and passes it to LayoutProfileDonationsBinding.bind, so its children
 * are reachable through a nested binding. If the included view is missing, bind throws with its
 * resource name; otherwise the root is cast and stored together with the nested binding.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentProfileDonationsBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final LayoutProfileDonationsBinding profileDonations;

  private FragmentProfileDonationsBinding(@NonNull ContentStateView rootView,
      @NonNull LayoutProfileDonationsBinding profileDonations) {
    this.rootView = rootView;
    this.profileDonations = profileDonations;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDonationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can break out here, so whenever the exception below is thrown, id holds the
    // profileDonations ID.
    missingId: {
      id = R.id.profileDonations;
      View profileDonations = ViewBindings.findChildViewById(rootView, id);
      if (profileDonations == null) {
        break missingId;
      }
      LayoutProfileDonationsBinding binding_profileDonations = LayoutProfileDonationsBinding.bind(profileDonations);

      // The cast throws ClassCastException if the root is not a ContentStateView. It runs after
      // the nested bind, so a missing included view is reported before a wrong root type.
      return new FragmentProfileDonationsBinding((ContentStateView) rootView,
          binding_profileDonations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
