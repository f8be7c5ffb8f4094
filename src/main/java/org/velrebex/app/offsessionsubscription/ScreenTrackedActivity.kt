package org.velrebex.app.offsessionsubscription

/** The tracked-screen base under the name that this screen uses: one class. */
typealias ScreenTrackedActivity = org.velrebex.app.config.BaseActivity
