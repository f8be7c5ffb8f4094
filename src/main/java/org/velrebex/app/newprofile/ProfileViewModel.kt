/*
 * Builds the profile screen state and runs sign-out for it. getUiModel gathers the user record,
 * account status, achievement levels, donation history and the SignUp experiment flag into one
 * ProfileUiModel. The UiStateViewModel base gets the dispatcher and four event classes. signOut
 * reports progress to the screen only through side effects: ShowLoading first, then RestartApp on
 * success, or HideLoading and ShowError through the exception handler on failure.
 */
package org.velrebex.app.newprofile

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import org.velrebex.android.view.newProfile.ProfileUiModel
import org.velrebex.android.view.newProfile.impact.UserSignState
import org.velrebex.api.transactions.PaymentsApi
import org.velrebex.api.transactions.hasDonated
import org.velrebex.app.achievements.AchievementsService
import org.velrebex.app.achievements.getCurrentLevel
import org.velrebex.app.achievements.toBadgeUiModel
import org.velrebex.app.eventbus.Event
import org.velrebex.app.experiments.ExperimentIds
import org.velrebex.app.experiments.ExperimentsManager
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.settings.SignOutService
import org.velrebex.app.user.UserManager
import org.velrebex.app.viewmodel.UiStateViewModel
import org.velrebex.app.viewmodel.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val signOutService: SignOutService,
    private val userManager: UserManager,
    private val achievementsService: AchievementsService,
    private val paymentsApi: PaymentsApi,
    private val experimentsManager: ExperimentsManager,
    private val coroutineDispatcher: CoroutineDispatcher,
): UiStateViewModel<ProfileSideEffect, ProfileUiModel>(
    coroutineDispatcher = coroutineDispatcher,
    eventTypes = listOf(
        Event.User::class,
        Event.Donation::class,
        Event.Subscription.Created::class,
        Event.LevelUp::class
    )
){

    /**
     * Used only on the sign-out coroutine. HideLoading goes out before ShowError, so any failure
     * clears the loading indicator that signOut showed.
     */
    private val logoutErrorHandler = CoroutineExceptionHandler { _, throwable ->
        STMLog.error("Error signing out", throwable)
        emitEffect(ProfileSideEffect.HideLoading)
        emitEffect(ProfileSideEffect.ShowError(throwable))
    }

    override suspend fun getUiModel(): ProfileUiModel {
        val user = userManager.getUser()
        // The user object is read either way; the signed-in state depends only on whether an
        // account exists.
        val currentUserSignState = when {
            userManager.hasAccount() -> UserSignState.SignedIn
            else -> UserSignState.NotSignedIn
        }
        val levels = achievementsService.getLevels()
        val currentLevel = getCurrentLevel(levels)

        // The creation date is used twice, as the registration date and as input to the level
        // model. Impact is shown only once the user has donated.
        return ProfileUiModel(
            firstName = user.firstname,
            profilePicUrl = user.profileImageUrl,
            registrationDate = user.createdAt,
            userSignState = currentUserSignState,
            profileLevel = currentLevel.toProfileLevelUiModel(user.createdAt),
            badgeUiModel = currentLevel.toBadgeUiModel(),
            isImpactVisible = paymentsApi.hasDonated(),
            isUserIdentifiable = experimentsManager.isExperimentEnabled(ExperimentIds.SignUp)
        )
    }

    fun signOut() {
        emitEffect(ProfileSideEffect.ShowLoading)
        // The handler is added to the dispatcher context, so an exception from signOut skips
        // RestartApp and goes to logoutErrorHandler instead.
        launch(coroutineDispatcher + logoutErrorHandler) {
            signOutService.signOut()

            emitEffect(ProfileSideEffect.RestartApp)
        }
    }
}
