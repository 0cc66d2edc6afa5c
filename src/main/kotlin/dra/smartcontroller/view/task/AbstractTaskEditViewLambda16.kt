/*
 * Suspending action handler that asks the view's controller to copy and does not read the fired
 * event.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

internal class AbstractTaskEditViewLambda16 (
        private val view: AbstractTaskEditView
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.controller.copy()
    }
}
