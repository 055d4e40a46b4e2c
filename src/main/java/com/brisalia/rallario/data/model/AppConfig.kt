package com.brisalia.rallario.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A feature's settings for one app (table app_feature): whether it is on and its own JSON in
 * extra.
 */
@Entity(tableName = "app_feature")
open class AppConfig(
    @PrimaryKey val id: String,
    val enabled: Boolean,
    val extra: String?
) {
    /** The anti-reels settings of Instagram. */
    class AntiReelsConfig(enabled: Boolean, extra: String?) : AppConfig(PACKAGE_ID, enabled, extra) {
        companion object {
            const val PACKAGE_ID = "com.instagram.android"
        }
    }
}
