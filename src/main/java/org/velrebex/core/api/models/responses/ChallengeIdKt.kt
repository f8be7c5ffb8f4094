/*
 * Holds a check that is true only for a user owner whose id matches exactly, including case.
 */
@file:JvmName("ChallengeIdKt")

package org.velrebex.core.api.models.responses

fun Owner.isUser(otherUserId: String) = (this is Owner.User) && userId.equals(otherUserId, ignoreCase = false)
