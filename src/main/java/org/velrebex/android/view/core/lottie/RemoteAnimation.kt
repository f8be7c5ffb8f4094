package org.velrebex.android.view.core.lottie

import com.airbnb.lottie.LottieAnimationView
import org.velrebex.android.image.ImageHandler

/**
 * Lottie animations that the app's backend serves (as JSON, under animations/ and the lowercased
 * name, beside the static images).
 */
enum class RemoteAnimation {
    REEL_INTRODUCTION;

    val url: String
        get() = "${ImageHandler.baseUrl}animations/${name.lowercase()}.json"
}

/**
 * Loads the animation from the backend (Lottie caches it under its address) and plays it in a loop.
 */
fun LottieAnimationView.setRemoteAnimation(animation: RemoteAnimation) {
    setAnimationFromUrl(animation.url, animation.name)
    repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
    playAnimation()
}
