/*
 * Room stores each instance as a setlists_mutable row keyed by id.
 */
package entity

import androidx.room.Entity

@Entity(primaryKeys = ["id"], tableName = "setlists_mutable")
class MutableSetlist(
    val content: Any?,
    val id: Int,
    val flag:Boolean
)
