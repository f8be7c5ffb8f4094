package org.velrebex.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.app.R

/**
 * Inflates every compiled view-binding class through its own inflate under the app theme: the binding's bind finds
 * each view by id and casts it, so a layout that lacks a view, or holds one of another type, fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    private val packages = listOf("org.velrebex.app.databinding", "org.velrebex.android.view.databinding")

    /** The binding classes in the classes folder that holds ActivityDeleteAccountBinding. */
    private fun compiledBindings(): List<String> {
        val known = ActivityDeleteAccountBinding::class.java.name.replace('.', '/') + ".class"
        val classes = File(javaClass.classLoader!!.getResource(known).toURI()).path.removeSuffix(known)
        return packages.flatMap { pkg ->
            File(classes, pkg.replace('.', '/')).list().orEmpty()
                .filter { it.endsWith("Binding.class") }
                .map { "$pkg.${it.removeSuffix(".class")}" }
        }.sorted()
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val names = compiledBindings()
        assertTrue("no binding classes found", "org.velrebex.app.databinding.ActivityDeleteAccountBinding" in names)

        val failures = names.mapNotNull { name ->
            val type = javaClass.classLoader!!.loadClass(name)
            val parent = FrameLayout(context)
            runCatching {
                val attaching = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (attaching != null) {
                    val binding = attaching.invoke(null, inflater, parent, false) as ViewBinding
                    assertEquals("$name: root left unattached", null, binding.root.parent)
                } else {
                    // a <merge> layout: inflate(inflater, parent) adds its views to the parent
                    val merging = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    val binding = merging.invoke(null, inflater, parent) as ViewBinding
                    assertTrue("$name: merge root is not the parent", binding.root === parent as View)
                }
            }.exceptionOrNull()?.let { e ->
                val cause = generateSequence(e) { it.cause }.last()
                "$name: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertTrue("${failures.size} of ${names.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
