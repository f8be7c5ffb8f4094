package org.velrebex.app.core.coroutines

/** The dispatchers under the name that the view-model generation imports: one interface and binding, in core. */
typealias DispatcherProvider = org.velrebex.core.misc.util.coroutines.DispatcherProvider
