package org.velrebex.api.config

/**
 * Only injected so far (ApiProvider and Dagger factories); nothing in the app calls a method on it
 * yet, so it declares none.
 */
interface BasketApi
