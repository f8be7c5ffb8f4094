@file:JvmName("LoadingDialogKt")

package org.velrebex.app.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

private const val FORTY_PERCENT_DIM = 0.4F

/**
 * Each call adds a new dialog. Hiding dismisses only the one found by the tag.
 */
fun AppCompatActivity.showBlockingLoading() {
    LoadingDialog().show(supportFragmentManager, this.loadingDialogTag)
}

/**
 * Does nothing when no dialog is shown. Allowing state loss lets it hide after the activity state
 * has been saved.
 */
fun AppCompatActivity.hideBlockingLoading() {
    (supportFragmentManager.findFragmentByTag(this.loadingDialogTag) as? LoadingDialog)?.dismissAllowingStateLoss()
}

fun FragmentActivity.showBlockingLoading() {
    LoadingDialog().show(supportFragmentManager, this.loadingDialogTag)
}

fun FragmentActivity.hideBlockingLoading() {
    (supportFragmentManager.findFragmentByTag(this.loadingDialogTag) as? LoadingDialog)?.dismissAllowingStateLoss()
}

/**
 * One tag per activity class, so show and hide on the same activity type find the same dialog.
 */
private val Activity.loadingDialogTag
    get() = "${javaClass.simpleName}:loadingDialog\""
