package org.velrebex.android.view.personalization

/**
 * A country the user picks during personalization. Its callers only hand it on and log it.
 */
class CountryUiModel
