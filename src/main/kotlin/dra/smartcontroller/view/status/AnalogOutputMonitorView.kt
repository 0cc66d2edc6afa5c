/*
 * Shows one analog output channel as a progress bar and two-decimal text, and keeps its current or
 * voltage mode and its signal in step with the robot info controller's device IO data. Each change
 * of that data runs initSignal on the UI thread, which rewrites the shown type and value only when
 * they differ. A mouse press on the type dropdown marks the next selection as user-made. The
 * action handler then sends the chosen output type to the engine, but only in the status view and
 * only while no program plays or holds.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.AnalogPacketType
import dra.drcf.client.packet.IoDirection
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.Loader
import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.ProgressBar
import javafx.scene.control.TextField
import kotlinx.coroutines.runBlocking
import tornadofx.FX
import tornadofx.ViewModel
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding
import java.util.Locale

class AnalogOutputMonitorView(value: DoubleProperty, ioNumber: Int, isStatusView: SimpleBooleanProperty) :
    AnalogView("/fxml/status/NewAnalogOutputMonitor.fxml", ioNumber, value, FX.messages["W_TP_00148_01"] + " ${ioNumber + 1}") {

    private val robotInfo: RobotInfoController by inject(scope)

    override val analogValue: ProgressBar by fxid()
    override val analogValueText: TextField by fxid()

    val changeByUser = SimpleBooleanProperty(false)

    /**
     * Maps the value to a fraction of the type's min to max span. A value of zero or below gives 0
     * without subtracting min, and negative results are raised to 0. Results above 1 are not
     * limited. For example, with min 4 and max 20, a value of 12 gives (12 - 4) / 16 = 0.5.
     */
    private fun calcAnalogValue(analogType: AnalogType): Double {
        var temp = value.value
        if (temp <= 0) {
            temp = 0.0
        } else {
            temp -= analogType.min
        }
        temp /= analogType.max - analogType.min
        if (temp < 0.0) {
            temp = 0.0
        }
        return temp
    }

    init {
        logger.info(Tag.UI.Common, "$this (${value.value}, $ioNumber, $isStatusView)")

        val valueProperty = value.stringBinding { twoDecimalPlace(value.value.toDouble()).toString() }

        val property = analogValueText.textProperty()
        if (property.isBound) property.unbind()
        ViewModel.register(property, valueProperty)
        property.bind(valueProperty)

        // Null data is ignored. Outside the status view, updates are also ignored until the loader
        // reaches END.
        robotInfo.deviceIo.onChange {
            fx {
                if (it == null) return@fx
                if (!isStatusView.value && Loader.currentStep() != Loader.STEP.END) return@fx
                initSignal()
            }
        }

        // dropdownListener
        analogType.setOnMousePressed {
            // Only a mouse press sets this flag, so selections made in code never send a type
            // change.
            changeByUser.value = true
        }

        analogType.setOnAction {
            if (analogType.selectionModel.selectedItem == null) {
                return@setOnAction
            }

            // runBlocking holds the UI thread until the send finishes.
            runBlocking {
                type.value = analogType.selectionModel.selectedItem
                val packetType = getFromTypeToPacket(analogType.selectionModel.selectedItem)
                analogValue.progressProperty().value = calcAnalogValue(type.value)

                if (isStatusView.value) {
                    if (changeByUser.value) {
                        if (!robotInfo.isProgramExecStatusPlayOrHold) {
                            io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, packetType)
                        }
                        // The flag is cleared only in the status view. Elsewhere it stays set
                        // after a user pick.
                        changeByUser.value = false
                    }
                }
            }
        }
    }

    suspend fun initSignal() {
        if (robotInfo.deviceIo.value != null) {
            // Mode 0 means current, and any other mode means voltage.
            val typeValue = if (robotInfo.deviceIo.value.outputAnalogMode[ioNumber] == 0) AnalogType.CURRENT else AnalogType.VOLTAGE
            // The signal is rounded to two decimals before comparing, so tiny differences cause no
            // rewrite.
            val signalValue = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.outputAnalogSignal[ioNumber]).toDouble()

            if (type.value == typeValue && value.value == signalValue)
                return

            setAnalogType(robotInfo.deviceIo.value.outputAnalogMode[ioNumber])
            value.value = "%.2f".format(Locale.ROOT, signalValue).toDouble()
            analogValue.progressProperty().value = calcAnalogValue(type.value)
        } else {
            // With no device IO, the channel falls back to voltage at its minimum. Unless a
            // program is running, it sends CURRENT and then VOLTAGE.
            type.value = AnalogType.VOLTAGE
            value.value = "%.2f".format(Locale.ROOT, AnalogType.VOLTAGE.min).toDouble()
            analogValue.progressProperty().value = calcAnalogValue(type.value)

            if (robotInfo.isProgramExecStatusPlayOrHold) return

            io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, AnalogPacketType.CURRENT)
            io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, AnalogPacketType.VOLTAGE)
        }
    }
}
