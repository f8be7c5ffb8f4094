package org.velrebex.app.config

/** The fragment's coroutine-context qualifier under the package that most presenters import. */
typealias FragmentContext = org.velrebex.app.config.di.FragmentContext
