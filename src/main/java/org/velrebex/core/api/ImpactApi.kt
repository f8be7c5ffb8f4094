package org.velrebex.core.api

/**
 * Provided by NetworkModule; no request of it is made yet.
 */
interface ImpactApi
