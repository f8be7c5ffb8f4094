package org.velrebex.app

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, with one step of the Android start that Robolectric leaves out by default: the
 * manifest's content providers are created before Application.onCreate (Firebase starts from its provider). Each test
 * starts, as a new process does, with no snack bar queued (see [beforeTest]). And one step of the end: what a test's
 * screens leave running is ended after it ([endScreens]).
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // A thread's uncaught exception is printed, as the JVM prints it, instead of ending the test JVM: the Crashlytics
        // handler that each App installs hands it on to the default handler, and exits the process when there is none.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Exception in thread \"${thread.name}\"")
                error.printStackTrace()
            }
        }
        // Material's snack bar queue (SnackbarManager) is one for the process and holds its snack bars only weakly: an
        // earlier test's screen, never ended, keeps its snack bar as the one shown, so a test's first snack bar waits
        // behind it, held by nothing, and is lost when a garbage collection comes first. Robolectric resets Android's
        // own state between tests, not this library's: each test starts with a new queue.
        sandbox.robolectricClassLoader.loadClass("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // Glide is one per process, built on the app that first asks for it (STMGlideModule takes that app's graph): an
        // earlier test's work may have built it on its own app after that test ended ([endScreens] tears it down too)
        sandbox.robolectricClassLoader.loadClass("com.bumptech.glide.Glide").getMethod("tearDown").invoke(null)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // in the test's sandbox, whose classes the test's method has
        Class.forName("org.velrebex.app.ScreenFixturesKt", true, bootstrappedMethod.declaringClass.classLoader)
            .getMethod("endScreens").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}
