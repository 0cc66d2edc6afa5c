/*
 * Runs the view's task and logs any Exception under "task play error: " instead of letting it
 * propagate to the caller.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

class TaskPlayAction(private val view: CobosolPopupView) {
    suspend operator fun invoke(event: ActionEvent) {
        try {
            view.taskRun()
        } catch (e: Exception) {
            view.logger.error("task play error: ", e)
        }
    }
}
