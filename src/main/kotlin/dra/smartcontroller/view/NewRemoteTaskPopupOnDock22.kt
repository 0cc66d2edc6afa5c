package dra.smartcontroller.view

import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.smartcontroller.view.task.SavedTaskFileSet

import kotlinx.coroutines.delay

/** Reloads the selected task's definition, waits a second and switches to remote control mode. */
internal suspend fun NewRemoteTaskPopup.loadTaskAndSetRemoteControlMode() {
    RemoteTaskRunner.reset()
    // The selected task must be a SavedTaskFileSet; any other value fails the cast.
    taskController.loadDefinition((task.value as SavedTaskFileSet).id.value.toLong(), null)
    // Refresh runs only when a definition was loaded.
    if (taskController.definition.value != null) {
        taskController.definition.value.refreshInstance()
    }
    delay(1000)
    setRemoteControlMode()
}
