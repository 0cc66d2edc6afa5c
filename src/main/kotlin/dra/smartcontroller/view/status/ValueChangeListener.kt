/*
 * Listener that pushes a changed analog output value to the client as a two-decimal float. It
 * sends only while the status view is shown, the user's authority is granted, and no program is
 * playing or holding.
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

internal class ValueChangeListener<T>(
    private val view: AnalogOutputView,
    private val isStatusView: SimpleBooleanProperty,
    private val ioNumber: Int
) : ChangeListener<Number> {
    override fun changed(
        observable: ObservableValue<out Number>,
        oldValue: Number,
        newValue: Number
    ) {
        // Equal old and new numbers are ignored, so setting the same value again sends nothing.
        if (isStatusView.value && view.robotInfo.authority.isGranted() && oldValue != newValue) {
            fx {
                if (!view.robotInfo.isProgramExecStatusPlayOrHold()) {
                    // The send is moved onto Dispatchers.Default instead of running in the fx
                    // block's own context.
                    withContext(Dispatchers.Default) {
                        view.io.engine.client.sendSetOutput(IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT, IoType.ANALOG, ioNumber.toShort(), newValue.twoDecimalPlace().toFloat())
                    }
                }
            }
        }
    }
}
