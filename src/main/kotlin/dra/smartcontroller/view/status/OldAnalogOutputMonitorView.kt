/*
 * Shows one analog output channel as a progress bar, a two-decimal text field and a selectable
 * signal type. Device I/O updates from the robot info controller reach initSignal, which copies
 * the reported mode and signal into the view when they differ. A type change redraws the bar and,
 * when it began with a mouse press in the status view, sends the type to the engine unless a
 * program is playing or on hold.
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

class OldAnalogOutputMonitorView(
        value: DoubleProperty,
        ioNumber: Int,
        isStatusView: SimpleBooleanProperty
) : AnalogView("/fxml/status/AnalogOutputMonitor.fxml",
                ioNumber,
                value,
                "${FX.messages["W_TP_00148_01"]} ${ioNumber + 1}") {

    val robotInfo: RobotInfoController by inject(scope)

    override val analogValue: ProgressBar by fxid()
    override val analogValueText: TextField by fxid()

    // manually change
    internal val changeByUser = SimpleBooleanProperty(false)

    init {
        logger.info(Tag.UI.Common, "${this} (${value.value}, ${ioNumber}, ${isStatusView})")
        // bind value
        val textProperty = analogValueText.textProperty()
        val binding = value.stringBinding{ props -> twoDecimalPlace(value.value) }
        // Any earlier binding is dropped so the text follows only this value, shown with two
        // decimal places.
        if (textProperty.isBound) textProperty.unbind()
        ViewModel.register(textProperty, binding)
        textProperty.bind(binding)

        // Each non-null device I/O update resyncs the view, but only in the status view or once
        // the loader reaches its END step.
        robotInfo.deviceIo.onChange { deviceIo ->
            fx {
                if (deviceIo == null) return@fx

                when {
                    isStatusView.value -> initSignal()
                    Loader.currentStep() == Loader.STEP.END -> initSignal()
                }
            }
        }

        analogType.setOnMousePressed {
            // A mouse press marks the next action event as a user change, so selections made in
            // code send nothing to the engine.
            changeByUser.value = true
        }
        analogType.setOnAction {
            // 선택값(selectedItem)이 null일 수 있음
            if (analogType.selectionModel.selectedItem == null) return@setOnAction

            // runBlocking holds the handler until the calls inside it finish.
            runBlocking {
                type.value = analogType.selectionModel.selectedItem
                val selectedAnalogType = getFromTypeToPacket(analogType.selectionModel.selectedItem)
                analogValue.progressProperty().value = calcAnalogValue(type.value)
                if (isStatusView.value) {
                    if (changeByUser.value) {
                        if (!robotInfo.isProgramExecStatusPlayOrHold()) {
                            io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, selectedAnalogType)
                        }
                        // Cleared after each user change, even when the send was skipped because a
                        // program is playing or on hold.
                        changeByUser.value = false
                    }
                }
            }
        }
    }

    /**
     * With device data, mode and signal are read at this view's ioNumber. Without it, the view
     * falls back to VOLTAGE at its minimum.
     */
    suspend fun initSignal() {
        if (robotInfo.deviceIo.value != null) {
            val typeValue =
                    // 0:mA, 1:Volt
                    if ((robotInfo.deviceIo.value as RobotInfoController.DeviceIoVo).outputAnalogMode[ioNumber].toInt() == 0) {
                        AnalogType.CURRENT
                    } else {
                        AnalogType.VOLTAGE
                    }
            // 소수점 2자리 까지의 형태로 바꾸기 위해 작업
            var signalValue = "%.2f".format(Locale.ROOT, (robotInfo.deviceIo.value as RobotInfoController.DeviceIoVo).outputAnalogSignal[ioNumber]).toDouble()
            // Both sides are rounded to two decimals first, so 3.456 from the device matches a
            // stored 3.46 and nothing is redrawn.
            if (type.value == typeValue && value.value == signalValue) {
                return
            } else {
                this.setAnalogType((robotInfo.deviceIo.value as RobotInfoController.DeviceIoVo).outputAnalogMode[ioNumber].toInt())
                value.value = "%.2f".format(Locale.ROOT, signalValue).toDouble()
                analogValue.progressProperty().value = calcAnalogValue(type.value)
            }
        } else {
            // 0:mA, 1:Volt
            type.value = AnalogType.VOLTAGE
            value.value = "%.2f".format(Locale.ROOT, AnalogType.VOLTAGE.min).toDouble()
            analogValue.progressProperty().value = calcAnalogValue(type.value)
            // CURRENT then VOLTAGE are sent in that order, so VOLTAGE is the last type sent and
            // matches the local state.
            if (!robotInfo.isProgramExecStatusPlayOrHold()) {
                io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, AnalogPacketType.CURRENT)
                io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, AnalogPacketType.VOLTAGE)
            }
        }
    }

    /**
     * Gives the bar fraction (value - min) / (max - min). A value of zero or less gives 0.
     * Negative results are raised to 0. Results above 1 are not capped. For a type with min 0 and
     * max 10, the value 2.5 gives 0.25.
     */
    private fun calcAnalogValue(analogType: AnalogType): Double {
        val value = (if (value.value <= 0) 0.0
                else value.value.minus(analogType.min)).div(analogType.max - analogType.min)
        return if (value < 0) {
            0.0
        } else {
            value
        }
    }
}
