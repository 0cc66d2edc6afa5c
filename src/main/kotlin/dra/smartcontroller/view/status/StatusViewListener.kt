/*
 * Reacts to a Boolean flag toggling. On true it attaches the view's value-text listener to the
 * analog value field. On false it commits the field's text to value, sends it as an analog output
 * unless a program is running or held, then detaches that listener, so attach and detach pair up
 * across a true-then-false cycle.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.fx.fx

import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusViewListener<T>(val view: AnalogOutputView, val value: DoubleProperty, val ioNumber: Int, val isStatusView: SimpleBooleanProperty) : ChangeListener<Boolean> {
    override fun changed(observable: ObservableValue<out Boolean?>, oldValue: Boolean?, newValue: Boolean?) {
        // A null new value takes the commit branch like false.
        if (newValue == true) {
            view.analogValueText.textProperty().addListener(view.valuetextChangelistener)
        } else {
            val text = view.analogValueText.text
            value.value = text.toDouble()
            // Push the edited value to the controller unless a program is running or held
            fx {
                if (!view.robotInfo.isProgramExecStatusPlayOrHold()) {
                    withContext(Dispatchers.Default) {
                        view.io.engine.client.sendSetOutput(
                            IoPosition.CONTROL_BOX,
                            DigitalOutputDivision.OUTPUT, IoType.ANALOG, ioNumber.toShort(),
                            twoDecimalPlace(view.analogValueText.text.toFloat()).toFloat()
                        )
                    }
                }
            }
            view.analogValueText.textProperty().removeListener(view.valuetextChangelistener)

        }
    }
}
