/*
 * Configures a button whose actionFx block sets the digital input at the typed port to true,
 * reading portNum only when the block runs so the latest text is used.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button

class TestingViewDigitalInputOnButton(
    private val outer: TestingViewSection,
    private val portNum: SimpleStringProperty
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Digital input on"
        button.actionFx {
            val digitalInputs = outer.outer.outer.outer.outer.robotInfo.digitalInputs
            // Port numbers entered by the user are 1-based
            val portIndex = portNum.value.toInt() - 1
            digitalInputs[portIndex].value = true
        }
        button.prefHeight = 50.0
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
