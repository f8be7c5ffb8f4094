/*
 * Binds the finances screen's layout and exposes its content state view and toolbar as non-null
 * fields. It follows an inflate-then-bind path: R.layout.activity_finances is inflated, bind()
 * finds both views by id, and an instance is built only once both are present.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;
import org.velrebex.app.ui.ContentStateView;

public final class ActivityFinancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentStateView financesContentView;

  @NonNull
  public final MaterialToolbar financesToolbar;

  private ActivityFinancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentStateView financesContentView,
      @NonNull MaterialToolbar financesToolbar) {
    this.rootView = rootView;
    this.financesContentView = financesContentView;
    this.financesToolbar = financesToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is the layout's own root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_finances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.financesContentView;
      ContentStateView financesContentView = rootView.findViewById(id);
      if (financesContentView == null) {
        break missingId;
      }

      // If financesContentView was missing, the block was already left with id pointing at it, so
      // this lookup never runs and the error names that view.
      id = R.id.financesToolbar;
      MaterialToolbar financesToolbar = rootView.findViewById(id);
      if (financesToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityFinancesBinding((ConstraintLayout) rootView, financesContentView,
          financesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
