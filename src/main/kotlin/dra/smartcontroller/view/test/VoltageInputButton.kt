/*
 * Configures a Button that, when clicked, sets analog input channels 0 and 1 to the voltage type
 * through the client five scope levels up, then styles the button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.AnalogPacketType
import dra.drcf.client.packet.IoDirection
import dra.fx.actionFx

import javafx.scene.control.Button

class VoltageInputButton(private val parent: TestingViewScope) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "status - input - voltage"
        button.actionFx {
            // Each channel gets its own request, sent in order 0 then 1 within the same click.
            parent.parent.parent.parent.parent.io.engine.client.sendSetAnalogInOutputType(
                IoDirection.INPUT,
                0,
                AnalogPacketType.VOLTAGE,
            )
            parent.parent.parent.parent.parent.io.engine.client.sendSetAnalogInOutputType(
                IoDirection.INPUT,
                1,
                AnalogPacketType.VOLTAGE,
            )
        }
        parent.parent.parent.parent.parent.applyStyle(button)
    }
}
