/*
 * Handles the suppress button by running the controller's suppress inside loading, then refreshing
 * the view and highlight.
 */
package dra.smartcontroller.view.task

import dra.node.Tree
import javafx.event.ActionEvent

/**
 * Process the "Suppress" Button.
 */
@Suppress("RedundantSuspendModifier", "UnusedPrivateMember")
internal suspend fun AbstractTaskEditView.suppressAction(event: ActionEvent) {
	val view = this;
	loading {
		controller.suppress {
			view.viewProperty(it)
			// Re-highlights whatever tree the controller currently has selected.
			taskList.highlight(controller.selectedItem.value as Tree)
		}
	}
}
