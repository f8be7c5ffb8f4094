/*
 * Binds the new user profile screen: draws a random header image, places the toolbar below the
 * status bar, reports tab scroll events, and wires the sign-in or sign-out, back and header
 * clicks. All listeners are set inside setData and close over its arguments, so new callbacks or a
 * changed sign-in state need another setData call.
 */
package org.velrebex.android.view.newProfile.impact

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import dev.chrisbanes.insetter.applyInsetter
import org.velrebex.android.image.ContentfulFocus
import org.velrebex.android.image.ContentfulScale
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageResource
import org.velrebex.android.image.loadResource
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.LayoutNewUserProfileBinding
import org.velrebex.android.view.newProfile.ProfileUiModel

// Maximum number of distinct profile scroll events reported per binding
const val MAX_SCROLL_EVENTS = 2


fun LayoutNewUserProfileBinding.setData(
    uiModel: ProfileUiModel,
    openSettingsClick: () -> Unit,
    logOutClick: () -> Unit,
    signInClick: () -> Unit,
    backClick: () -> Unit,
    profileScrolled: (String) -> Unit,
    levelClick: () -> Unit,
    showBackButton: Boolean = true
) {
    // Tab names this binding's scroll listener has already reported; the set lives as long as the
    // listener.
    val fragmentsVisitedList = mutableSetOf<String>()
    // Each setData call picks a new random header.
    val chosenHeaderDrawable = listOf(
        ImageResource.PROFILE_HEADER_0,
        ImageResource.PROFILE_HEADER_1,
        ImageResource.PROFILE_HEADER_2,
        ImageResource.PROFILE_HEADER_3
    ).random()

    ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, null)

    toolbar.applyInsetter {
        type(statusBars = true) {
            margin()
        }
    }

    backgroundImage.loadResource(
        imageResource = chosenHeaderDrawable,
        imageFormat = ImageFormat.WEBP,
        scale = ContentfulScale.Fill,
        focus = ContentfulFocus.Faces,
    )

    scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
        val currentFragment = getCurrentFragment()

        // Each tab name is reported once, with at most MAX_SCROLL_EVENTS reports in all: scrolling
        // on tab 0 and then tab 1 reports "impact" and "donations", and later scrolls report
        // nothing.
        if (fragmentsVisitedList.size < MAX_SCROLL_EVENTS && !fragmentsVisitedList.contains(currentFragment)) {
            profileScrolled(currentFragment)

            fragmentsVisitedList.add(currentFragment)
        }
    }

    // also returns the chosen callback unchanged while it sets the matching button label.
    val buttonAction = when (uiModel.userSignInState) {
        UserSignState.SignedIn -> logOutClick.also {
            usiButton.setText(getTranslation(R.string.profile_logout))
        }
        UserSignState.NotSignedIn -> signInClick.also {
            usiButton.setText(getTranslation(R.string.profile_empty_cta))
        }
    }

    usiButton.setOnClickListener { buttonAction.invoke() }
    usiButton.isVisible = true
    backButton.isVisible = showBackButton
    backButton.setOnClickListener { backClick.invoke() }

    profileHeader.setData(uiModel, openSettingsClick, levelClick)
}


fun LayoutNewUserProfileBinding.getCurrentFragment(): String {
    // Positions other than 0 and 1 give an empty name, which the scroll listener still counts as
    // one distinct tab.
    return when (profileTabs.selectedTabPosition) {
        0 -> "impact"
        1 -> "donations"
        else -> ""
    }
}
