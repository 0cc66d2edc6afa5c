/*
 * Shows one analog input channel as a progress bar and a read-only two-decimal text field, both
 * driven by the shared value property. Each non-null device IO update from RobotInfoController
 * calls initSignal, but only in status view or once the loader reaches STEP.END; initSignal copies
 * the controller's mode and rounded signal into the view. A combo box selection recomputes the
 * bar, and only a selection that follows a mouse press sends the new input type to the controller.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.Loader
import dra.smartcontroller.Loader.STEP
import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent
import javafx.scene.control.ProgressBar
import javafx.scene.control.TextField
import kotlinx.coroutines.runBlocking
import tornadofx.FX
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding
import java.util.Locale

class AnalogInputView(value: DoubleProperty, ioNumber: Int, isStatusView: SimpleBooleanProperty):
        AnalogView("/fxml/status/NewAnalogInput.fxml", ioNumber, value,
                FX.messages["W_TP_00148_01"] + " " + (ioNumber + 1)
        ) {
    private val robotInfo: RobotInfoController by inject(overrideScope = scope)

    override val analogValue: ProgressBar by fxid()
    override val analogValueText: TextField by fxid()

    private val changeByUser = SimpleBooleanProperty(false)

    /**
     * Maps the value to a progress fraction in the type's range. Non-positive values give 0, and
     * results below 0 are clamped, but results above 1 are not. With min 0 and max 10, a value of
     * 2.5 gives 0.25.
     */
    private fun calcAnalogValue(analogType: AnalogType): Double {
        fun getInputRatioValue(): Double {
            val getValue = if(value.value <= 0.0) 0.0 else value.value - analogType.min
            val ratio = getValue / (analogType.max - analogType.min)
            return if (ratio < 0.0) 0.0 else ratio
        }
        return getInputRatioValue()
    }

    /**
     * Syncs the view with the controller's analog input mode and signal.
     * Without device data it falls back to voltage and sends the input type to the controller.
     */
    suspend fun initSignal() {
        if(robotInfo.deviceIo.value != null) {
            // Mode 0 means current, and any other mode means voltage.
            val typeValue =
                if(robotInfo.deviceIo.value!!.inputAnalogMode[ioNumber].toInt() == 0) AnalogType.CURRENT
                else AnalogType.VOLTAGE

            val signalValue = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value!!.inputAnalogSignal[ioNumber]).toDouble()

            // The view is updated only when the mode or the rounded signal differs, so unchanged
            // updates leave the properties alone.
            if(type.value != typeValue || value.value != signalValue) {
                setAnalogType(robotInfo.deviceIo.value!!.inputAnalogMode[ioNumber].toInt())
                value.value = "%.2f".format(Locale.ROOT, signalValue).toDouble()
                analogValue.progressProperty().value = calcAnalogValue(type.value)
            }
        }
        else {

            // Without device data the view resets to voltage at its minimum.
            type.value = AnalogType.VOLTAGE
            value.value = "%.2f".format(Locale.ROOT, AnalogType.VOLTAGE.min).toDouble()
            analogValue.progressProperty().value = calcAnalogValue(type.value)

            // The type is sent only when no program is playing or held. Current is sent first and
            // voltage second, so voltage is the type sent last.
            if(!robotInfo.isProgramExecStatusPlayOrHold()) {
                io.engine.client.sendSetAnalogInOutputType(dra.drcf.client.packet.IoDirection.INPUT, ioNumber, dra.drcf.client.packet.AnalogPacketType.CURRENT)
                io.engine.client.sendSetAnalogInOutputType(dra.drcf.client.packet.IoDirection.INPUT, ioNumber, dra.drcf.client.packet.AnalogPacketType.VOLTAGE)
            }
        }
    }

    init {
        getLogger().info(Tag.UI.Common, "$this (${value.value}, $ioNumber, $isStatusView)")

        analogValueText.bind(value.stringBinding { value.value.twoDecimalPlace() }, readonly = true)

        robotInfo.deviceIo.onChange {
            fx {
                if (it == null) return@fx

                if (isStatusView.value || Loader.currentStep() == STEP.END) {
                    initSignal()
                }
            }
        }

        // Marks the next selection change as a user action, unlike changes set from code.
        analogType.setOnMousePressed {
            changeByUser.value = true
        }

        analogType.setOnAction { t: ActionEvent? ->
            if (analogType.selectionModel.selectedItem == null) {
                return@setOnAction
            }
            runBlocking {
                type.value = analogType.selectionModel.selectedItem
                val selectedAnalogType = getFromTypeToPacket(analogType.selectionModel.selectedItem)
                analogValue.progressProperty().value = calcAnalogValue(type.value)
                if(isStatusView.value) {
                    // The type is sent only for user changes in status view. The flag is then
                    // cleared so later changes from code send nothing.
                    if(changeByUser.value) {
                        if(!robotInfo.isProgramExecStatusPlayOrHold()) {
                            io.engine.client.sendSetAnalogInOutputType(dra.drcf.client.packet.IoDirection.INPUT, ioNumber, selectedAnalogType)
                        }
                        changeByUser.value = false
                    }
                }
            }

        }
    }
}
