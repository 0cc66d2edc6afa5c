/*
 * Forwards each change of an analog output value to the controller as a control box analog output
 * command, with the value rounded to two decimals.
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

class AnalogValueChangeListener<T>(
    private val view: OldAnalogOutputView,
    private val isStatusView: SimpleBooleanProperty,
    private val ioNumber: Int
) : ChangeListener<Number> {

    override fun changed(observable: ObservableValue<out Number>, oldValue: Number, newValue: Number) {
        // A command is sent only while the status view flag is set, authority is granted, and the
        // new value differs from the old one.
        if (isStatusView.value && isGranted(view.robotInfo.authority) && oldValue != newValue) {
            fx {
                // Nothing is sent while isProgramExecStatusPlayOrHold is true.
                if (!view.robotInfo.isProgramExecStatusPlayOrHold)
                    withContext(Dispatchers.Default) {
                        view.io.engine.client.sendSetOutput(
                            IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT, IoType.ANALOG,
                            ioNumber.toShort(), twoDecimalPlace(newValue).toFloat()
                        )
                    }
            }
        }
    }

}
