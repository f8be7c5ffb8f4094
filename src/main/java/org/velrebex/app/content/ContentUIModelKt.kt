/*
 * Maps a ContentPage to ContentUIModel, using text1 as the title and text2 as the HTML body.
 */
@file:JvmName("ContentUIModelKt")

package org.velrebex.app.content

import org.velrebex.core.api.models.content.ContentPage

fun ContentPage.toUIModel() = ContentUIModel(id, timestamp, text1, text2, image)
