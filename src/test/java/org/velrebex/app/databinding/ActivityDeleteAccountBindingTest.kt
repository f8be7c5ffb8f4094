package org.velrebex.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityDeleteAccountBindingTest {
    @Test
    fun inflatesItsLayoutUnderTheAppTheme() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val binding = ActivityDeleteAccountBinding.inflate(LayoutInflater.from(context))
        assertNotNull(binding.fragmentContainer)
        assertSame(binding.fragmentContainer, binding.root.findViewById(R.id.fragmentContainer))
    }
}
