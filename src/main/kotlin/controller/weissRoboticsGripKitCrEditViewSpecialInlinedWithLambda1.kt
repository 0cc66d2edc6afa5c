/*
 * Reloads the Modbus signals for the view's current config id and wires the gripper status
 * displays to live robot I/O. If the config has no signals, or the robot's extended device data
 * has no entry for the first signal's name, it shows an error popup, resets the status circle's
 * style and returns with nothing bound. Otherwise it marks the view ready and copies the config IP
 * into the view. It then picks the register-input signals for three name markers and binds four
 * view properties to bindings on the robot's device and input observables.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository

import javafx.beans.binding.Bindings
import javafx.event.ActionEvent

import kotlin.jvm.internal.Ref

suspend fun weissRoboticsGripKitCrEditViewSpecialInlinedWithLambda1(view: weissRoboticsGripKitCrEditView, it: ActionEvent) {
    // Each holder starts as an empty name and is given to a binding callable below, so a marker
    // with no matching signal leaves that callable with an empty name.
    val inputSignalName1 = Ref.ObjectRef<String>().apply { element = "" }
    val inputSignalName2 = Ref.ObjectRef<String>().apply { element = "" }
    val inputSignalName3 = Ref.ObjectRef<String>().apply { element = "" }

    // Clearing first keeps repeated actions from piling up duplicate signals from earlier loads.
    view.modbusSignals.clear()
    ModbusPredefinedTcpRepository.modbusConfigSignals(view.modbusConfigId).forEach {
        view.modbusSignals.add(ModbusSignal(it.name, it.type, it.address, it.output, it.slaveId.toInt()))
    }
    // An empty config stops here, before any property is bound.
    if (view.modbusSignals.size < 1) {
        view.popupView.errorMessage(template.get("MSG_WORKCELL_VAL_127"), isMaximum = true)
        view.fxSignalCircle.styleClass.setAll("status-circle")
        return
    }

    val signalName =  view.modbusSignals[0].name
    // Only the first signal is checked, and the result is null both when deviceExtend holds null
    // and when no entry has that ioName.
    val signalState = view.robotInfo.deviceExtend.value?.find{ it.ioName == signalName }?.ioInfo
    if (signalState == null) {
        view.popupView.errorMessage(template.get("MSG_WORKCELL_VAL_127"), isMaximum = true)
        view.fxSignalCircle.styleClass.setAll("status-circle")
        return
    }
    view.readyState.value = true
    view.modbusIP.set(view.modbusConfigIp) // MODBUS_IP 값 수정

    // When several signals match one marker, the last one wins, so WSG_WIDTH_1 followed by
    // WSG_WIDTH_2 leaves WSG_WIDTH_2, and matches that are not REGISTER_INPUT are ignored.
    view.modbusSignals.forEach {
        if (it.name.contains("WSG_GSTATE_") && it.type == ModbusIoNoType.REGISTER_INPUT) {
            inputSignalName1.element = it.name
        }
        if (it.name.contains("WSG_WIDTH_") && it.type == ModbusIoNoType.REGISTER_INPUT) {
            inputSignalName2.element = it.name
        }
        if (it.name.contains("WSG_SYSSTATE_") && it.type == ModbusIoNoType.REGISTER_INPUT) {
            inputSignalName3.element = it.name
        }
    }

    // The digital and flange input lists are joined and spread as varargs, so a change to
    // deviceExtend or to any single input recomputes the binding.
    val inputBinding = Bindings.createObjectBinding(
        WeissRoboticsGripKitCrEditViewWithLambda1_1(view),
        view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()
    )
    // The error paths above restyle fxSignalCircle through its style classes, while from here on
    // this property follows the binding.
    view.fxSignalCircleProperty.bind(inputBinding)

    val inputBinding1 = Bindings.createObjectBinding(
        WeissRoboticsGripKitCrEditViewWithLambda1_2(view, inputSignalName1),
        view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()
    )
    view.inputSignalAction1Property.bind(inputBinding1)

    val inputBinding2 = Bindings.createObjectBinding(
        WeissRoboticsGripKitCrEditViewWithLambda1_3(view, inputSignalName2),
        view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()
    )
    view.inputSignalAction2Property.bind(inputBinding2)

    val inputBinding3 = Bindings.createObjectBinding(
        WeissRoboticsGripKitCrEditViewWithLambda1_4(view, inputSignalName3),
        view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()
    )
    view.inputSignalAction3Property.bind(inputBinding3)
}
