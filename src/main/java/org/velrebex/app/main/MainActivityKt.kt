@file:JvmName("MainActivityKt")

package org.velrebex.app.main

/**
 * These intent extra keys are shared by MainActivity and MainActivityStarter.
 */
const val CONNECT_ID_EXTRA = "connectId"
const val SELECTED_CAMPAIGN_ID = "selectedCampaignId"
const val COMMUNITY_SELECTED_EXTRA = "communitySelected"
/**
 * Holds the NavigationType of the tab to show, read at launch and on a new intent.
 */
const val HOME_SELECTED_EXTRA = "homeSelected"
