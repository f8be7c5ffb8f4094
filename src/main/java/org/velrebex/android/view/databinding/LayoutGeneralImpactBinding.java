/*
 * Binds a LinearLayout showing an image with a caption plus a title and a text block, exposing the
 * four children as typed fields. inflate creates the tree from its layout resource and passes the
 * root to bind. bind resolves image, imageCaption, text and title in that order and either returns
 * all of them or throws on the first one absent.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class LayoutGeneralImpactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to this ShapeableImageView type, so a view of an unrelated class
   * under that ID fails with ClassCastException inside bind.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView imageCaption;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private LayoutGeneralImpactBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView imageCaption, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageCaption = imageCaption;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent for layout parameters only; addView below does the attaching if
    // requested.
    View root = inflater.inflate(R.layout.layout_general_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralImpactBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so the exception path can report exactly which
    // one failed.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCaption;
      TextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutGeneralImpactBinding((LinearLayout) rootView, image, imageCaption, text,
          title);
    }
    // For instance, a missing title leaves id as R.id.title, and the message reports that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
