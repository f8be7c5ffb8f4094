package org.velrebex.app.featuretoggles

/** The feature toggles under the package that the view-model generation imports: one service and one list, in core. */
typealias FeatureToggleService = org.velrebex.core.data.FeatureToggleService

typealias FeatureToggle = org.velrebex.core.data.FeatureToggle
