/*
 * Shows and hides a blocking loading dialog on an activity, finding the dialog fragment again by a
 * tag built from the activity's class name. Each show adds a new fragment, so two shows without a
 * hide put two dialogs under one tag.
 */
@file:JvmName("LoadingDialogKt")

package org.velrebex.app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.velrebex.app.databinding.LoadingDialogBinding

private const val FORTY_PERCENT_DIM = 0.4F

/**
 * The blocking loading dialog: the loading layout over the screen, dimmed by 40 %. The user cannot
 * dismiss it; hideBlockingLoading does.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close it, so only a hide call dismisses it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LoadingDialogBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        // This is set in onStart because the dialog's window exists by then, and 0.4 darkens what
        // lies behind by 40 %.
        dialog?.window?.setDimAmount(FORTY_PERCENT_DIM)
    }
}

fun AppCompatActivity.showBlockingLoading() {
    LoadingDialog().show(supportFragmentManager, this.loadingDialogTag)
}

/**
 * If no fragment is found, the cast gives null and hiding does nothing. Allowing state loss keeps
 * it from throwing after the state is saved.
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

private val Activity.loadingDialogTag
    get() = "${javaClass.simpleName}:loadingDialog\""
