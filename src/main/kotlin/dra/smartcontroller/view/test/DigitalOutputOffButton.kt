/*
 * Sets up a 50-pixel-tall test button whose action switches one robotInfo digital output to false,
 * then styles the button.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button

class DigitalOutputOffButton (
    private val outer : TestingViewLambda1116,
    private val portNum : SimpleStringProperty
) : (Button)->Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "Digital output off"
            actionFx {
                // portNum holds 1-based text read when the action runs, so "3" clears
                // digitalOutputs[2]; non-numeric text makes toInt throw.
                outer.outer.outer.outer.outer.robotInfo.digitalOutputs[portNum.value.toInt()-1].value = false
            }
            prefHeight = 50.0
            outer.outer.outer.outer.outer.applyStyle(this)
        }
    }
}
