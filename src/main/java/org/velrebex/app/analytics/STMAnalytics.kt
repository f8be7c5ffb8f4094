package org.velrebex.app.analytics

/** The backend's content analytics under the name that the sharing generation imports: core's class. */
typealias STMAnalytics = org.velrebex.core.analytics.STMAnalytics
