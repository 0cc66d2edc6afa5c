/*
 * Builds an updated WeldingMachine from the current values in the edit view's analog input, analog
 * output and digital output models. Each call first marks the workspace as changed. It then
 * assembles the controller input and output port lists. Finally it returns a copy of the view's
 * current item with every analog field and both port lists replaced, always wrapped as a Right.
 * The boolean property passed in is never read, so the result depends only on the view's models at
 * call time.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine
import javafx.beans.property.SimpleBooleanProperty
import org.funktionale.either.Disjunction
import tornadofx.get

/**
 * Holds only the outer dock view, and every value is read through outer.view on each call, so
 * nothing is cached between invocations.
 */
internal class OnDockBindingLambda(
    private val outer: WeldingMachineEditViewOnDock
) : (SimpleBooleanProperty) -> Disjunction.Right<Nothing, WeldingMachine> {
    /**
     * Never produces a Left, as the Nothing left type records. Precondition: parameter.item must
     * be a WeldingMachine, or the cast below throws ClassCastException.
     */
    override fun invoke(property: SimpleBooleanProperty): Disjunction.Right<Nothing, WeldingMachine> {
        // The flag is raised before any model is read, so it stays set even if a later conversion
        // or the cast throws.
        outer.view.workspaceController.isChange.set(true)
        // Both analog inputs are always listed, and a disabled one simply carries enabled false.
        // Their labels use the same message keys as the matching analog outputs.
        val inputPorts = listOf(
            PortInfo(WorkcellPortType.Controller, SignalType.ANALOG, outer.view.analogInputModel.voltagePortEnable.value, outer.view.messages["W_TP_00941_01"], outer.view.portConvertStringToInt(outer.view.analogInputModel.voltagePort.value)),
            PortInfo(WorkcellPortType.Controller, SignalType.ANALOG, outer.view.analogInputModel.currentPortEnable.value, outer.view.messages["W_TP_00170_02"], outer.view.portConvertStringToInt(outer.view.analogInputModel.currentPort.value))
        )
        // Of the six outputs, both analog ports and the last digital port are always enabled. The
        // other three digital ports take their flag from the digital output model. Digital port
        // numbers use toInt() directly, while analog ones go through portConvertStringToInt.
        val outputPorts = listOf(
            PortInfo(WorkcellPortType.Controller, SignalType.ANALOG, true, outer.view.messages["W_TP_00941_01"], outer.view.portConvertStringToInt(outer.view.analogOutputModel.voltagePort.value)),
            PortInfo(WorkcellPortType.Controller, SignalType.ANALOG, true, outer.view.messages["W_TP_00170_02"], outer.view.portConvertStringToInt(outer.view.analogOutputModel.currentPort.value)),
            PortInfo(WorkcellPortType.Controller, SignalType.DIGITAL, outer.view.digitalOutputModel.feedForwardEnabled.value, outer.view.messages["W_TP_01974_01"], outer.view.digitalOutputModel.feedForwardPort.value.toInt()),
            PortInfo(WorkcellPortType.Controller, SignalType.DIGITAL, outer.view.digitalOutputModel.feedBackwardEnabled.value, outer.view.messages["W_TP_01975_01"], outer.view.digitalOutputModel.feedBackwardPort.value.toInt()),
            PortInfo(WorkcellPortType.Controller, SignalType.DIGITAL, outer.view.digitalOutputModel.gasEnabled.value, outer.view.messages["W_TP_01976_01"], outer.view.digitalOutputModel.gasPort.value.toInt()),
            PortInfo(WorkcellPortType.Controller, SignalType.DIGITAL, true, outer.view.messages["W_TP_01977_01"], outer.view.digitalOutputModel.arcPort.value.toInt())
        )
        // copy keeps every field not named here from the existing item. The analog port fields
        // store the raw model values, not the converted numbers placed in the port lists.
        return Disjunction.right((outer.view.parameter.item as WeldingMachine).copy(
            outputVoltagePort = outer.view.analogOutputModel.voltagePort.value,
            outputVoltagePortType = outer.view.analogOutputModel.voltagePortType.value,
            outputVoltageInclination = outer.view.analogOutputModel.voltageInclination.value,
            outputVoltageOffset = outer.view.analogOutputModel.voltageOffset.value,
            outputVoltageMin = outer.view.analogOutputModel.voltageMin.value,
            outputVoltageMax = outer.view.analogOutputModel.voltageMax.value,
            outputCurrentPort = outer.view.analogOutputModel.currentPort.value,
            outputCurrentPortType = outer.view.analogOutputModel.currentPortType.value,
            outputCurrentInclination = outer.view.analogOutputModel.currentInclination.value,
            outputCurrentOffset = outer.view.analogOutputModel.currentOffset.value,
            outputCurrentMin = outer.view.analogOutputModel.currentMin.value,
            outputCurrentMax = outer.view.analogOutputModel.currentMax.value,
            inputVoltagePort = outer.view.analogInputModel.voltagePort.value,
            inputVoltagePortType = outer.view.analogInputModel.voltagePortType.value,
            inputVoltageInclination = outer.view.analogInputModel.voltageInclination.value,
            inputVoltageOffset = outer.view.analogInputModel.voltageOffset.value,
            inputVoltageMin = outer.view.analogInputModel.voltageMin.value,
            inputVoltageMax = outer.view.analogInputModel.voltageMax.value,
            inputCurrentPort = outer.view.analogInputModel.currentPort.value,
            inputCurrentPortType = outer.view.analogInputModel.currentPortType.value,
            inputCurrentInclination = outer.view.analogInputModel.currentInclination.value,
            inputCurrentOffset = outer.view.analogInputModel.currentOffset.value,
            inputCurrentMin = outer.view.analogInputModel.currentMin.value,
            inputCurrentMax = outer.view.analogInputModel.currentMax.value,
            //로봇 제어기에서 입력을 통해 반드시 내려보내야하는 신호
            inputPorts = inputPorts,
            //로봇 제어기에서 출력을 통해 반드시 내려보내야하는 신호
            outputPorts = outputPorts
        ))
    }
}
