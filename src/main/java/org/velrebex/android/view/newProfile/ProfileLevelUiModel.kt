package org.velrebex.android.view.newProfile

import java.time.ZonedDateTime

/**
 * ProfileLevelUiModel contains information about the user level section
 *
 * @property name the level name.
 * @property userCreatedDate the signed in user created date
 */
data class ProfileLevelUiModel(
    val name:String,
    val userCreatedDate: ZonedDateTime
)
