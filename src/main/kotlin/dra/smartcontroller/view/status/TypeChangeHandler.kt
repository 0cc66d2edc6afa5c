/*
 * Reacts to a selection in an analog-output type combo box. For changes made by the user, it
 * stores the chosen AnalogType, resets the bound value to that type's minimum, and sends the type
 * and then the value through the client. It logs the old and new state and clears changeByUser
 * afterwards.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoDirection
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

internal class TypeChangeHandler<T : Event>(
    private val comboBox: ComboBox<*>,
    private val view: AnalogOutputView,
    private val ioNumber: Int,
    private val value: DoubleProperty
) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        // A null selection skips sending and logging, but the user flag is still cleared below.
        if (comboBox.selectionModel.selectedItem != null) {
            val tmpBuffer = comboBox.selectionModel.selectedItem as AnalogType
            val type = view.getFromTypeToPacket(tmpBuffer)

            // Programmatic selections leave changeByUser false and only log.
            if (view.changeByUser.value) {
                logger.info(Tag.UI.Common, "[$ioNumber] Select : ${(comboBox.selectionModel.selectedItem as AnalogType).name}, type.value.min : ${(view.type.value as AnalogType).min}")
                // runBlocking holds the calling thread until both sends finish, so the two
                // requests go out in order.
                runBlocking {
                    view.type.value = comboBox.selectionModel.selectedItem as AnalogType
                    value.value = "%.2f".format(Locale.ROOT, (view.type.value as AnalogType).min).toDouble()
                    view.analogValueText.text = value.value.twoDecimalPlace()
                    withContext(Dispatchers.Default) { view.io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, type) }
                    withContext(Dispatchers.Default) { view.io.engine.client.sendSetOutput(IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT, IoType.ANALOG, ioNumber.toShort(), value.value.twoDecimalPlace().toFloat()) }
                }
            }
            logger.info(Tag.UI.Common, "oldValue.type : ${view.oldValue.first}, oldValue.value : ${view.oldValue.second.toDouble()}")
            logger.info(Tag.UI.Common, "newValue.type : ${comboBox.selectionModel.selectedItem as AnalogType}, newValue.value : ${view.analogValue.value}")
        }
        view.changeByUser.value = false
    }
}
