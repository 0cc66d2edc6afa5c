/*
 * Adds four buttons to the given section, and each click sets the robot's cockpit escape value to
 * a fixed type.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.CockpitEscapeType
import dra.extenstion.setValue

import javafx.scene.layout.VBox

internal class EscapeButtons(private val view: TestingView) : (VBox) -> Unit {
    override fun invoke(section: VBox) {
        // `with(view)` puts btn and robotInfo in scope for every button below.
        with(view) {
            section.btn("BACK_DRIVE") { robotInfo.cockpitEscape.setValue(CockpitEscapeType.BACK_DRIVE) }
            section.btn("RECOVERY") { robotInfo.cockpitEscape.setValue(CockpitEscapeType.RECOVERY) }

            section.btn("NONE") { robotInfo.cockpitEscape.setValue(CockpitEscapeType.NONE) }
            section.btn("CANCEL") {
                // Unlike the other buttons, CANCEL passes two types to setValue, NONE followed by
                // CANCEL.
                robotInfo.cockpitEscape.setValue(CockpitEscapeType.NONE, CockpitEscapeType.CANCEL)
            }
        }
    }
}
