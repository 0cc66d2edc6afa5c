/*
 * Marks point A as selected by restyling both toggle buttons, then tells the view to select A.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

internal class SelectAHandler(private val view: DistanceToolView) {
    operator fun invoke(event: ActionEvent) {
        // Each button's three classes are removed before new ones are added, so no duplicate or
        // stale on and off class is left behind.
        view.mediaComponent.btnToggleA.styleClass.removeAll("t-left", "on", "off")
        view.mediaComponent.btnToggleA.styleClass.addAll("t-left", "on")
        view.mediaComponent.btnToggleB.styleClass.removeAll("t-left", "on", "off")
        view.mediaComponent.btnToggleB.styleClass.addAll("t-left", "off")

        view.selectA()
    }
}
