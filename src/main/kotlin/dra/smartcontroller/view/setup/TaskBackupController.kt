/*
 * Holds the task selected for backup as observable properties, so views can bind to them.
 * changeDefinition copies the id, UUID and name from a SimpleTaskFile and sets the definition
 * last. taskType is always WRITER.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.enums.TaskType
import dra.node.Definition
import dra.smartcontroller.view.task.SimpleTaskFile

import java.util.UUID

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

import tornadofx.Controller

class TaskBackupController : Controller() {
    val taskId = SimpleObjectProperty<Long>()
    val taskUuid = SimpleObjectProperty<UUID>()
    val taskName = SimpleStringProperty()
    val definition = SimpleObjectProperty<Definition>()
    val taskType = TaskType.WRITER

    fun changeDefinition(taskFile: SimpleTaskFile) {
        taskId.value = taskFile.id
        taskUuid.value = taskFile.uuid
        taskName.value = taskFile.name
        // The file is deserialized from its toString text, then refreshInstance and correction run
        // in that order before the property is set.
        definition.value = Definition.deserialize(taskFile.file.toString())
            .apply { refreshInstance() }
            .apply { correction() }
    }
}
