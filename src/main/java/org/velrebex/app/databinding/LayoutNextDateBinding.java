/*
 * Binds a layout with a LinearLayout root holding one text view. inflate produces the root and
 * hands it to bind, which looks up the text view under it and fails at once if it is absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class LayoutNextDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextDateTextView;

  private LayoutNextDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextDateTextView) {
    this.rootView = rootView;
    this.nextDateTextView = nextDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_next_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before the search so that, when the block is left by break, id still holds
      // the id that was not found, which the message below turns into a resource name.
      id = R.id.nextDateTextView;
      TextView nextDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextDateTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a view of another type is passed as the root.
      return new LayoutNextDateBinding((LinearLayout) rootView, nextDateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
