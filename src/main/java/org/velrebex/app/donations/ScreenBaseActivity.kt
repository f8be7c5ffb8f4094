package org.velrebex.app.donations

/** The tracked-screen base under the name that the donation screens use: one class. */
typealias ScreenBaseActivity = org.velrebex.app.config.BaseActivity
