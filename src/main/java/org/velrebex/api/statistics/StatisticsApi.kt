package org.velrebex.api.statistics

import java.time.Year
import retrofit2.http.GET
import retrofit2.http.Path

interface StatisticsApi {
    /**
     * Figures of the whole community for the year (sent as e.g. "2024").
     */
    @GET("/api/v2.0/statistics/{year}")
    suspend fun getYearlyStatistics(@Path("year") year: Year): YearlyStatisticsResponse
}
