package org.velrebex.android.view.core.views.badge

/**
 * A badge (achievement or level): its image and how far the user is towards it.
 */
data class BadgeUiModel(
    val imageUrl: String,
    val currentSteps: Int,
    val totalSteps: Int,
)
