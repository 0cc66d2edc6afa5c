/*
 * Click handler for selector B: styles button A as off and button B as on, then calls selectB.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

fun AngleToolView.selectBClick(event : ActionEvent) { run {

// Removing all three classes before adding them keeps each button with exactly one on or off
// class.
mediaComponent.btnToggleA.styleClass.removeAll("t-left", "on", "off")
mediaComponent.btnToggleA.styleClass.addAll("t-left", "off")
mediaComponent.btnToggleB.styleClass.removeAll("t-left", "on", "off")
mediaComponent.btnToggleB.styleClass.addAll("t-left", "on")

			selectB()    }
}
