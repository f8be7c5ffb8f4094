package org.velrebex.app.debug

/**
 * The debug screen as its presenters see it ([DebugPresenter], [org.velrebex.app.debug.loginas.LoginAsPresenter]);
 * DebugActivity implements it.
 */
interface DebugView {
    fun restartApp()

    fun showMessage(message: String)
}
