/*
 * Suspending action handler that toggles multi-select mode on the view's controller and ignores
 * the fired event.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

internal class AbstractTaskEditViewLambda15 (
        private val view: AbstractTaskEditView
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.controller.toggleMultiSelect()
    }
}
