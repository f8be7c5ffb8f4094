/*
 * Binds the activity_settings layout, whose root must be a ConstraintLayout, to its scroll
 * content, fragment containers, logout button, progress bar and toolbar. Three children are
 * included layouts. For each one, the found view is handed to that layout's own binding class, so
 * this binding holds nested bindings whose fields reach further into the tree. Both inflate
 * overloads end in bind, which checks the children in order and throws with the resource name of
 * the first one it cannot find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FragmentContainerView infoFragmentContainer;

  @NonNull
  public final TranslationButton logoutButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built from the view found under the settingsDataManagement ID; its own fields
   * give access to the views inside that included layout.
   */
  @NonNull
  public final LayoutSettingsDataManagementBinding settingsDataManagement;

  @NonNull
  public final LayoutSettingsDonationInfoBinding settingsDonationInfo;

  @NonNull
  public final LayoutSettingsListBinding settingsList;

  @NonNull
  public final MaterialToolbar settingsToolbar;

  /**
   * Refers to the same object as rootView; bind takes it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout settingsView;

  @NonNull
  public final FragmentContainerView supportFragmentContainer;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView contentLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FragmentContainerView infoFragmentContainer, @NonNull TranslationButton logoutButton,
      @NonNull ProgressBar progressBar,
      @NonNull LayoutSettingsDataManagementBinding settingsDataManagement,
      @NonNull LayoutSettingsDonationInfoBinding settingsDonationInfo,
      @NonNull LayoutSettingsListBinding settingsList, @NonNull MaterialToolbar settingsToolbar,
      @NonNull ConstraintLayout settingsView,
      @NonNull FragmentContainerView supportFragmentContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.infoFragmentContainer = infoFragmentContainer;
    this.logoutButton = logoutButton;
    this.progressBar = progressBar;
    this.settingsDataManagement = settingsDataManagement;
    this.settingsDonationInfo = settingsDonationInfo;
    this.settingsList = settingsList;
    this.settingsToolbar = settingsToolbar;
    this.settingsView = settingsView;
    this.supportFragmentContainer = supportFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the optional addView
    // below, so the layout's own root is returned.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set, and the report after the
    // block uses that id.
    missingId: {
      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.infoFragmentContainer;
      FragmentContainerView infoFragmentContainer = rootView.findViewById(id);
      if (infoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      TranslationButton logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settingsDataManagement;
      // Looked up as a plain View because only its presence is checked here; what it must contain
      // is left to the nested binding's bind.
      View settingsDataManagement = rootView.findViewById(id);
      if (settingsDataManagement == null) {
        break missingId;
      }
      // Runs only after the included view was found, and before any later lookup in this method.
      LayoutSettingsDataManagementBinding binding_settingsDataManagement = LayoutSettingsDataManagementBinding.bind(settingsDataManagement);

      id = R.id.settingsDonationInfo;
      View settingsDonationInfo = rootView.findViewById(id);
      if (settingsDonationInfo == null) {
        break missingId;
      }
      LayoutSettingsDonationInfoBinding binding_settingsDonationInfo = LayoutSettingsDonationInfoBinding.bind(settingsDonationInfo);

      id = R.id.settingsList;
      View settingsList = rootView.findViewById(id);
      if (settingsList == null) {
        break missingId;
      }
      LayoutSettingsListBinding binding_settingsList = LayoutSettingsListBinding.bind(settingsList);

      id = R.id.settingsToolbar;
      MaterialToolbar settingsToolbar = rootView.findViewById(id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, after every earlier view was found.
      ConstraintLayout settingsView = (ConstraintLayout) rootView;

      id = R.id.supportFragmentContainer;
      FragmentContainerView supportFragmentContainer = rootView.findViewById(id);
      if (supportFragmentContainer == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, contentLayout,
          fragmentContainer, infoFragmentContainer, logoutButton, progressBar,
          binding_settingsDataManagement, binding_settingsDonationInfo, binding_settingsList,
          settingsToolbar, settingsView, supportFragmentContainer);
    }
    // Reached only through a break, with id still holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
