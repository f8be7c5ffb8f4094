package org.velrebex.app.challenge.create

import org.velrebex.core.misc.images.ImageResource

/**
 * The pictures that a challenge can take, in their order on the create screen (a challenge's
 * assetName is its picture's name); a new challenge takes the first.
 */
val photosList: List<ImageResource> = ImageResource.values().filter { it.name.startsWith("CHALLENGE_") }
