/*
 * Handles a pick from the analog type combo box. When the view marks the change as made by the
 * user, it stores the new type, resets the output value to that type's minimum rounded to two
 * decimals, and sends both the type and the value to the controller. It then logs the old and new
 * pair and clears the user-change flag.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.logger.Tag
import dra.logger.logger

import javafx.beans.property.DoubleProperty
import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ComboBox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale

class AnalogTypeActionHandler<T : Event>(
    private val comboBox: ComboBox<AnalogType>,
    private val view: OldAnalogOutputView,
    private val ioNumber: Int,
    private val value: DoubleProperty
) : EventHandler<ActionEvent> {

    override fun handle(event: ActionEvent) {
        if (this.comboBox.selectionModel.selectedItem != null) {
            val selectedAnalogType = view.getFromTypeToPacket(this.comboBox.selectionModel.selectedItem as AnalogType)

            // Only changes flagged as made by the user send commands; other selection changes
            // reach just the logging below.
            if (view.changeByUser.value) {
                logger.info(Tag.UI.Common, "[$ioNumber] Select : ${(this.comboBox.selectionModel.selectedItem as AnalogType).name}, type.value.min : ${view.type.value.min}")

                runBlocking {
                    view.type.value = comboBox.selectionModel.selectedItem as AnalogType
                    value.value = "%.2f".format(Locale.ROOT, view.type.value.min).toDouble()

                    view.analogValueText.text =  twoDecimalPlace(value.value)

                    // runBlocking holds the calling thread until both sends finish, and the type
                    // goes out before the output value.
                    withContext(Dispatchers.Default) {
                        OldAnalogOutputViewAnalogTypeSender(view, ioNumber, selectedAnalogType).send()
                    }

                    withContext(Dispatchers.Default) {
                        view.io.engine.client.sendSetOutput(IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT, IoType.ANALOG, ioNumber.toShort(), twoDecimalPlace(value.value).toFloat())
                    }
                }
            }

            logger.info(Tag.UI.Common, "oldValue.type : ${view.oldValue.first}, oldValue.value : ${view.oldValue.second.toDouble()}")
            logger.info(Tag.UI.Common, "newValue.type : ${this.comboBox.selectionModel.selectedItem as AnalogType}, newValue.value : ${view.analogValue.value}")
        }

        // The flag is cleared after every event, with or without a selection, so later events send
        // nothing until the flag is set true again.
        view.changeByUser.value = false
    }
}
