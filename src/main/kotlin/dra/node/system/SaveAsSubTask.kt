/*
 * Saves the routine node as a named sub-task after a save-as popup. The node becomes a definition
 * of the writer or builder type and is upserted with its work-cell items in a transaction. A
 * success message is then shown, all inside loading.
 */
package dra.node.system

import dra.common.template
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.transactional
import dra.engine.repository.TaskRepository
import dra.engine.repository.getSaveAsTaskRepository
import dra.fx.fx
import dra.node.gson
import javafx.event.ActionEvent

internal suspend fun CallTaskRoutineView.saveAsSubTask(it: ActionEvent) {
    loading {
        val taskType = if (node.definition()?.taskType == dra.common.model.TaskType.TASK_WRITER) TaskType.WRITER else TaskType.BUILDER
        popupView.taskSaveAsPopup(
            loadedFileName ?: "",
            getSaveAsTaskRepository(taskType),
            true,
            "SubTask"
        )?.let { taskName ->

            val taskDef = node.toDefinition(taskType)

            transactional {
                TaskRepository.upsert(
                    it, taskName, taskType,
                    gson.toJsonTree(taskDef), taskDef.usedWorkCellItems().toList()
                )
            }
            // The message is shown through fx, outside the transaction.
            fx {
                popupView.infoMessage(template["MSG_COM_RESULT_005"])
            }
        }
    }
}
