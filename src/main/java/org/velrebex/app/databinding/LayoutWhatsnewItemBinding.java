/*
 * Wraps a layout made of a FrameLayout root with a button, an image and a title, and keeps direct
 * references to all three. Both inflate overloads load the layout and pass its root to bind. bind
 * can also be called on a tree inflated elsewhere; it resolves each child by ID, or throws a
 * NullPointerException naming the first ID it could not find. All fields are final and are set
 * once in the private constructor.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutWhatsnewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationTextView title;

  private LayoutWhatsnewItemBinding(@NonNull FrameLayout rootView, @NonNull TranslationButton cta,
      @NonNull ImageView imageView, @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsnewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsnewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params that suit that
    // parent without being attached. Attaching happens only through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_whatsnew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatsnewItemBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.cta;
      TranslationButton cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutWhatsnewItemBinding((FrameLayout) rootView, cta, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
