/*
 * Configures a button whose actionFx block switches on the digital output at the typed port, then
 * sizes the button and applies the shared style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button

class TestingViewDigitalOutputOnButton(
    private val outer: TestingViewSection,
    private val portNum: SimpleStringProperty
) :
    (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Digital output on"
        button.actionFx {
            val digitalOutputs = outer.outer.outer.outer.outer.robotInfo.digitalOutputs
            // Port text "1" gives index 0; blank or non-numeric text makes toInt throw.
            val portIndex = portNum.value.toInt() - 1
            digitalOutputs[portIndex].value = true
        }
        button.prefHeight = 50.0
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
