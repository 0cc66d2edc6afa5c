/*
 * Flips the toolbox group's visibility, mirrors it into editTool and the guide tools, then
 * switches to B and hides both toggle buttons.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

internal class ToolBoxToggleHandler(private val view: DiameterToolView)
{
    fun onAction(event: ActionEvent) {
        view.mediaComponent.toolBoxGroup.visibleProperty().set(!view.mediaComponent.toolBoxGroup.visibleProperty().value)
        view.mediaComponent.editTool.set(view.mediaComponent.toolBoxGroup.visibleProperty().get())
        view.showHideGuideTools(view.mediaComponent.editTool.value)

        // Firing B runs its registered action handler before both toggles are hidden.
        view.mediaComponent.btnToggleB.fire()
        view.mediaComponent.btnToggleA.visibleProperty().set(false)
        view.mediaComponent.btnToggleB.visibleProperty().set(false)
    }
}
