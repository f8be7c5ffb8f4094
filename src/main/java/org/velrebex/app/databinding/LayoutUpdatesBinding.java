/*
 * Binds the updates layout: a FrameLayout root with a list, progress, retry and past-due
 * containers, and two buttons. inflate builds the view detached, adds it to a parent if requested,
 * and calls bind. bind resolves each of the six children by id in declaration order and throws,
 * naming the id, at the first one it cannot find. A binding therefore guarantees all six views are
 * present at once, including containers that the caller presumably shows or hides by state.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

/**
 * Holds references only and keeps no visibility state. Switching between the progress, retry,
 * past-due and list views is left to the code that uses these fields.
 */
public final class LayoutUpdatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Sits inside the layout alongside updatesRetryContainer. Only the layout decides whether it is
   * nested inside that container, since the lookup searches all descendants of the root.
   */
  @NonNull
  public final TranslationButton impactUpdateRetryButton;

  @NonNull
  public final LinearLayout pastDueContainer;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TranslationButton tableSettings;

  @NonNull
  public final RecyclerView updatesRecyclerView;

  @NonNull
  public final LinearLayout updatesRetryContainer;

  private LayoutUpdatesBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationButton impactUpdateRetryButton,
      @NonNull LinearLayout pastDueContainer, @NonNull LinearLayout progressContainer,
      @NonNull TranslationButton tableSettings, @NonNull RecyclerView updatesRecyclerView,
      @NonNull LinearLayout updatesRetryContainer) {
    this.rootView = rootView;
    this.impactUpdateRetryButton = impactUpdateRetryButton;
    this.pastDueContainer = pastDueContainer;
    this.progressContainer = progressContainer;
    this.tableSettings = tableSettings;
    this.updatesRecyclerView = updatesRecyclerView;
    this.updatesRetryContainer = updatesRetryContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: the caller must put getRoot() into a view hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is this layout's FrameLayout. Attachment, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdatesBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from impactUpdateRetryButton to updatesRetryContainer. If the RecyclerView and
    // the retry container are both absent, only updatesRecyclerView is reported.
    missingId: {
      id = R.id.impactUpdateRetryButton;
      TranslationButton impactUpdateRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (impactUpdateRetryButton == null) {
        break missingId;
      }

      id = R.id.pastDueContainer;
      LinearLayout pastDueContainer = ViewBindings.findChildViewById(rootView, id);
      if (pastDueContainer == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tableSettings;
      TranslationButton tableSettings = ViewBindings.findChildViewById(rootView, id);
      if (tableSettings == null) {
        break missingId;
      }

      id = R.id.updatesRecyclerView;
      // The RecyclerView comes from the androidx library, so the layout must use that class or a
      // subclass for this typed reference to hold.
      RecyclerView updatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (updatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.updatesRetryContainer;
      LinearLayout updatesRetryContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatesRetryContainer == null) {
        break missingId;
      }

      // Built only once all six lookups have returned non-null. The cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new LayoutUpdatesBinding((FrameLayout) rootView, impactUpdateRetryButton,
          pastDueContainer, progressContainer, tableSettings, updatesRecyclerView,
          updatesRetryContainer);
    }
    // getResourceName renders the failed id as package:id/entry, so a missing settings button
    // gives a message ending in id/tableSettings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
