package dra.smartcontroller.view

import dra.smartcontroller.view.task.SavedTaskFileSet

/**
 * Sets the task icon style class by task type, and sets the status circle fill by remote control
 * state.
 */
fun updateTaskIconStyles(popup: RemoteTaskPopup) {
    popup.taskIcon.styleClass.setAll(
        "current-task-file",
        if ((popup.task.value as SavedTaskFileSet?)?.type?.name == "BUILDER")
            "tb"
        else
            "tw"
    )
    popup.checkedCircle.styleClass.setAll("status-circle")
    popup.checkedCircle.style =
        if (popup.robotInfo.remoteControlEnabled.value)
            "-fx-fill : #7ed321;"
        else
            "-fx-fill : #ff4a24;"
}
