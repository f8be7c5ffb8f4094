/*
 * Gives typed access to the six views of the table-join home card. inflate puts the layout's
 * contents into the supplied parent and binds against that parent, which becomes the root. bind on
 * its own works with any view tree holding the ids. It searches in a fixed order and throws a
 * NullPointerException naming the first id that is not found.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutHomecardTableJoinBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate, that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final LinearLayout homeCardContainer;

  @NonNull
  public final ImageView tableCardImageView;

  @NonNull
  public final TranslationButton tableJoinButton;

  @NonNull
  public final TranslationTextView tableJoinTextView;

  /**
   * Typed as MaterialTextView. If a view with this id has another TextView type, the assignment in
   * bind throws ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final MaterialTextView tableMembers;

  private LayoutHomecardTableJoinBinding(@NonNull View rootView,
      @NonNull ImageView headerImageView, @NonNull LinearLayout homeCardContainer,
      @NonNull ImageView tableCardImageView, @NonNull TranslationButton tableJoinButton,
      @NonNull TranslationTextView tableJoinTextView, @NonNull MaterialTextView tableMembers) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.homeCardContainer = homeCardContainer;
    this.tableCardImageView = tableCardImageView;
    this.tableJoinButton = tableJoinButton;
    this.tableJoinTextView = tableJoinTextView;
    this.tableMembers = tableMembers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must not be null, since the inflated views are attached to it and the binding is built
   * from it.
   */
  @NonNull
  public static LayoutHomecardTableJoinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent because a root is given without an attach flag; the return value is
    // unused.
    inflater.inflate(R.layout.layout_homecard_table_join, parent);
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so getRoot returns it with its declared View type.
   */
  @NonNull
  public static LayoutHomecardTableJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order matters only for the report: headerImageView is named first when several ids are
      // missing.
      id = R.id.headerImageView;
      ImageView headerImageView = rootView.findViewById(id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.homeCardContainer;
      LinearLayout homeCardContainer = rootView.findViewById(id);
      if (homeCardContainer == null) {
        break missingId;
      }

      id = R.id.tableCardImageView;
      ImageView tableCardImageView = rootView.findViewById(id);
      if (tableCardImageView == null) {
        break missingId;
      }

      id = R.id.tableJoinButton;
      TranslationButton tableJoinButton = rootView.findViewById(id);
      if (tableJoinButton == null) {
        break missingId;
      }

      id = R.id.tableJoinTextView;
      TranslationTextView tableJoinTextView = rootView.findViewById(id);
      if (tableJoinTextView == null) {
        break missingId;
      }

      id = R.id.tableMembers;
      MaterialTextView tableMembers = rootView.findViewById(id);
      if (tableMembers == null) {
        break missingId;
      }

      // Reached only after all six views are found.
      return new LayoutHomecardTableJoinBinding(rootView, headerImageView, homeCardContainer,
          tableCardImageView, tableJoinButton, tableJoinTextView, tableMembers);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
