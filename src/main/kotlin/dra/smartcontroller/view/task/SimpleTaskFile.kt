/*
 * Holds a task's id, name, TaskType, JSON content and UUID; data-class equality compares all five.
 */
package dra.smartcontroller.view.task

import com.google.gson.JsonElement

import dra.engine.database.jooq.enums.TaskType

import java.util.UUID

data class SimpleTaskFile(
    val id: Long,
    val name: String,
    val type: TaskType,
    val file: JsonElement,
    val uuid: UUID
)
