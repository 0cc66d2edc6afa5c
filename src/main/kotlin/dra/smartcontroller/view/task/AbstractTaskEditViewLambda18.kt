/*
 * Suspending paste handler that runs the controller's paste inside the view's loading wrapper,
 * then shows the tree the paste passes back.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

internal class AbstractTaskEditViewLambda18 (
        private val view: AbstractTaskEditView
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.loading {
            view.controller.paste { tree ->
                view.viewProperty(tree)
                // Highlights the controller's current selection in the task list once the pasted
                // tree is shown.
                view.taskList.highlight(view.controller.selectedItem.value)
            }
        }
    }
}
