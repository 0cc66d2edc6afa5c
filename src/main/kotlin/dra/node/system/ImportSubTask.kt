/*
 * Replaces the routine node's children with those of a sub-task file picked in a popup. An import
 * is refused when the file is open and an open main task has the same name, or when
 * validateTaskFile rejects it. After the model records the file name, old children and their cache
 * entries are dropped. The file's children are then deserialized, given new ids and appended, and
 * onConfirm runs.
 */
package dra.node.system

import dra.common.template
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.logger.Tag
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.common.subTaskImportPopup
import javafx.event.ActionEvent

internal suspend fun CallTaskRoutineView.importSubTask(it: ActionEvent) {
    // A TASK_WRITER definition maps to WRITER; any other type, or a null definition, falls back to
    // BUILDER.
    val taskType = if (node.definition()?.taskType == dra.common.model.TaskType.TASK_WRITER) TaskType.WRITER else TaskType.BUILDER
    logger.info(Tag.TASK.Status, "SubTaskRoutine Import Start")
    // A null result, from a cancelled popup, ends the import with no changes.
    val taskFile = popupView.subTaskImportPopup(taskType) ?: return

    if (isOpened(taskFile.uuid)) {
        logger.info(Tag.TASK.Status, "SubTaskRoutine Import Start3")
        if (robotInfo.openMainTaskUUID.any {
                Definition.deserialize(TaskRepository.get(it)!!.file).taskName == taskFile.name
            }) {
            popupView.warningMessage(template["MSG_COM_CFM_030"])
            return
        }
    }

    /**
     * true: import 해도 된다는 의미
     */
    if (!validateTaskFile(taskFile)) return

    model.taskFileName.value = taskFile.name
    // Committing keeps the new name from being rolled back with uncommitted edits.
    model.commit(model.taskFileName)

    logger.info(Tag.TASK.Status, "SubTaskRoutine Import Start4")
    loadedFileName = taskFile.name

    // Cache entries are cleared for children and one nested level of ComplexNode children only.
    node.children.forEach { subChild ->
        node.definition()?.cache?.removeCache(subChild.id)

        if (subChild is ComplexNode) {
            subChild.children.forEach { subSubChild ->
                node.definition()?.cache?.removeCache(subSubChild.id)
            }
        }

        node.definition()?.removeNode(subChild.id)
    }

    node.children.clear()

    val def = Definition.deserialize(taskFile.file.toString())
    def.children.forEach { sub->
        changeUUID(sub)
        node.appendNode(sub)
    }

    onConfirm()
}
