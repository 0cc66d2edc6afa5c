/*
 * Click handler for selector A: styles button A as on and button B as off, then calls selectA.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

fun AngleToolView.selectAClick(event : ActionEvent) { run {

// Removing all three classes before adding them keeps each button with exactly one on or off
// class.
mediaComponent.btnToggleA.styleClass.removeAll("t-left", "on", "off")
mediaComponent.btnToggleA.styleClass.addAll("t-left", "on")
mediaComponent.btnToggleB.styleClass.removeAll("t-left", "on", "off")
mediaComponent.btnToggleB.styleClass.addAll("t-left", "off")

	selectA()  }
}
