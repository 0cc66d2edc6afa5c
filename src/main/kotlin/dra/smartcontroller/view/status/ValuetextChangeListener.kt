/*
 * Listens to a value text and turns each changed numeric entry into an analog output command for
 * the control box. Input is dropped unless the status view is active, the robot authority is
 * granted, the number lies within the view's selected AnalogType range, it does not end in a dot
 * and no program is playing or holding.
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

internal class ValuetextChangeListener<T>(
    private val view: AnalogOutputView,
    private val isStatusView: SimpleBooleanProperty,
    private val ioNumber: Int
) : ChangeListener<String> {

    override fun changed(observable: ObservableValue<out String>, oldValue: String?, newValue: String) {
        // Non-numeric text, including empty input and a lone "-", stops here first.
        if (newValue.toDoubleOrNull() == null) {
            return
        }

        if (!isStatusView.value) {
            return
        }

        if (!view.robotInfo.authority.isGranted()) {
            return
        }

        if (newValue.isEmpty() && newValue.isBlank()) {
            return
        }

        if (oldValue != newValue) {

            fx {
                // Negated comparisons so that NaN is rejected as out of range
                if (!(newValue.toFloat() >= (view.type.value as AnalogType).min)) {
                    return@fx
                }

                // For CURRENT, "25" stops here because the max is 20.0, and "3" already stopped at
                // the min check above.
                if (!(newValue.toFloat() <= (view.type.value as AnalogType).max)) {
                    return@fx
                }

                // Text such as "5." passes the numeric check at the top, so this holds back the
                // send while a decimal is still being typed.
                if (newValue.endsWith(".")) {
                    return@fx
                }

                if (view.robotInfo.isProgramExecStatusPlayOrHold) {
                    return@fx
                }

                // The fx block waits here until the send on Dispatchers.Default returns.
                withContext(Dispatchers.Default) {
                    // Value is rounded to two decimal places before sending
                    view.io.engine.client.sendSetOutput(
                        IoPosition.CONTROL_BOX,
                        DigitalOutputDivision.OUTPUT,
                        IoType.ANALOG,
                        ioNumber.toShort(),
                        newValue.toFloat().twoDecimalPlace().toFloat()
                    )
                }
            }
        }
    }


}
