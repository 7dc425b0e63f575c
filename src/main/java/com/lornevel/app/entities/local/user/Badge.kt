/*
 * Maps server badges into a Room table, converting each BadgeResponse through the secondary
 * constructor.
 */
package com.lornevel.app.entities.local.user

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.lornevel.app.entities.network.user.BadgeResponse

/**
 * The unique serverId index makes a second insert of the same server badge a conflict.
 */
@Entity(
    tableName = "badges", indices = [
        Index(value = ["serverId"], unique = true)
    ]
)
data class Badge(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val serverId: String,
    val name: String,
    val sort: Int,
    val type: String,
    val url: String,
    val desc: String,
    val visibility: Boolean,
) {
    /**
     * Visibility is true only for exactly "public"; id 0 lets Room generate the key.
     */
    constructor(response: BadgeResponse) : this(
        id = 0,
        serverId = response.serverId,
        name = response.name,
        sort = response.sort,
        type = response.type,
        url = response.url,
        desc = response.desc,
        visibility = response.visibility == "public"
    )
}
