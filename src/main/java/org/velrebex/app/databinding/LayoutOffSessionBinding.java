/*
 * Binds the layout_off_session layout, a ConstraintLayout holding an app image and name, an
 * authorization button and seven text views, to public final fields. Four of those text views are
 * plain TextViews and three are TranslationTextViews. The inflate overloads create the root and
 * pass it to bind. bind performs ten lookups in a fixed order and builds the binding only when all
 * ten succeed. A single missing view aborts construction with an exception that names it, so a
 * binding never exists with some of its views unset.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutOffSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView appImageView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TranslationButton authorizationButton;

  @NonNull
  public final TextView scaAmountText;

  @NonNull
  public final TextView scaAppText;

  @NonNull
  public final TextView scaBodyText;

  @NonNull
  public final TextView scaDateText;

  @NonNull
  public final TranslationTextView scaIssuerText;

  @NonNull
  public final TranslationTextView scaSubscriptionText;

  @NonNull
  public final TranslationTextView scaTotalText;

  /**
   * Private and called only from bind once all ten views are found. The parameter order matches
   * the field order, and bind passes the views in that same order.
   */
  private LayoutOffSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView appImageView, @NonNull TextView appName,
      @NonNull TranslationButton authorizationButton, @NonNull TextView scaAmountText,
      @NonNull TextView scaAppText, @NonNull TextView scaBodyText, @NonNull TextView scaDateText,
      @NonNull TranslationTextView scaIssuerText, @NonNull TranslationTextView scaSubscriptionText,
      @NonNull TranslationTextView scaTotalText) {
    this.rootView = rootView;
    this.appImageView = appImageView;
    this.appName = appName;
    this.authorizationButton = authorizationButton;
    this.scaAmountText = scaAmountText;
    this.scaAppText = scaAppText;
    this.scaBodyText = scaBodyText;
    this.scaDateText = scaDateText;
    this.scaIssuerText = scaIssuerText;
    this.scaSubscriptionText = scaSubscriptionText;
    this.scaTotalText = scaTotalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutOffSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a non-null parent, because the root is
   * added with addView rather than by the inflater.
   */
  @NonNull
  public static LayoutOffSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the parent only shapes the root's layout parameters.
    // Attaching is left to the explicit addView, which runs once and only when requested.
    View root = inflater.inflate(R.layout.layout_off_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffSessionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // The ten lookups run in the order appImageView, appName, authorizationButton, then the seven
    // sca text views. For example, if appName and scaDateText were both missing, the loop would
    // stop at appName with id set to it. The message would then name appName, and scaDateText
    // would go unreported until appName is fixed.
    missingId: {
      id = R.id.appImageView;
      ShapeableImageView appImageView = rootView.findViewById(id);
      if (appImageView == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.authorizationButton;
      TranslationButton authorizationButton = rootView.findViewById(id);
      if (authorizationButton == null) {
        break missingId;
      }

      id = R.id.scaAmountText;
      TextView scaAmountText = rootView.findViewById(id);
      if (scaAmountText == null) {
        break missingId;
      }

      id = R.id.scaAppText;
      TextView scaAppText = rootView.findViewById(id);
      if (scaAppText == null) {
        break missingId;
      }

      id = R.id.scaBodyText;
      TextView scaBodyText = rootView.findViewById(id);
      if (scaBodyText == null) {
        break missingId;
      }

      id = R.id.scaDateText;
      TextView scaDateText = rootView.findViewById(id);
      if (scaDateText == null) {
        break missingId;
      }

      id = R.id.scaIssuerText;
      TranslationTextView scaIssuerText = rootView.findViewById(id);
      if (scaIssuerText == null) {
        break missingId;
      }

      id = R.id.scaSubscriptionText;
      TranslationTextView scaSubscriptionText = rootView.findViewById(id);
      if (scaSubscriptionText == null) {
        break missingId;
      }

      id = R.id.scaTotalText;
      TranslationTextView scaTotalText = rootView.findViewById(id);
      if (scaTotalText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast requires the given root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutOffSessionBinding((ConstraintLayout) rootView, appImageView, appName,
          authorizationButton, scaAmountText, scaAppText, scaBodyText, scaDateText, scaIssuerText,
          scaSubscriptionText, scaTotalText);
    }
    // Runs only after a break, with id holding the failing lookup. getResourceName converts that
    // id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
