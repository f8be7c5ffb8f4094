/*
 * Binds the delegate_reel_conculsion layout: inflate builds the view tree, and bind looks up two
 * TranslationTextViews and two ImageViews under a ConstraintLayout root and keeps them as final
 * fields, so callers reach them without further lookups. A binding is only built when every
 * required child is found; otherwise bind throws, naming the first missing ID.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class DelegateReelConculsionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView conclusionText;

  @NonNull
  public final TranslationTextView hashtagText;

  @NonNull
  public final ImageView megaphoneImage;

  @NonNull
  public final ImageView wfpImage;

  private DelegateReelConculsionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView conclusionText, @NonNull TranslationTextView hashtagText,
      @NonNull ImageView megaphoneImage, @NonNull ImageView wfpImage) {
    this.rootView = rootView;
    this.conclusionText = conclusionText;
    this.hashtagText = hashtagText;
    this.megaphoneImage = megaphoneImage;
    this.wfpImage = wfpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateReelConculsionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateReelConculsionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params and returns
    // the root rather than the parent; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.delegate_reel_conculsion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateReelConculsionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed; for example, if conclusionText is found but hashtagText is not, id
    // is R.id.hashtagText and the message names that resource.
    missingId: {
      id = R.id.conclusionText;
      TranslationTextView conclusionText = ViewBindings.findChildViewById(rootView, id);
      if (conclusionText == null) {
        break missingId;
      }

      id = R.id.hashtagText;
      TranslationTextView hashtagText = ViewBindings.findChildViewById(rootView, id);
      if (hashtagText == null) {
        break missingId;
      }

      id = R.id.megaphoneImage;
      ImageView megaphoneImage = ViewBindings.findChildViewById(rootView, id);
      if (megaphoneImage == null) {
        break missingId;
      }

      id = R.id.wfpImage;
      ImageView wfpImage = ViewBindings.findChildViewById(rootView, id);
      if (wfpImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DelegateReelConculsionBinding((ConstraintLayout) rootView, conclusionText,
          hashtagText, megaphoneImage, wfpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
