/*
 * On an action event, switches the control-box digital outputs for releasePort and then graspPort
 * off, then switches releasePort back on, with 15 ms suspending delays between sends.
 */
package dra.wci.loader

import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.drcf.client.packet.StateOnOff
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

class OutputPortActionLoaderLambda6 (private val loader: OutputPortActionLoader, private val graspPort: String?, private val releasePort: String?) {
    suspend operator fun invoke(event: ActionEvent) {
                // Nothing is sent unless both ports are given; because both are read-only
                // properties, the check lets them be used as non-null below.
                if (graspPort != null && releasePort != null) {
                    // The one-based port string becomes a zero-based index, so "2" becomes index
                    // 1; non-numeric text makes toInt throw.
                    loader.io.engine.client.sendSetOutputWithType(
                        IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT,
                        IoType.DIGITAL,
                        (releasePort.toInt().minus(1)).toShort(), StateOnOff.OFF,
                    )
                    delay(Duration.ofMillis(15))
                    // If graspPort is non-numeric, toInt throws here after releasePort has already
                    // been switched off.
                    loader.io.engine.client.sendSetOutputWithType(
                        IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT,
                        IoType.DIGITAL,
                        (graspPort.toInt().minus(1)).toShort(), StateOnOff.OFF,
                    )
                    delay(Duration.ofMillis(15))
                    // Only releasePort ends on; graspPort stays off.
                    loader.io.engine.client.sendSetOutputWithType(
                        IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT,
                        IoType.DIGITAL,
                        (releasePort.toInt().minus(1)).toShort(), StateOnOff.ON,
                    )
                }
            }
}
