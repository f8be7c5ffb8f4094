/*
 * Holds one question and its answer as two strings.
 */
package org.velrebex.core.api.models.faq

data class Faq (val questionHtml: String, val answerHtml: String)
