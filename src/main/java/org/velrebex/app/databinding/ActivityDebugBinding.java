/*
 * Wraps the debug screen's inflated layout in one object whose public final fields hold each
 * required button and, for each container, that container's own binding. inflate() builds the view
 * tree from R.layout.activity_debug and passes its root to bind(). bind() looks up all fifteen
 * children by id, binds each container through its layout's binding class, and hands everything to
 * the private constructor. No field can end up null, because a missing view makes bind() throw
 * before any instance is created.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.velrebex.app.R;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), the single accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearCacheButton;

  /**
   * Container fields hold the binding of the included layout rather than the bare view, so the
   * included layout's own views are reached through that binding instead of by a second lookup.
   */
  @NonNull
  public final DebugExperimentsBinding debugExperimentsContainer;

  @NonNull
  public final DebugFacebookLayoutBinding facebookContainer;

  @NonNull
  public final FeatureToggleLayoutBinding featureToggleContainer;

  @NonNull
  public final DebugGpayOverrideBinding gpayOverrideContainer;

  @NonNull
  public final DebugLoggingLayoutBinding loggingContainer;

  @NonNull
  public final Button openFeedbackButton;

  @NonNull
  public final LayoutDebugPaymentErrorsBinding paymentErrorContainer;

  @NonNull
  public final DebugPopupOverrideBinding popupContainer;

  @NonNull
  public final DebugPushMessageLayoutBinding pushMessageContainer;

  @NonNull
  public final DebugRemindersLayoutBinding reminderContainer;

  @NonNull
  public final FloatingActionButton restartFab;

  @NonNull
  public final DebugShortcutsBinding shortcutsContainer;

  @NonNull
  public final DebugCustomUrlLayoutBinding urlContainer;

  @NonNull
  public final DebugUserhashOverrideBinding userHashContainer;

  /**
   * Private, so instances come only from bind(), which supplies every argument only after checking
   * that it is non-null.
   */
  private ActivityDebugBinding(@NonNull ConstraintLayout rootView, @NonNull Button clearCacheButton,
      @NonNull DebugExperimentsBinding debugExperimentsContainer,
      @NonNull DebugFacebookLayoutBinding facebookContainer,
      @NonNull FeatureToggleLayoutBinding featureToggleContainer,
      @NonNull DebugGpayOverrideBinding gpayOverrideContainer,
      @NonNull DebugLoggingLayoutBinding loggingContainer, @NonNull Button openFeedbackButton,
      @NonNull LayoutDebugPaymentErrorsBinding paymentErrorContainer,
      @NonNull DebugPopupOverrideBinding popupContainer,
      @NonNull DebugPushMessageLayoutBinding pushMessageContainer,
      @NonNull DebugRemindersLayoutBinding reminderContainer,
      @NonNull FloatingActionButton restartFab, @NonNull DebugShortcutsBinding shortcutsContainer,
      @NonNull DebugCustomUrlLayoutBinding urlContainer,
      @NonNull DebugUserhashOverrideBinding userHashContainer) {
    this.rootView = rootView;
    this.clearCacheButton = clearCacheButton;
    this.debugExperimentsContainer = debugExperimentsContainer;
    this.facebookContainer = facebookContainer;
    this.featureToggleContainer = featureToggleContainer;
    this.gpayOverrideContainer = gpayOverrideContainer;
    this.loggingContainer = loggingContainer;
    this.openFeedbackButton = openFeedbackButton;
    this.paymentErrorContainer = paymentErrorContainer;
    this.popupContainer = popupContainer;
    this.pushMessageContainer = pushMessageContainer;
    this.reminderContainer = reminderContainer;
    this.restartFab = restartFab;
    this.shortcutsContainer = shortcutsContainer;
    this.urlContainer = urlContainer;
    this.userHashContainer = userHashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it. Attaching
    // is left to the next step so that the returned view is always the layout's own root, never
    // the parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup below sets id first and then breaks out of this block on null. Only the full
    // sequence reaches the return, so the checks run in field order and the first missing view is
    // the one reported.
    missingId: {
      id = R.id.clearCacheButton;
      Button clearCacheButton = rootView.findViewById(id);
      if (clearCacheButton == null) {
        break missingId;
      }

      id = R.id.debugExperimentsContainer;
      // findViewById searches rootView and all of its descendants, so containers nested deeper in
      // the tree are still found.
      View debugExperimentsContainer = rootView.findViewById(id);
      if (debugExperimentsContainer == null) {
        break missingId;
      }
      // Each container is bound right after it is found and before the next lookup, so child
      // bindings are built in the same order as the lookups.
      DebugExperimentsBinding binding_debugExperimentsContainer = DebugExperimentsBinding.bind(debugExperimentsContainer);

      id = R.id.facebookContainer;
      View facebookContainer = rootView.findViewById(id);
      if (facebookContainer == null) {
        break missingId;
      }
      DebugFacebookLayoutBinding binding_facebookContainer = DebugFacebookLayoutBinding.bind(facebookContainer);

      id = R.id.featureToggleContainer;
      View featureToggleContainer = rootView.findViewById(id);
      if (featureToggleContainer == null) {
        break missingId;
      }
      FeatureToggleLayoutBinding binding_featureToggleContainer = FeatureToggleLayoutBinding.bind(featureToggleContainer);

      id = R.id.gpayOverrideContainer;
      View gpayOverrideContainer = rootView.findViewById(id);
      if (gpayOverrideContainer == null) {
        break missingId;
      }
      DebugGpayOverrideBinding binding_gpayOverrideContainer = DebugGpayOverrideBinding.bind(gpayOverrideContainer);

      id = R.id.loggingContainer;
      View loggingContainer = rootView.findViewById(id);
      if (loggingContainer == null) {
        break missingId;
      }
      DebugLoggingLayoutBinding binding_loggingContainer = DebugLoggingLayoutBinding.bind(loggingContainer);

      id = R.id.openFeedbackButton;
      Button openFeedbackButton = rootView.findViewById(id);
      if (openFeedbackButton == null) {
        break missingId;
      }

      id = R.id.paymentErrorContainer;
      View paymentErrorContainer = rootView.findViewById(id);
      if (paymentErrorContainer == null) {
        break missingId;
      }
      LayoutDebugPaymentErrorsBinding binding_paymentErrorContainer = LayoutDebugPaymentErrorsBinding.bind(paymentErrorContainer);

      id = R.id.popupContainer;
      View popupContainer = rootView.findViewById(id);
      if (popupContainer == null) {
        break missingId;
      }
      DebugPopupOverrideBinding binding_popupContainer = DebugPopupOverrideBinding.bind(popupContainer);

      id = R.id.pushMessageContainer;
      View pushMessageContainer = rootView.findViewById(id);
      if (pushMessageContainer == null) {
        break missingId;
      }
      DebugPushMessageLayoutBinding binding_pushMessageContainer = DebugPushMessageLayoutBinding.bind(pushMessageContainer);

      id = R.id.reminderContainer;
      View reminderContainer = rootView.findViewById(id);
      if (reminderContainer == null) {
        break missingId;
      }
      DebugRemindersLayoutBinding binding_reminderContainer = DebugRemindersLayoutBinding.bind(reminderContainer);

      id = R.id.restartFab;
      FloatingActionButton restartFab = rootView.findViewById(id);
      if (restartFab == null) {
        break missingId;
      }

      id = R.id.shortcutsContainer;
      View shortcutsContainer = rootView.findViewById(id);
      if (shortcutsContainer == null) {
        break missingId;
      }
      DebugShortcutsBinding binding_shortcutsContainer = DebugShortcutsBinding.bind(shortcutsContainer);

      id = R.id.urlContainer;
      View urlContainer = rootView.findViewById(id);
      if (urlContainer == null) {
        break missingId;
      }
      DebugCustomUrlLayoutBinding binding_urlContainer = DebugCustomUrlLayoutBinding.bind(urlContainer);

      id = R.id.userHashContainer;
      View userHashContainer = rootView.findViewById(id);
      if (userHashContainer == null) {
        break missingId;
      }
      DebugUserhashOverrideBinding binding_userHashContainer = DebugUserhashOverrideBinding.bind(userHashContainer);

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityDebugBinding((ConstraintLayout) rootView, clearCacheButton,
          binding_debugExperimentsContainer, binding_facebookContainer,
          binding_featureToggleContainer, binding_gpayOverrideContainer, binding_loggingContainer,
          openFeedbackButton, binding_paymentErrorContainer, binding_popupContainer,
          binding_pushMessageContainer, binding_reminderContainer, restartFab,
          binding_shortcutsContainer, binding_urlContainer, binding_userHashContainer);
    }
    // Reached only through a break. For example, if clearCacheButton is found but
    // debugExperimentsContainer is not, id still equals R.id.debugExperimentsContainer, and the
    // message ends with its full resource name in package:id/debugExperimentsContainer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
