/*
 * Sets up a test button whose action sends one external-encoder setting through io.engine.client,
 * then styles the button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ABPhaseMode
import dra.drcf.client.packet.EncoderCh
import dra.drcf.client.packet.InverseMode
import dra.drcf.client.packet.SPhaseMode
import dra.drcf.client.packet.ZPhaseMode
import dra.fx.actionFx
import javafx.scene.control.Button

class EncoderModeButton (
    private val outer : TestingViewLambda1116
) : (Button)->Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "Encoder Mode Setting(1727)"
            actionFx {
                // Every argument is fixed: channel CH0, QEP_MODE for AB phase, AB_COUNT for Z
                // phase, ENCODER_COUNT_CLEAR for S phase, DEFAULT inversion and 1000L, so nothing
                // from the view feeds them.
                outer.outer.outer.outer.outer.io.engine.client.sendExternalEncoderSetting(
                    EncoderCh.CH0,
                    ABPhaseMode.QEP_MODE,
                    ZPhaseMode.AB_COUNT,
                    SPhaseMode.ENCODER_COUNT_CLEAR,
                    InverseMode.DEFAULT,
                    1000L
                )
            }
            outer.outer.outer.outer.outer.applyStyle(this)
        }
    }
}
