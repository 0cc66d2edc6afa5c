/*
 * On an action event, switches the control-box digital outputs for graspPort and then releasePort
 * off, then switches graspPort back on, waiting 15 ms between sends with a suspending delay.
 */
package dra.wci.loader

import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.drcf.client.packet.StateOnOff
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

class OutputPortActionLoaderLambda5 (private val loader: OutputPortActionLoader, private val graspPort: String?, private val releasePort: String?) {
    suspend operator fun invoke(event: ActionEvent) {
                // Nothing is sent unless both ports are given; because both are read-only
                // properties, the check lets them be used as non-null below.
                if (graspPort != null && releasePort != null) {
                    // Port strings are one-based and the packet index is zero-based, so "3"
                    // becomes index 2; a non-numeric graspPort makes toInt throw before anything
                    // is sent.
                    loader.io.engine.client.sendSetOutputWithType(
                        IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT,
                        IoType.DIGITAL,
                        (graspPort.toInt().minus(1)).toShort(), StateOnOff.OFF,
                    )
                    delay(Duration.ofMillis(15))
                    // If releasePort is non-numeric, toInt throws here after graspPort has already
                    // been switched off.
                    loader.io.engine.client.sendSetOutputWithType(
                        IoPosition.CONTROL_BOX,
                        DigitalOutputDivision.OUTPUT,
                        IoType.DIGITAL, (releasePort.toInt().minus(1)).toShort(),
                        StateOnOff.OFF,
                    )
                    delay(Duration.ofMillis(15))
                    // Only graspPort ends on; releasePort stays off.
                    loader.io.engine.client.sendSetOutputWithType(
                        IoPosition.CONTROL_BOX,
                        DigitalOutputDivision.OUTPUT,
                        IoType.DIGITAL,
                        (graspPort.toInt().minus(1)).toShort(),
                        StateOnOff.ON,
                    )
                }
            }
}
