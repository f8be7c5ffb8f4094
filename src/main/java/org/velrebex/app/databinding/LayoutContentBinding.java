/*
 * Binds a content page whose root is itself a NestedScrollView holding title, time and body text
 * views. inflate creates the view detached, attaches it on request, and calls bind. bind finds the
 * three text views by id, and the first missing one throws with its id name. The scroll view field
 * is the root view under a second name, not a separate child.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class LayoutContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView contentBodyTextView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView contentTimeTextView;

  @NonNull
  public final TextView contentTitleTextView;

  private LayoutContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView contentBodyTextView, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView contentTimeTextView, @NonNull TextView contentTitleTextView) {
    this.rootView = rootView;
    this.contentBodyTextView = contentBodyTextView;
    this.contentScrollView = contentScrollView;
    this.contentTimeTextView = contentTimeTextView;
    this.contentTitleTextView = contentTitleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same detached-inflate-then-addView pattern as the other bindings, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    int id;
    // The three text views are looked up by id. The scroll view is not, so it can never be the id
    // named in the failure message.
    missingId: {
      id = R.id.contentBodyTextView;
      TextView contentBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentBodyTextView == null) {
        break missingId;
      }

      // The root view itself is the scroll view
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      id = R.id.contentTimeTextView;
      TextView contentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTimeTextView == null) {
        break missingId;
      }

      id = R.id.contentTitleTextView;
      TextView contentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTextView == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once earlier for contentScrollView.
      // Both casts fail the same way if the root is not a NestedScrollView.
      return new LayoutContentBinding((NestedScrollView) rootView, contentBodyTextView,
          contentScrollView, contentTimeTextView, contentTitleTextView);
    }
    // id is one of the three text-view ids here, for example id/contentTimeTextView if the time
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
