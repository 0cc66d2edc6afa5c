/*
 * Asks for a new task name, saves the definition under it, and marks that task as the robot's
 * opened task.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.engine.repository.getSaveAsTaskRepository
import dra.fx.fx
import dra.smartcontroller.view.task.AbstractTaskEditView

internal class SaveAsAction(
    private val view: AbstractTaskEditView,
) : () -> Unit {

    override fun invoke() {
        fx {
            val currentFileName = view.controller.taskName.value
            val taskRepository = getSaveAsTaskRepository(view.controller.taskType)
            val fileName = view.popupView.taskSaveAsPopup(currentFileName, taskRepository, taskType = "MainTask")
            // A null or blank name stops here, before anything is saved.
            if (fileName.isNullOrBlank()) return@fx

            view.controller.saveAsDefinition(fileName)

            // Read after saving, so openedTask gets the UUID as it stands once saveAsDefinition
            // returns.
            with(view) {
                robotInfo.openedTask.value = controller.taskUUID.value
            }
        }
    }
}
