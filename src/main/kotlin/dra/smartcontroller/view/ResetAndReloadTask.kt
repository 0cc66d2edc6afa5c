/*
 * Resets the remote task runner, loads a task definition from the selected task or the stored
 * default, and then switches the popup into remote control mode.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RemoteControlMeta
import dra.engine.database.jooq.tables.pojos.RemoteControlTable
import dra.engine.repository.RemoteControl
import dra.logger.Tag
import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.smartcontroller.view.task.SavedTaskFileSet
import kotlinx.coroutines.delay

suspend fun resetAndReloadTask(popup: RemoteTaskPopup) {
    RemoteTaskRunner.reset()
    val taskFileSet: SavedTaskFileSet? = popup.task.value
    popup.logger.info(Tag.UI.Common, "RemoteTaskPopup task.value : $taskFileSet")
    // With no selected task, the default task UUID is read from the stored remote control data
    // under the DEFAULT_TASK packet code; if that entry is missing or not a RemoteControlTable,
    // the cast throws.
    if (popup.task.value == null) {
        val dbData = RemoteControl.selectRemoteControl()
        val defaultTaskUuid = (dbData[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable).taskUuid
        // The two branches pass either 0L with the default UUID or the selected task's id with a
        // null UUID.
        popup.taskController.loadDefinition(0L, defaultTaskUuid)
    } else {
        popup.taskController.loadDefinition(popup.task.value.id.value, null)
    }
    // refreshInstance is skipped when no definition is set.
    if (popup.taskController.definition.value != null) {
        popup.taskController.definition.value.refreshInstance()
    }
    // Short pause before switching to remote control mode
    delay(1000)
    popup.setRemoteControlMode()
}
