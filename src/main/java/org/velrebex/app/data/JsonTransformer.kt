package org.velrebex.app.data

/** The JSON transformer that the preferences use: one interface and binding, in core. */
typealias JsonTransformer = org.velrebex.core.misc.util.JsonTransformer
