package org.velrebex.app.cache

import org.velrebex.api.internal.okhttp.ApiResult

/** The in-memory loading cache under the name that the view-model generation imports: one class, in core. */
typealias Cache<T> = org.velrebex.core.cache.Cache<T>

typealias KeyedCache<T, K> = org.velrebex.core.cache.KeyedCache<T, K>

/**
 * The cached result's data; a cached failure is thrown.
 */
suspend fun <T> Cache<ApiResult<T>>.getData(): T = getValue().dataOrThrow
