package org.velrebex.app.config

/** The activity-result listener under the name that the payment module's generation imports: core's interface. */
typealias ActivityResultListener = org.velrebex.core.base.ActivityResultListener
