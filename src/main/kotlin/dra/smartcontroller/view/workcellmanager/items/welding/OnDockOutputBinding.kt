/*
 * Turns the values the user has edited in the welding view's models into an updated
 * AnalogWeldingMachine. OnDockOutputBinding reaches everything through its OnDockHandler's view.
 * That view holds the analog and digital models, the message lookup, the port string converter,
 * the parameter item being edited and the workspace controller. One call first raises the
 * workspace change flag. It then reads the models into four AnalogSignalValues and two PortInfo
 * lists. Last, it returns a copy of the current item with those six fields replaced, wrapped as a
 * Right.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine

import javafx.beans.property.SimpleBooleanProperty

import org.funktionale.either.Disjunction

import tornadofx.get

/**
 * Keeps no state of its own beyond the handler. Every value is read from the view's models at the
 * moment invoke runs, so repeated calls reflect whatever the models hold then.
 */
class OnDockOutputBinding(private val handler: OnDockHandler) {
    /**
     * Each AnalogSignalValues takes port, portType, valueForMin, min, valueForMax and max, in that
     * order. The output list always has seven entries in a fixed order. The two analog outputs are
     * always enabled, and their port numbers go through portConvertStringToInt. The five digital
     * outputs get their numbers from toInt on the port value. Of these, inching plus, inching
     * minus and blow-out torch take their enable model's value, while gas test and arc are always
     * enabled. The two input entries take their portEnable values. The cast of parameter.item
     * throws ClassCastException if the item is not an AnalogWeldingMachine.
     */
    operator fun invoke(binding: SimpleBooleanProperty): Disjunction.Right<String, AnalogWeldingMachine> {

        // The flag is raised before any model is read, so it stays set even if a later conversion
        // or the cast throws.
        handler.view.workspaceController.isChange.set(true)

        // --- アウトプット ---

        // アナログ出力-電圧
        val analogOutputVoltage =
            AnalogSignalValues(
                handler.view.analogOutputVoltageModel.port.value,
                handler.view.analogOutputVoltageModel.portType.value,
                handler.view.analogOutputVoltageModel.valueForMin.value,
                handler.view.analogOutputVoltageModel.min.value,
                handler.view.analogOutputVoltageModel.valueForMax.value,
                handler.view.analogOutputVoltageModel.max.value
            )
        // アナログ出力-WF速度
        val analogOutputWFSpeed =
            AnalogSignalValues(
                handler.view.analogOutputWFSpeedModel.port.value,
                handler.view.analogOutputWFSpeedModel.portType.value,
                handler.view.analogOutputWFSpeedModel.valueForMin.value,
                handler.view.analogOutputWFSpeedModel.min.value,
                handler.view.analogOutputWFSpeedModel.valueForMax.value,
                handler.view.analogOutputWFSpeedModel.max.value
            )

        // --- インプット ---

        // アナログ入力-電圧
        val analogInputVoltage =
            AnalogSignalValues(
                handler.view.analogInputVoltageModel.port.value,
                handler.view.analogInputVoltageModel.portType.value,
                handler.view.analogInputVoltageModel.valueForMin.value,
                handler.view.analogInputVoltageModel.min.value,
                handler.view.analogInputVoltageModel.valueForMax.value,
                handler.view.analogInputVoltageModel.max.value
            )
        // アナログ入力-電流
        val analogInputCurrent =
            AnalogSignalValues(
                handler.view.analogInputCurrentModel.port.value,
                handler.view.analogInputCurrentModel.portType.value,
                handler.view.analogInputCurrentModel.valueForMin.value,
                handler.view.analogInputCurrentModel.min.value,
                handler.view.analogInputCurrentModel.valueForMax.value,
                handler.view.analogInputCurrentModel.max.value
            )

        // --- 書き込みポート ---
        val outputPorts =
            listOf(
                PortInfo(
                    WorkcellPortType.Controller,
                    SignalType.ANALOG,
                    true,
                    handler.view.messages["W_TP_00941_01"],
                    handler.view.portConvertStringToInt(handler.view.analogOutputVoltageModel.port.value)
                ),
                PortInfo(
                    WorkcellPortType.Controller,
                    SignalType.ANALOG,
                    true,
                    handler.view.messages["W_TP_00170_02"],
                    handler.view.portConvertStringToInt(handler.view.analogOutputWFSpeedModel.port.value)
                ),
                PortInfo(
                    WorkcellPortType.Controller,
                    SignalType.DIGITAL,
                    handler.view.digitalOutputInchingPlusModel.enable.value,
                    handler.view.messages["W_TP_02224_01"],
                    handler.view.digitalOutputInchingPlusModel.port.value.toInt()
                ),
                PortInfo(
                    WorkcellPortType.Controller,
                    SignalType.DIGITAL,
                    handler.view.digitalOutputInchingMinusModel.enable.value,
                    handler.view.messages["W_TP_02225_01"],
                    handler.view.digitalOutputInchingMinusModel.port.value.toInt()
                ),
                PortInfo(
                    WorkcellPortType.Controller,
                    SignalType.DIGITAL,
                    true,
                    handler.view.messages["W_TP_02226_01"],
                    handler.view.digitalOutputGasTestModel.port.value.toInt()
                ),
                PortInfo(
                    WorkcellPortType.Controller,
                    SignalType.DIGITAL,
                    true,
                    handler.view.messages["W_TP_01977_01"],
                    handler.view.digitalOutputArcModel.port.value.toInt()
                ),
                PortInfo(
                    WorkcellPortType.Controller,
                    SignalType.DIGITAL,
                    handler.view.digitalOutputBlowOutTorchModel.enable.value,
                    handler.view.messages["W_TP_02227_01"],
                    handler.view.digitalOutputBlowOutTorchModel.port.value.toInt()
                )
            )

        // --- 読み込みポート ---
        val inputPorts =
            listOf(
                PortInfo(
                    WorkcellPortType.Controller,
                    SignalType.ANALOG,
                    handler.view.analogInputVoltageModel.portEnable.value,
                    handler.view.messages["W_TP_00941_01"],
                    handler.view.portConvertStringToInt(handler.view.analogInputVoltageModel.port.value)
                ),
                PortInfo(
                    WorkcellPortType.Controller,
                    SignalType.ANALOG,
                    handler.view.analogInputCurrentModel.portEnable.value,
                    handler.view.messages["W_TP_00170_02"],
                    handler.view.portConvertStringToInt(handler.view.analogInputCurrentModel.port.value)
                )
            )

        // --- Peripheral ---
        return Disjunction.right(
            (handler.view.parameter.item as AnalogWeldingMachine)
                .copy(
                    analogOutputVoltage = analogOutputVoltage,
                    analogOutputWFSpeed = analogOutputWFSpeed,
                    analogInputVoltage = analogInputVoltage,
                    analogInputCurrent = analogInputCurrent,
                    outputPorts = outputPorts,
                    inputPorts = inputPorts
                )
        )
    }
}
