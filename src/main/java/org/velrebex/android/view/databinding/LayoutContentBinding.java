/*
 * Binds the layout for one piece of content, a scroll view holding a campaign container, title,
 * time and body text views, and an image, to typed fields. inflate builds the tree and calls bind.
 * bind finds five children by id and throws on the first one that is absent. The scroll view field
 * is taken from the root itself, not looked up as a child.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutContentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object that contentScrollView refers to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout campaignView;

  @NonNull
  public final TextView contentBodyTextView;

  /**
   * bind assigns the cast root here, so this field and rootView always refer to one ScrollView.
   */
  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView contentTimeTextView;

  @NonNull
  public final TextView contentTitleTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Runs only after every lookup has succeeded. Four parameters share the TextView type, so their
   * order must match the fields exactly.
   */
  private LayoutContentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout campaignView, @NonNull TextView contentBodyTextView,
      @NonNull ScrollView contentScrollView, @NonNull TextView contentTimeTextView,
      @NonNull TextView contentTitleTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.campaignView = campaignView;
    this.contentBodyTextView = contentBodyTextView;
    this.contentScrollView = contentScrollView;
    this.contentTimeTextView = contentTimeTextView;
    this.contentTitleTextView = contentTitleTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends its layout parameters during inflation. The root is added by hand when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Runs five id lookups plus one cast of the root, and stops at the first null result.
    missingId: {
      id = R.id.campaignView;
      ConstraintLayout campaignView = ViewBindings.findChildViewById(rootView, id);
      if (campaignView == null) {
        break missingId;
      }

      id = R.id.contentBodyTextView;
      TextView contentBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentBodyTextView == null) {
        break missingId;
      }

      // Takes the root with no id lookup or null check, so this view can never be reported
      // missing. The cast fails with ClassCastException if the root is not a ScrollView.
      ScrollView contentScrollView = (ScrollView) rootView;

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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casts the root a second time. The result is the same object as contentScrollView.
      return new LayoutContentBinding((ScrollView) rootView, campaignView, contentBodyTextView,
          contentScrollView, contentTimeTextView, contentTitleTextView, imageView);
    }
    // Converts the id left by the failed step into its resource name. For example, if only
    // imageView is absent, id equals R.id.imageView here and the message ends in "id/imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
