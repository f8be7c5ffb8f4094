package org.velrebex.core.api.models

/**
 * Provided by NetworkModule; no request of it is made yet.
 */
interface AnalyticsApi
