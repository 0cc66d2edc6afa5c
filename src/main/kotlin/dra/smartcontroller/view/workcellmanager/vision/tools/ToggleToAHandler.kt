/*
 * Marks button A as on and B as off by resetting their style classes, then tells the view to
 * select A.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

internal class ToggleToAHandler(private val view: DiameterToolView)
{
    fun onAction(event: ActionEvent) {
        // Clearing first stops on and off coexisting.
        view.mediaComponent.btnToggleA.styleClass.removeAll(*arrayOf("t-left", "on", "off"))
        view.mediaComponent.btnToggleA.styleClass.addAll("t-left", "on")
        view.mediaComponent.btnToggleB.styleClass.removeAll(*arrayOf("t-left", "on", "off"))
        view.mediaComponent.btnToggleB.styleClass.addAll("t-left", "off")
        view.selectA()
    }
}
