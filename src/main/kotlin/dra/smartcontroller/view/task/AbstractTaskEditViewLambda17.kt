/*
 * Suspending action handler that cuts via the controller, then shows the tree its callback
 * receives and highlights the current selection; the event is ignored.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

internal class AbstractTaskEditViewLambda17 (
        private val view: AbstractTaskEditView
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.controller.cut { tree ->
            view.viewProperty(tree)
            // The selection is read after viewProperty runs, so the highlight uses whatever the
            // controller holds at that point.
            view.taskList.highlight(view.controller.selectedItem.value)
        }
    }
}
