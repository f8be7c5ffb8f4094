/*
 * Binds one bullet-point row: an image and a label inside a LinearLayout root. inflate builds the
 * row detached, adds it to a parent only when asked, and passes it to bind. bind finds the image
 * first and then the label, and throws with the name of the first id it cannot find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class ItemBulletPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bulletImage;

  @NonNull
  public final TextView bulletLabel;

  private ItemBulletPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView bulletImage,
      @NonNull TextView bulletLabel) {
    this.rootView = rootView;
    this.bulletImage = bulletImage;
    this.bulletLabel = bulletLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so that root is always the row's LinearLayout. This
    // matters when rows are created for a list container, which needs its own layout params but
    // must not receive the view twice.
    View root = inflater.inflate(R.layout.item_bullet_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletPointBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error message: if both children are absent, bulletImage is the
    // one reported.
    missingId: {
      id = R.id.bulletImage;
      ImageView bulletImage = ViewBindings.findChildViewById(rootView, id);
      if (bulletImage == null) {
        break missingId;
      }

      id = R.id.bulletLabel;
      TextView bulletLabel = ViewBindings.findChildViewById(rootView, id);
      if (bulletLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast fails with ClassCastException if the
      // row root is not a LinearLayout.
      return new ItemBulletPointBinding((LinearLayout) rootView, bulletImage, bulletLabel);
    }
    // For example, a row missing its label produces a message ending in id/bulletLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
