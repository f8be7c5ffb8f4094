/*
 * Binds the unlocked level layout, whose root element is itself a ContentStateView2, to typed
 * fields. bind casts the root directly and resolves only the nested unlocked-level content by id,
 * wrapping it in its own binding. Because rootView and contentStateView hold the same object,
 * getRoot and contentStateView return the same view.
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
import org.velrebex.android.view.core.ContentStateView2;

public final class ActivityUnlockedLevelBinding implements ViewBinding {
  @NonNull
  private final ContentStateView2 rootView;

  @NonNull
  public final ContentStateView2 contentStateView;

  @NonNull
  public final LayoutUnlockedLevelBinding unlockLevelContent;

  private ActivityUnlockedLevelBinding(@NonNull ContentStateView2 rootView,
      @NonNull ContentStateView2 contentStateView,
      @NonNull LayoutUnlockedLevelBinding unlockLevelContent) {
    this.rootView = rootView;
    this.contentStateView = contentStateView;
    this.unlockLevelContent = unlockLevelContent;
  }

  @Override
  @NonNull
  public ContentStateView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockedLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockedLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; addView attaches the root
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unlocked_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockedLevelBinding bind(@NonNull View rootView) {
    // The root view doubles as the content state view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ContentStateView2 contentStateView = (ContentStateView2) rootView;

      id = R.id.unlockLevelContent;
      View unlockLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (unlockLevelContent == null) {
        // With only one lookup, a failure here always reports R.id.unlockLevelContent.
        break missingId;
      }
      LayoutUnlockedLevelBinding binding_unlockLevelContent = LayoutUnlockedLevelBinding.bind(unlockLevelContent);

      return new ActivityUnlockedLevelBinding((ContentStateView2) rootView, contentStateView,
          binding_unlockLevelContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
