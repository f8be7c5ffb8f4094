package org.velrebex.app.config.di

/** The same qualifiers under the package that some presenters import: one binding each. */
typealias ActivityContext = org.velrebex.app.config.ActivityContext

typealias FragmentContext = org.velrebex.app.config.FragmentContext
