package org.velrebex.app.core.logging

/** The app's log facade under the name that the view-model generation imports: one class, in core. */
typealias STMLog = org.velrebex.core.misc.util.logging.STMLog
