/*
 * Lets an AppCompatActivity wrap a starting value in an ActivityProtectorLoader.
 */
@file:JvmName("ProgressProtectorKt")

package org.velrebex.app.ui

import androidx.appcompat.app.AppCompatActivity

fun <T> AppCompatActivity.progressProtector(value: T) = ActivityProtectorLoader(value)
