/*
 * Saves the current definition inside an fx block, then records the task's UUID as the robot's
 * opened task.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.fx.fx
import dra.smartcontroller.view.task.AbstractTaskEditView

internal class SaveDefinitionAction(
    private val view: AbstractTaskEditView,
) : () -> Unit {

    override fun invoke() {
        fx {
            view.controller.saveDefinition()
            with(view) {
                robotInfo.openedTask.value = controller.taskUUID.value
            }
        }
    }
}
