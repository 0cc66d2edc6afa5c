/*
 * Adds suspend helpers to PopupView that each open one popup in the full-container pusher and
 * return showPopup's result: a task file for sub-task import, a Boolean? for the variable popups.
 */
package dra.node.common

import dra.common.view.PopupView
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.node.system.SubTaskImportPopup

suspend fun PopupView.subTaskImportPopup(taskType: TaskType): TaskFile? {
    return showPopup(fullContainerPusher) { SubTaskImportPopup(it, taskType) }
}

suspend fun PopupView.globalVariablePopup(
    node: HasVariableAndPoseAttribute,
    nodeVariableType: String,
    onConfirm: () -> Unit
): Boolean? {
    // The global variable popup also gets the node and the onConfirm callback; the system variable
    // popup gets only the variable type.
    return showPopup(fullContainerPusher) { GlobalVariablePopup(it, node, nodeVariableType, onConfirm) }
}

suspend fun PopupView.systemVariablePopup(nodeVariableType: String): Boolean? {
    return showPopup(fullContainerPusher) { SystemVariablePopup(it, nodeVariableType) }
}
