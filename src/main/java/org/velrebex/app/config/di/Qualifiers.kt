package org.velrebex.app.config.di

import javax.inject.Qualifier

/**
 * Marks the coroutine context of the current activity (its lifecycleScope's context). The
 * presenters' checked-in factories name this one (`@QualifierMetadata`), so it is the qualifier;
 * `config.ActivityContext` is its alias.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext

/**
 * Marks the coroutine context of the current fragment (its lifecycleScope's context); as
 * [ActivityContext], `config.FragmentContext` is its alias.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentContext
