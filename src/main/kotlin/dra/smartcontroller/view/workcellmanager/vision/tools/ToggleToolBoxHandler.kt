/*
 * Flips the tool box between shown and hidden, brings edit mode and the guide tools into line with
 * it, then fires toggle button B.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

internal class ToggleToolBoxHandler(private val view: DistanceToolView) {
    operator fun invoke(event: ActionEvent) {
        view.mediaComponent.toolBoxGroup.visibleProperty().set(!view.mediaComponent.toolBoxGroup.visibleProperty().value)
        // Read after the flip, so edit mode follows the new visibility: hidden gives false, shown
        // gives true.
        view.mediaComponent.editTool.set(view.mediaComponent.toolBoxGroup.visibleProperty().get())
        view.showHideGuideTools(view.mediaComponent.editTool.get())
        // Firing runs button B's action handler on every toggle, whether the box opened or closed.
        view.mediaComponent.btnToggleB.fire()
    }
}
