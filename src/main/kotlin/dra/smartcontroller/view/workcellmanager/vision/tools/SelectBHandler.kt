/*
 * Marks point B as selected by restyling both toggle buttons, A off and B on, then tells the view
 * to select B.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

internal class SelectBHandler(private val view: DistanceToolView) {
    operator fun invoke(event: ActionEvent) {
        // Clearing all three classes first keeps each button holding exactly one of on or off.
        view.mediaComponent.btnToggleA.styleClass.removeAll("t-left", "on", "off")
        view.mediaComponent.btnToggleA.styleClass.addAll("t-left", "off")
        view.mediaComponent.btnToggleB.styleClass.removeAll("t-left", "on", "off")
        view.mediaComponent.btnToggleB.styleClass.addAll("t-left", "on")

        view.selectB()
    }
}
