package org.velrebex.app.locale

/** The stored locale choice (preferences `locale`, key `locale`, which App reads at start): one class, in core. */
typealias LocalePersister = org.velrebex.core.locale.LocalePersister
