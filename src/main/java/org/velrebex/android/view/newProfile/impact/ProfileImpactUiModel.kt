/*
 * Wraps the profile impact entries as one value that is compared by list contents.
 */
package org.velrebex.android.view.newProfile.impact

data class ProfileImpactUiModel(
        val items: List<ProfileImpactUIItem>
)
