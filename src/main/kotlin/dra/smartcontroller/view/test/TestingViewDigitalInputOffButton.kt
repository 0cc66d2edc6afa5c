/*
 * Configures a button whose actionFx block turns off the digital input chosen by the shared port
 * number text, then sizes the button and styles it through the ancestor that holds robotInfo.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button

class TestingViewDigitalInputOffButton(
    private val outer: TestingViewSection,
    private val portNum: SimpleStringProperty
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = " Digital input off"
        button.actionFx {
            val digitalInputs = outer.outer.outer.outer.outer.robotInfo.digitalInputs
            // Port text "3" gives index 2; non-numeric text makes toInt throw.
            val portIndex = portNum.value.toInt() - 1
            digitalInputs[portIndex].value = false
        }
        button.prefHeight = 50.0
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
