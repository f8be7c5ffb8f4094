package org.velrebex.app.community2

import android.view.LayoutInflater
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.challenge.Backend
import org.velrebex.app.community2.featured.setData
import org.velrebex.app.community2.ui.ChallengeCardButtons
import org.velrebex.app.databinding.LayoutCommunityFeaturedBinding
import org.velrebex.core.config.NetworkModule
import org.velrebex.stubs.backend.BackendServer

/** The Community tab's featured page as its presenter loads it: the backend's challenges and partners. */
@RunWith(AppRunner::class)
class CommunityServiceTest {
    private val backend = Backend(BackendServer.start(0))
    private val service = CommunityService(NetworkModule.provideCommunityApi(backend.retrofit))

    @After
    fun tearDown() = backend.server.close()

    @Test
    fun `the featured page shows the backend's spotlight challenge with its give buttons and its partners`() {
        val featured = runBlocking { service.getCommunityFeatured() }
        assertEquals("Harvest Challenge", featured.spotlightChallenge.name)
        assertEquals(ChallengeCardButtons.Combination, featured.spotlightChallenge.button)
        assertEquals(62, featured.spotlightChallenge.progressPercentage)
        assertEquals(listOf("Green Grocers"), featured.popularPartnersCarousel.partnerCards.map { it.name })

        val page = LayoutCommunityFeaturedBinding.inflate(LayoutInflater.from(backend.app.apply { setTheme(R.style.AppTheme) }))
        page.setData(featured) {}
        assertEquals("Harvest Challenge", page.spotlightChallenge.name.text.toString())
    }
}
