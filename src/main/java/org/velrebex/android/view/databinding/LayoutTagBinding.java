/*
 * Holds typed references to a card layout with an icon image and a title text. inflate creates the
 * card and passes it to bind. bind finds both children by id and either returns the holder or
 * throws naming the missing id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.view.R;

public final class LayoutTagBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tagTitle;

  /**
   * Private, so every instance comes from bind with both children already checked for null.
   */
  private LayoutTagBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The icon is checked before the title, so if both are missing the message names icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tagTitle;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; another root type throws
      // ClassCastException.
      return new LayoutTagBinding((MaterialCardView) rootView, icon, tagTitle);
    }
    // id still holds the lookup that failed when the break landed here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
