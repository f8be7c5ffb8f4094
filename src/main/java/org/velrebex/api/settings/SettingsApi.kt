package org.velrebex.api.settings

/**
 * Only injected so far (ApiProvider and Dagger factories); nothing in the app calls a method on it
 * yet, so it declares none.
 */
interface SettingsApi
