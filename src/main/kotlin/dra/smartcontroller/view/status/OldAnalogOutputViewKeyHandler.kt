/*
 * Handles key events on an analog output text field. Numeric text is capped at the selected analog
 * type's max. The value is then written to the control box as an analog output, but only when the
 * view is a status view, authority is granted and no program is playing or holding.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.common.twoDecimalPlace
import dra.extenstion.isGranted
import dra.fx.fx

import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.TextField
import javafx.scene.input.KeyEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tornadofx.isFloat

class OldAnalogOutputViewKeyHandler<T : Event>(
    private val textField: TextField,
    private val view: OldAnalogOutputView,
    private val valueProperty: DoubleProperty,
    private val ioNumber: Int,
    private val isStatusView: SimpleBooleanProperty
) :
    EventHandler<KeyEvent> {

    override fun handle(event: KeyEvent) {
        // Only an empty field stops here; whitespace falls through to the number check
        if (textField.text.isBlank() && textField.text.isEmpty()) {
            return
        }

        if (textField.text.toDoubleOrNull() != null) {
            // view.type must hold an AnalogType or the cast throws; with a max of 10, typing 12.5
            // rewrites the field to the max's string before anything is sent.
            if (textField.text.toFloat() > (view.type.value as AnalogType).max) {
                textField.text = (view.type.value as AnalogType).max.toString()
            }

            // If either check fails, the key still caps the text but nothing is sent.
            if (isStatusView.value && isGranted(view.robotInfo.authority)) {
                fx {
                    if (!view.robotInfo.isProgramExecStatusPlayOrHold()) {
                        if (textField.text.isFloat()) {
                            // The network call runs on Dispatchers.Default, and the value sent is
                            // the capped field text passed through twoDecimalPlace and converted
                            // to Float.
                            withContext(Dispatchers.Default) {
                                view.io.engine.client.sendSetOutput(
                                    IoPosition.CONTROL_BOX,
                                    DigitalOutputDivision.OUTPUT,
                                    IoType.ANALOG,
                                    ioNumber.toShort(),
                                    twoDecimalPlace(textField.text.toFloat()).toFloat()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
