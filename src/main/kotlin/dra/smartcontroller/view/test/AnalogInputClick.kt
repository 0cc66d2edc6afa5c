/*
 * Suspending click handler that switches analog input channels 0 and 1 to current mode through the
 * engine client.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.AnalogPacketType
import dra.drcf.client.packet.IoDirection
import javafx.event.ActionEvent

class AnalogInputClick(private val parent    : TestingView,) : suspend (ActionEvent) -> Unit
{
    override suspend operator fun invoke(event: ActionEvent) {
        parent.io.engine.client.sendSetAnalogInOutputType(
                IoDirection.INPUT,
                0,
                AnalogPacketType.CURRENT
        )

        // Channel 1 is sent only after the call for channel 0 returns.
        parent.io.engine.client.sendSetAnalogInOutputType(
                IoDirection.INPUT,
                1,
                AnalogPacketType.CURRENT
        )
    }
}
