/*
 * Turns edits in an analog-output text field into a request to set that output on the control box.
 * Text that does not parse as a number, status view being off, ungranted authority, an unchanged
 * value, or a program in play or hold each stop the send before it happens.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.extenstion.isGranted
import dra.fx.fx

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoTestValuetextChangeListener<T>(
    private val view: IoTestOldAnalogOutputView,
    private val isStatusView: SimpleBooleanProperty,
    private val ioNumber: Int,
) : ChangeListener<String> {

    override fun changed(
        observable: ObservableValue<out String>?,
        oldValue: String?,
        newValue: String,
    ) {
        // Text that does not parse as a number, such as "" or "abc", returns here before the
        // authority checks.
        if(newValue.toDoubleOrNull() == null) return
        if (isStatusView.value && isGranted(view.robotInfo.authority)) {
            if (newValue.isEmpty() && newValue.isBlank()) return
            if (oldValue != newValue)
                fx {
                    // While a program is playing or on hold, the edit is dropped and not queued
                    // for later.
                    if (!view.robotInfo.isProgramExecStatusPlayOrHold)
                        // The client call runs on the Default dispatcher, not in the fx context
                        // that launched it.
                        withContext(Dispatchers.Default) {
                            // ioNumber is narrowed with toShort, so it must fit in a Short to
                            // reach the intended output.
                            view.io.engine.client.sendSetOutput(
                                IoPosition.CONTROL_BOX,
                                DigitalOutputDivision.OUTPUT,
                                IoType.ANALOG,
                                ioNumber.toShort(),
                                // rounded to two decimal places before sending
                                newValue.toFloat().twoDecimalPlace().toFloat()
                            )
                        }
                }
        }
    }
}
