/*
 * Checks that a locale tag saved through LocalePersister is read back by LocaleConfigurer and
 * becomes both the JVM default locale and the first locale of the application's resource
 * configuration.
 */
package org.velrebex.core.locale

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleConfigurerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreDeviceLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun theChosenLocaleIsKeptAndApplied() {
        LocalePersister(app).setLocale("fr-CA")

        LocaleConfigurer(LocalePersister(app)).setLocale(app)

        assertEquals(Locale.CANADA_FRENCH, Locale.getDefault())
        assertEquals(Locale.CANADA_FRENCH, app.resources.configuration.locales[0])
    }
}
