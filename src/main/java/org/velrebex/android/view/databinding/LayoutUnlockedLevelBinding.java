/*
 * Wraps the layout_unlocked_level view tree so callers reach its eight child views as typed fields
 * instead of looking each one up by id. Either inflate overload builds the tree and hands its root
 * to bind. bind finds every child, casts the root to ConstraintLayout and builds the binding. If a
 * child is absent it throws a NullPointerException naming the first missing id. The fields are
 * final, so a binding keeps pointing at the tree it was built from.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutUnlockedLevelBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TranslationButton shareCta;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unlockedDescription;

  @NonNull
  public final ImageView unlockedImage;

  @NonNull
  public final TextView unlockedName;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private LayoutUnlockedLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull TranslationButton cta,
      @NonNull CardView imageContainer, @NonNull TranslationButton shareCta,
      @NonNull TextView title, @NonNull TextView unlockedDescription,
      @NonNull ImageView unlockedImage, @NonNull TextView unlockedName) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.cta = cta;
    this.imageContainer = imageContainer;
    this.shareCta = shareCta;
    this.title = title;
    this.unlockedDescription = unlockedDescription;
    this.unlockedImage = unlockedImage;
    this.unlockedName = unlockedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlockedLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlockedLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done just below, so bind receives the layout's
    // own root rather than the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_unlocked_level, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlockedLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight to the error path after the block. Reaching the return
    // inside means all eight views were found.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.shareCta;
      TranslationButton shareCta = ViewBindings.findChildViewById(rootView, id);
      if (shareCta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlockedDescription;
      TextView unlockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (unlockedDescription == null) {
        break missingId;
      }

      id = R.id.unlockedImage;
      ImageView unlockedImage = ViewBindings.findChildViewById(rootView, id);
      if (unlockedImage == null) {
        break missingId;
      }

      id = R.id.unlockedName;
      TextView unlockedName = ViewBindings.findChildViewById(rootView, id);
      if (unlockedName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException even when every child was found.
      return new LayoutUnlockedLevelBinding((ConstraintLayout) rootView, closeView, cta,
          imageContainer, shareCta, title, unlockedDescription, unlockedImage, unlockedName);
    }
    // id still holds the last id tried, so the message names the first missing view: if closeView
    // and cta are found but imageContainer is not, it reports imageContainer's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
