/*
 * Binds the fragment_new_campaigns layout, whose ContentStateView root contains one included
 * layout. That included layout is exposed as a nested CampaignsLayoutBinding instead of a plain
 * view. inflate inflates the layout and hands the root to bind. bind finds the included root by
 * id, binds it with CampaignsLayoutBinding.bind, and throws a NullPointerException naming the id
 * if it is absent.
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

public final class FragmentNewCampaignsBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final CampaignsLayoutBinding campaignsContent;

  /**
   * Private; only bind creates instances, after the nested binding has been built.
   */
  private FragmentNewCampaignsBinding(@NonNull ContentStateView rootView,
      @NonNull CampaignsLayoutBinding campaignsContent) {
    this.rootView = rootView;
    this.campaignsContent = campaignsContent;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCampaignsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.campaignsContent;
      // Looked up as a plain View because it is only passed on to CampaignsLayoutBinding.bind.
      View campaignsContent = ViewBindings.findChildViewById(rootView, id);
      if (campaignsContent == null) {
        break missingId;
      }
      // The included layout's views are reached through this nested binding, which is built from
      // the view found above.
      CampaignsLayoutBinding binding_campaignsContent = CampaignsLayoutBinding.bind(campaignsContent);

      // The cast requires the root to be a ContentStateView, otherwise ClassCastException is
      // thrown.
      return new FragmentNewCampaignsBinding((ContentStateView) rootView,
          binding_campaignsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
