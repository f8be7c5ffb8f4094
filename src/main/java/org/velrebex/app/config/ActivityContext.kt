package org.velrebex.app.config

/** The activity's coroutine-context qualifier under the package that most presenters import. */
typealias ActivityContext = org.velrebex.app.config.di.ActivityContext
