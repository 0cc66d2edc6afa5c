/*
 * Handles a selection in the analog type combo box of one analog output channel. When the view's
 * changeByUser flag is set, it stores the chosen AnalogType on the view, resets the bound value to
 * that type's minimum and shows it in the text field. It then sends the new type and the reset
 * value to the controller. Whenever an item is selected it logs the old and new type and value,
 * and it always clears changeByUser afterwards.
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

class AnalogTypeSelectionHandler<T : Event>(
        private val comboBox: ComboBox<*>,
        private val view : IoTestOldAnalogOutputView,
        private val ioNumber : Int,
        private val value: DoubleProperty
) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent?) {
        if (comboBox.selectionModel.selectedItem != null) {
            // The packet form of the type is computed before the view's type changes, so it
            // reflects the newly selected item.
            val selectedAnalogType = view.getFromTypeToPacket(comboBox.selectionModel.selectedItem as AnalogType)

            // Only a selection flagged as user-made changes state or reaches the controller; a
            // programmatic selection only logs.
            if (view.changeByUser.value) {
                logger.info(Tag.UI.Common, "[$ioNumber] Select : ${(comboBox.selectionModel.selectedItem as AnalogType).name}" +
                        ", type.value.min : ${(view.type.value as AnalogType).min}")
                // runBlocking holds the event-handling thread until both sends have finished.
                runBlocking {
                    view.type.value = (comboBox.selectionModel.selectedItem as AnalogType)
                    this@AnalogTypeSelectionHandler.value.value =  "%.2f".format(Locale.ROOT, (view.type.value as AnalogType).min).toDouble()
                    view.analogValueText.text = twoDecimalPlace(this@AnalogTypeSelectionHandler.value.value)

                    withContext(Dispatchers.Default){
                        view.io.engine.client.sendSetAnalogInOutputType(
                                IoDirection.OUTPUT,
                                ioNumber,
                                selectedAnalogType
                        )
                    }
                    // The value is sent only after the type-change send has returned.
                    withContext(Dispatchers.Default){
                        view.io.engine.client.sendSetOutput(
                                IoPosition.CONTROL_BOX,
                                DigitalOutputDivision.OUTPUT,
                                IoType.ANALOG,
                                ioNumber.toShort(),
                                twoDecimalPlace(this@AnalogTypeSelectionHandler.value.value).toFloat()
                        )
                    }

                }
            }
            logger.info(Tag.UI.Common, "oldValue.type : ${view.oldValue.first}" +
                    ", oldValue.value : ${view.oldValue.second}")
            logger.info(Tag.UI.Common, "newValue.type : ${comboBox.selectionModel.selectedItem as AnalogType}" +
                    ", newValue.value : ${view.analogValue.value}")
        }
        // This reset also runs when nothing is selected, so each user flag covers one event.
        view.changeByUser.value = false
    }
}
