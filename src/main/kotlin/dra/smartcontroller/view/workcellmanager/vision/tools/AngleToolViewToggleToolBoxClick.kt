/*
 * Flips the tool box's visibility, copies the new state into editTool and shows or hides the guide
 * tools to match.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

fun AngleToolView.toggleToolBoxClick(event : ActionEvent) { run {

mediaComponent.toolBoxGroup.visibleProperty().set(!mediaComponent.toolBoxGroup.visibleProperty().value)
	mediaComponent.editTool.set(mediaComponent.toolBoxGroup.visibleProperty().get())
	showHideGuideTools(mediaComponent.editTool.get())

	// Fires B's action as if clicked, whether the box was just shown or hidden.
	mediaComponent.btnToggleB.fire()         }
}
