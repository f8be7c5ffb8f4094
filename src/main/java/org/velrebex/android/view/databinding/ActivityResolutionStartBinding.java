/*
 * Binds the resolution start screen: a FrameLayout root with a ContentStateView, two fragment
 * containers and an included content section that gets its own nested binding. Callers use either
 * inflate overload, which builds the tree from the layout resource and passes its root to bind, or
 * call bind directly on a tree they already have. bind checks four ids in declaration order and
 * gives up at the first absent one, so a binding that is returned has every field set.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class ActivityResolutionStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentStateView contentStateView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LayoutResolutionBinding resolutionContent;

  @NonNull
  public final FragmentContainerView thankYouFragmentContainer;

  private ActivityResolutionStartBinding(@NonNull FrameLayout rootView,
      @NonNull ContentStateView contentStateView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LayoutResolutionBinding resolutionContent,
      @NonNull FragmentContainerView thankYouFragmentContainer) {
    this.rootView = rootView;
    this.contentStateView = contentStateView;
    this.fragmentContainer = fragmentContainer;
    this.resolutionContent = resolutionContent;
    this.thankYouFragmentContainer = thankYouFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResolutionStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResolutionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the flag below; with attachToParent true, a null parent would fail
    // in addView.
    View root = inflater.inflate(R.layout.activity_resolution_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResolutionStartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.contentStateView;
      ContentStateView contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.resolutionContent;
      View resolutionContent = ViewBindings.findChildViewById(rootView, id);
      if (resolutionContent == null) {
        break missingId;
      }
      // Delegates the section's own lookups to LayoutResolutionBinding.bind; a failure there
      // surfaces as that binding's exception, not the one at the bottom of this method.
      LayoutResolutionBinding binding_resolutionContent = LayoutResolutionBinding.bind(resolutionContent);

      id = R.id.thankYouFragmentContainer;
      FragmentContainerView thankYouFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (thankYouFragmentContainer == null) {
        break missingId;
      }

      return new ActivityResolutionStartBinding((FrameLayout) rootView, contentStateView,
          fragmentContainer, binding_resolutionContent, thankYouFragmentContainer);
    }
    // id holds the last value assigned before the break; if thankYouFragmentContainer is the only
    // missing view, the three earlier lookups succeed and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
