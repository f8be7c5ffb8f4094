package org.velrebex.app

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, with one step of the Android start that Robolectric leaves out by default: the
 * manifest's content providers are created before Application.onCreate (Firebase starts from its provider). And one of
 * its end: the activities that a test leaves open are ended after it ([endActivities]).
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
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // in the test's sandbox, whose classes the test's method has
        Class.forName("org.velrebex.app.ScreenFixturesKt", true, bootstrappedMethod.declaringClass.classLoader)
            .getMethod("endActivities").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}
