/*
 * Displays one flange analog input channel as a progress bar and a two-decimal text value, with a
 * selector for current or voltage mode. Changes in the robot info controller's device state run
 * initSignal, which refreshes the type, value and bar from the device data, or resets the channel
 * when there is none. A type chosen after a mouse press recomputes the bar and is sent to the
 * engine, unless a program is playing or holding.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.AnalogPacketType
import dra.drcf.client.packet.IoDirection
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.fx.launchFx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.Loader
import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.ProgressBar
import javafx.scene.control.TextField
import tornadofx.FX
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding
import java.util.Locale

class FlangeAnalogInputView(
    value: DoubleProperty,
    ioNumber: Int,
    isStatusView: SimpleBooleanProperty
) : AnalogView("/fxml/status/NewAnalogInput.fxml", ioNumber, value, FX.messages["W_TP_02690_01"] + " " + (ioNumber + 1)) {
    private val robotInfo: RobotInfoController by inject()

    override val analogValue: ProgressBar by fxid()
    override val analogValueText: TextField by fxid()

    /**
     * Set on mouse press and cleared once handled, so a type change is applied and sent only when
     * a press came first.
     */
    private val changeByUser = SimpleBooleanProperty(false)

    // Position of the current value within the type's min..max range, never below 0.0
    private fun calcAnalogValue(analogType: AnalogType): Double {
        // A value of zero or less yields 0.0 directly; for example, with a range of 4 to 20, a
        // value of 12 gives (12-4)/16 = 0.5.
        return ((if (value.value <= 0) 0.0 else value.value - analogType.min) / (analogType.max - analogType.min))
            .let { if (it < 0.0) 0.0 else it }
    }

    /**
     * Read only for logging the previous type and bar position.
     */
    private var oldValue: Pair<AnalogType, Double> = Pair(AnalogType.VOLTAGE, 0.0)

    init {
        logger.info(Tag.UI.Common, "$this (${value.value}, $ioNumber, $isStatusView)")

        analogValueText.bind(value, true)

        robotInfo.deviceOperation.onChange {
            fx {
                it ?: return@fx
                // Outside the status view, updates are ignored until the Loader reaches its END
                // step.
                if (!isStatusView.value && Loader.currentStep() != Loader.STEP.END) return@fx

                initSignal()
            }
        }

        analogType.setOnMousePressed {
            changeByUser.value = true
            oldValue = Pair(analogType.selectionModel.selectedItem, analogValue.progressProperty().value)
        }
        analogType.setOnAction {
            if (isStatusView.value && changeByUser.value) {
                type.value = analogType.selectionModel.selectedItem
                val type = getFromTypeToPacket(analogType.selectionModel.selectedItem)
                analogValue.progressProperty().value = calcAnalogValue(this.type.value)
                if (!robotInfo.isProgramExecStatusPlayOrHold) {
                    launchFx {
                        // The packet channel is ioNumber + 2, the same offset initSignal uses when
                        // resetting.
                        io.engine.client.sendSetAnalogInOutputType(IoDirection.INPUT, ioNumber + 2, type)
                    }
                }
                changeByUser.value = false
            }

            logger.info(Tag.UI.Common, "oldValue.type : ${oldValue.first}, oldValue.value : ${oldValue.second}")
            logger.info(Tag.UI.Common, "newValue.type : ${analogType.selectionModel.selectedItem}, newValue.value : ${analogValue.progressProperty().value}")
        }

        logger.info(Tag.UI.Common, "$this (${value.value}, $ioNumber, $isStatusView)")
        // Replaces the earlier binding to the raw value so the field shows two decimal places.
        analogValueText.bind(value.stringBinding { twoDecimalPlace(value.value) }, true)
    }

    suspend fun initSignal() {
        val signalValue: Double
        val typeValue: AnalogType

        robotInfo.deviceOperation.value?.let {
            signalValue = "%.2f".format(Locale.ROOT, it.second.ioArmFlangeAnalogInput[ioNumber] as Number).toDouble()
            typeValue = (it.second.ioArmFlangeAnalogInputType[ioNumber] as Number).toShort().let {
                // A raw type of 0 means CURRENT; any other value means VOLTAGE.
                if (it.toShort() == 0.toShort()) AnalogType.CURRENT else AnalogType.VOLTAGE
            }
            // Returns early when both type and value match, so the type, value and bar are not set
            // again.
            if (type.value == typeValue && value.value == signalValue) return

            setAnalogType((it.second.ioArmFlangeAnalogInputType[ioNumber] as Number).toInt())
            this.value.value = signalValue
            analogValue.progressProperty().value = calcAnalogValue(type.value)
        } ?: run {
            type.value = AnalogType.VOLTAGE
            this.value.value = "%.2f".format(Locale.ROOT, AnalogType.VOLTAGE.min).toDouble()
            analogValue.progressProperty().value = calcAnalogValue(type.value)

            if (robotInfo.isProgramExecStatusPlayOrHold) return

            // Sends CURRENT and then VOLTAGE, in this order; both are skipped while a program
            // plays or holds.
            io.engine.client.sendSetAnalogInOutputType(IoDirection.INPUT, ioNumber + 2, AnalogPacketType.CURRENT)
            io.engine.client.sendSetAnalogInOutputType(IoDirection.INPUT, ioNumber + 2, AnalogPacketType.VOLTAGE)
        }
    }

}
