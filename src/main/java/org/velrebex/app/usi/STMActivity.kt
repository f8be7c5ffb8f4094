package org.velrebex.app.usi

/** The tracked-screen base under the name that this screen uses: one class. */
typealias STMActivity = org.velrebex.app.config.BaseActivity
