package dra.smartcontroller.view.test

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.JogTargetType
import dra.fx.actionFx
import javafx.scene.control.Button

/**
 * Configures a given Button; the five-level owner chain is resolved again on every click rather
 * than cached.
 */
class JogJ1MinusButton(val owner: TestingViewButtons) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "Jog J1 - Minus Move"
            actionFx {
                // The negative amount gives the minus direction named in the label; J1 is jogged
                // in BASE coordinates.
                owner.owner.owner.owner.owner.io.engine.client.sendSafetyBasicJog(
                    JogTargetType.J1,
                    CoordinateType.BASE,
                    -30.0f
                )
            }
            TestingView.applyStyle(owner.owner.owner.owner.owner, this)
        }
    }
}
