/*
 * Binds the layout_scope_onboarding layout, a LinearLayout with a shaped header image and four
 * text views, to public final fields. The inflate overloads create the root and pass it to bind.
 * bind runs five lookups in a fixed order and creates the binding only if all succeed. Otherwise
 * it stops at the first absent view and throws an exception carrying that view's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class LayoutScopeOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView headerImageView;

  @NonNull
  public final TextView scopeOnboardingBody;

  @NonNull
  public final TextView scopeOnboardingDateTime;

  @NonNull
  public final TextView scopeOnboardingSubtitle;

  @NonNull
  public final TextView scopeOnboardingTitle;

  /**
   * Private and called only from bind, which passes views it has already checked for null.
   */
  private LayoutScopeOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView headerImageView, @NonNull TextView scopeOnboardingBody,
      @NonNull TextView scopeOnboardingDateTime, @NonNull TextView scopeOnboardingSubtitle,
      @NonNull TextView scopeOnboardingTitle) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.scopeOnboardingBody = scopeOnboardingBody;
    this.scopeOnboardingDateTime = scopeOnboardingDateTime;
    this.scopeOnboardingSubtitle = scopeOnboardingSubtitle;
    this.scopeOnboardingTitle = scopeOnboardingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the root with no parent, so it is neither attached nor given container-specific layout
   * parameters.
   */
  @NonNull
  public static LayoutScopeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScopeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still determines the root's layout
    // parameters. The addView that follows attaches it at most once and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scope_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScopeOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // The lookups follow the field order: header image, body, date/time, subtitle, title. If
    // scopeOnboardingBody is the first one missing, the header image has already been found, the
    // message names scopeOnboardingBody, and the last three are not searched.
    missingId: {
      id = R.id.headerImageView;
      ShapeableImageView headerImageView = rootView.findViewById(id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.scopeOnboardingBody;
      TextView scopeOnboardingBody = rootView.findViewById(id);
      if (scopeOnboardingBody == null) {
        break missingId;
      }

      id = R.id.scopeOnboardingDateTime;
      TextView scopeOnboardingDateTime = rootView.findViewById(id);
      if (scopeOnboardingDateTime == null) {
        break missingId;
      }

      id = R.id.scopeOnboardingSubtitle;
      TextView scopeOnboardingSubtitle = rootView.findViewById(id);
      if (scopeOnboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.scopeOnboardingTitle;
      TextView scopeOnboardingTitle = rootView.findViewById(id);
      if (scopeOnboardingTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new LayoutScopeOnboardingBinding((LinearLayout) rootView, headerImageView,
          scopeOnboardingBody, scopeOnboardingDateTime, scopeOnboardingSubtitle, scopeOnboardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
