/*
 * Adds small extension helpers for Android views and widgets. The debouncing variants adapt
 * lambdas to the abstract debouncing listener classes, so each call gets its own one-second
 * window. focusAndShowKeyboard requests focus at once but defers the soft keyboard until the
 * window itself has focus. reduceDragSensitivity reaches private pager and RecyclerView fields
 * through reflection.
 */
@file:JvmName("ViewExtensionsKt")

package org.velrebex.core.misc.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.velrebex.core.misc.ui.DebouncingOnClickListener
import org.velrebex.core.misc.ui.DebouncingOnMenuItemClickListener

fun View.isRTL(): Boolean {
    return layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * Legacy mode separates block-level elements with two newlines.
 */
fun TextView.setHtml(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun View.setViewHeight(height: Int) {
    // With no layout params, new ones with MATCH_PARENT width are created; otherwise only the
    // height of the existing params changes.
    if (layoutParams == null) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    } else {
        // Assigning layoutParams again, rather than only mutating them, makes the view request a
        // new layout.
        layoutParams = layoutParams.apply { this.height = height }
    }
}

/**
 * Each call installs a new listener instance, so the debounce state is per view and is not shared
 * between views.
 */
fun View.setDebouncingOnClickListener(listener: () -> Unit) {
    setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View) {
            listener()
        }
    })
}

fun Toolbar.setDebouncingMenuItemClickListener(listener: (MenuItem) -> Unit){
    setOnMenuItemClickListener(object : DebouncingOnMenuItemClickListener() {
        override fun doClick(item: MenuItem) {
            listener(item)
        }
    })
}

const val BIG_TOAST_MAX_LINES = 5

/**
 * Raises the Material snackbar text's line limit to BIG_TOAST_MAX_LINES and returns the same
 * snackbar for chaining.
 */
fun Snackbar.makeBig(): Snackbar {
    val snackbarText = view.findViewById<TextView>(R.id.snackbar_text)
    snackbarText.maxLines = BIG_TOAST_MAX_LINES
    return this
}

/**
 * Does nothing unless the view holds focus; the request is posted to run on the view's message
 * queue.
 */
private fun showTheKeyboardNow(view: View) {
    if (view.isFocused) {
        view.post {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    if (this.hasWindowFocus()) {
        showTheKeyboardNow(this)
    } else {
        // Without window focus, the listener waits for it and removes itself after the first gain,
        // so the keyboard is shown once; losing focus keeps it waiting.
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showTheKeyboardNow(this@focusAndShowKeyboard)
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

fun TextInputEditText.setEnterListener(listener: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            listener()
        }
        // Returning false leaves the action unconsumed, so the TextView's default editor-action
        // handling still runs.
        return@setOnEditorActionListener false
    }
}

/**
 * Remove any previous error as soon as the user
 * changes something in the text field.
 */
fun TextInputLayout.addErrorStateRemover() {
    // Nothing is attached when the layout has no edit text at call time.
    editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            error = null
        }
    })
}

/**
 * Reduces the drag sensitivity of the pager by enlarging the touch slop
 * of its inner RecyclerView.
 */
const val TOUCH_SLOP_MULTIPLIER = 8
/**
 * Each call multiplies the current slop again, so repeated calls compound: a slop of 16 px becomes
 * 128, then 1024.
 */
fun ViewPager2.reduceDragSensitivity() {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    touchSlopField.set(recyclerView, touchSlop * TOUCH_SLOP_MULTIPLIER)
}

/**
 * Forwards all touch events on this view to the given view.
 */
fun View.forwardTouches(view: View) =
    setOnTouchListener { _, event -> view.onTouchEvent(event) }
