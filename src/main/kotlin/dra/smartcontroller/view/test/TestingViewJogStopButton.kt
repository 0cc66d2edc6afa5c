/*
 * Sets up a test button that, when clicked, sends a basic safety jog command for joint J1 in base
 * coordinates with value 0f.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.JogTargetType
import dra.fx.actionFx
import javafx.scene.control.Button

class TestingViewJogStopButton(private val outer: TestingViewJogButtons): (Button) -> Unit { override fun invoke(button: Button) { button.run {
    text = "Jog J1 - STOP!!"
    actionFx(this) {
        // The client is looked up through five outer hops on each click, not captured when the
        // button is set up.
        val client = outer.outer.outer.outer.outer.io.engine.client
        client.sendSafetyBasicJog(JogTargetType.J1, CoordinateType.BASE, 0f)
    }
    outer.outer.outer.outer.outer.applyStyle(this)
}}}
