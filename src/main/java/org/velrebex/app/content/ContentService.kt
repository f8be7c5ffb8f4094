/*
 * Fetches a content page by id through ContentApi and maps its item to a ContentUIModel. API
 * failures propagate to the caller.
 */
package org.velrebex.app.content

import javax.inject.Inject
import org.velrebex.core.api.ContentApi

class ContentService @Inject constructor(private val contentApi: ContentApi) {

    suspend fun getContent(id: String): ContentUIModel {
        val item = contentApi.getContentPage(id).item
        return item.toUIModel()
    }
}
