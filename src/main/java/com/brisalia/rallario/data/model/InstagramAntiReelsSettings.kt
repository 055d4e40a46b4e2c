/*
 * Data class holding the Instagram anti-reels option, which defaults to false.
 */
package com.brisalia.rallario.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramAntiReelsSettings(
    val allowReelsInDM: Boolean = false
)
