/*
 * Validates the number typed into an analog output field on each key event and, when allowed,
 * sends it to the controller. Text above the selected AnalogType's max is first rewritten to that
 * max. Sending then needs the status view flag, granted authority, no program playing or held, and
 * a value between min and max, and the value goes through twoDecimalPlace on Dispatchers.Default.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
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

class AnalogKeyHandler<T : Event>(
    val textField: TextField,
    val view: AnalogOutputView,
    val value: DoubleProperty,
    val ioNumber: Int,
    val isStatusView: SimpleBooleanProperty
) : EventHandler<KeyEvent> {
    override fun handle(event: KeyEvent) {
        // Only empty text returns here; whitespace-only text passes on and then fails the numeric
        // parse below.
        if (textField.text.isBlank() && textField.text.isEmpty()) {
            return
        }
        if (textField.text.toDoubleOrNull() != null) {
            // Clamp values above the analog type's maximum
            if (textField.text.toFloat() > (view.type.value as AnalogType).max) {
                // With max 10, typing 12 replaces the text with max's string form, so the checks
                // below see the clamped value; values under min are not raised, only left unsent.
                textField.text = (view.type.value as AnalogType).max.toString()
            }

            if (isStatusView.value && isGranted(view.robotInfo.authority)) {
                fx {
                    if (!view.robotInfo.isProgramExecStatusPlayOrHold()) {
                        if (textField.text.isFloat()) {
                            if (textField.text.toFloat() >= (view.type.value as AnalogType).min) {
                                if (textField.text.toFloat() <= (view.type.value as AnalogType).max) {
                                    // Partial input such as 3. parses as a number but is held back
                                    // until more digits follow.
                                    if (!textField.text.endsWith(".")) {
                                        withContext(Dispatchers.Default) {
                                            view.io.engine.client.sendSetOutput(
                                                IoPosition.CONTROL_BOX,
                                                DigitalOutputDivision.OUTPUT, IoType.ANALOG, ioNumber.toShort(),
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
        }
    }
}
