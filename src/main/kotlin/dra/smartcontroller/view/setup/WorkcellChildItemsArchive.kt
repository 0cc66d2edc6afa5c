/*
 * Holds one archived child item, linked to its parent by UUID, with raw JSON content and
 * timestamps.
 */
package dra.smartcontroller.view.setup

import com.google.gson.JsonElement
import java.time.LocalDateTime
import java.util.UUID

data class WorkcellChildItemsArchive(
    val parentId: UUID,
    val id: UUID,
    val name: String,
    val keyword: String,
    val file: JsonElement,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime,
    val deletedAt: LocalDateTime
)
