/*
 * Closed set of two singleton effects: prompt login or open challenge creation.
 */
package org.velrebex.app.community2.personal

sealed interface CommunityPersonalEffects {
    data object ShowLoginDialog : CommunityPersonalEffects
    data object OpenCreateChallenge : CommunityPersonalEffects
}
