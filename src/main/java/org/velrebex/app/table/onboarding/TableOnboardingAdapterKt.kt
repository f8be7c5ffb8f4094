/*
 * Icon size in dp applied to onboarding pages after the first.
 */
@file:JvmName("TableOnboardingAdapterKt")

package org.velrebex.app.table.onboarding

const val DIMENSION_IN_PIXEL: Float = 32.0f
