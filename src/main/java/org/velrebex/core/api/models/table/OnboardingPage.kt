/*
 * One onboarding page's content: required id, header image and icon, with nullable title, body,
 * bullet list and video.
 */
package org.velrebex.core.api.models.table

import org.velrebex.core.api.models.ImageUrl

data class OnboardingPage(
	val body: String?,
	val bulletPoints: List<BulletPoint>?,
	val headerImageUrl: ImageUrl,
	val iconUrl: ImageUrl,
	val id: String,
	val title: String?,
	val video: Video?
)
