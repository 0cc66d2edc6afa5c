/*
 * Acts as a button initializer: it sets the label, attaches a click action that sends NORMAL A, B,
 * Z and S polarity for encoder channel CH0 through the outer block's client, then applies the
 * outer block's style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.APolarity
import dra.drcf.client.packet.BPolarity
import dra.drcf.client.packet.EncoderCh
import dra.drcf.client.packet.SPolarity
import dra.drcf.client.packet.ZPolarity
import dra.fx.actionFx
import javafx.scene.control.Button

/**
 * Button that sends normal polarity for all signals of external encoder channel 0.
 *
 * @see TestingViewEncoderBlock
 */
internal class TestingViewEncoderPolarityButton(private val outer: TestingViewEncoderBlock) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Encoder Polarity(1726)"

        button.actionFx {
            // All four signals are sent as NORMAL, and this button offers no reversed setting.
            outer.client.sendExternalEncoderPolarity(
                EncoderCh.CH0,
                APolarity.NORMAL,
                BPolarity.NORMAL,
                ZPolarity.NORMAL,
                SPolarity.NORMAL
            )
        }

        outer.applyStyle(button)
    }
}
