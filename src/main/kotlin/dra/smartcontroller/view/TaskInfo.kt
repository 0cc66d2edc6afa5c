/*
 * Task list row. Equality and hashing include isCheck, which is compared by property instance and
 * not by its value.
 */
package dra.smartcontroller.view

import java.util.UUID

import javafx.beans.property.SimpleBooleanProperty

data class TaskInfo(
        val id: UUID,
        val name: String,
        val taskType: String,
        val taskDate: String,
        var isCheck: SimpleBooleanProperty
)
