/*
 * Styles B as on and A as off like the A toggle, but calls no selection method on the view.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

internal class ToggleToBHandler(private val view: DiameterToolView)
{
    fun onAction(event: ActionEvent) {
        // Each button ends with t-left and exactly one of on or off.
        view.mediaComponent.btnToggleA.styleClass.removeAll(*arrayOf("t-left", "on", "off"))
        view.mediaComponent.btnToggleA.styleClass.addAll("t-left", "off")
        view.mediaComponent.btnToggleB.styleClass.removeAll(*arrayOf("t-left", "on", "off"))
        view.mediaComponent.btnToggleB.styleClass.addAll("t-left", "on")
    }
}
