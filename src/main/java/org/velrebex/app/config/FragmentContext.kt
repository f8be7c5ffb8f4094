package org.velrebex.app.config

import javax.inject.Qualifier

/**
 * Marks the coroutine context of the current fragment (its lifecycleScope's context).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentContext
