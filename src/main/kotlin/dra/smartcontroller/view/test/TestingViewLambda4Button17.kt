/*
 * Labels a button, gives it an action that sets the TCP workcell item to null, then applies the
 * shared style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

private class TestingViewLambda4Button17(private val outer: TestingViewLambda4) : (Button) -> Unit {
    override fun invoke(button: Button) {
        // apply returns the button itself, so actionFx chains onto the labelled button.
        button.apply {
            this.text = "Jog -> Set -> TCP null"
        }.actionFx {
            outer.outer.outer.outer.outer.toolSettingController
                .tcpWorkcellItem.value = null
        }
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
