/*
 * Loading, success with a model, or failure with a throwable; covariance lets Loading and Failure
 * fit any UiState<T>.
 */
package org.velrebex.app.viewmodel

sealed class UiState<out T> {
  data class Success<T>(val model: T) : UiState<T>()
  data class Failure(val throwable: Throwable) : UiState<Nothing>()
  data object Loading : UiState<Nothing>()
}
