/*
 * Refreshes a three-finger gripper edit view from its Modbus configuration when an action event
 * fires. handle reloads the view's signal list from the predefined TCP repository for
 * view.modbusConfigId. It then checks whether the robot's device extension list has an entry named
 * like the first signal. A match sets readyState, copies the config IP, picks signal names by
 * substring and marks the status circle "g"; otherwise an error is shown and the circle is reset.
 * Unless no signals loaded, all eleven input action properties are then bound to live lookups of
 * their signals' io values.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.DeviceExtend
import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository
import javafx.beans.binding.Bindings
import javafx.event.ActionEvent
import java.util.concurrent.Callable

/**
 * The only field is the view, and every result is written into that view's properties, so the
 * handler keeps no state of its own between calls.
 */
class Robotiq3fingerSimpleEditViewActionHandler(private val view: Robotiq3fingerSimpleEditView) {
    /**
     * Calling this again replaces earlier bindings, because binding an already bound JavaFX
     * property drops its old binding, and the name variables start fresh on each call.
     */
    suspend fun handle(event: ActionEvent) {
        val userIpAddress = view.modbusConfigIp
        val userDevicePort = view.modbusConfigPort

        // Each name is assigned only by the matching loop in the matched-device branch; in the
        // other branch all eleven keep this initial value.
        var inputSignalName1: String = ""
        var inputSignalName2: String = ""
        var inputSignalName3: String = ""
        var inputSignalName4: String = ""
        var inputSignalName5: String = ""
        var inputSignalName6: String = ""
        var inputSignalName7: String = ""
        var inputSignalName8: String = ""
        var inputSignalName9: String = ""
        var inputSignalName10: String = ""
        var inputSignalName11: String = ""

        // Clearing first keeps signals from a previously selected configuration out of the list,
        // and repository order is kept, so the first loaded signal is the one probed below.
        view.modbusSignals.clear();
        ModbusPredefinedTcpRepository.modbusConfigSignals(view.modbusConfigId).forEach {
            // ModbusSignal takes Int for output and slaveId, hence the toInt conversions of the
            // repository values.
            view.modbusSignals.add(ModbusSignal(
                name = it.name,
                type = it.type,
                address = it.address,
                output = it.output.toInt(),
                slaveId = it.slaveId.toInt(),
            ))
        }

        // An empty signal list clears the earlier bindings and returns before any new binding is
        // made, unlike the unmatched-device branch below.
        if(view.modbusSignals.isEmpty() == true) {
            view.readyState.value = false
            listOf(view.inputSignalAction1Property, view.inputSignalAction2Property, view.inputSignalAction3Property,
                view.inputSignalAction4Property, view.inputSignalAction5Property, view.inputSignalAction6Property,
                view.inputSignalAction7Property, view.inputSignalAction8Property, view.inputSignalAction9Property,
                view.inputSignalAction10Property, view.inputSignalAction11Property).forEach {
                // Unbinding must come before the assignment, since JavaFX throws when a bound
                // property is set directly.
                it.unbind()
                // This is the same value a binding yields when its signal has no device extension
                // entry.
                it.value = Robotiq3fingerSimpleEditView.InputSignalObject(false, null)
            }
            view.popupView.errorMessage(template.get("MSG_WORKCELL_VAL_127"), null, true)
            view.fxSignalCircle.styleClass.setAll("status-circle")
            return
        }
        // A null device extension value leaves deviceExtend null, which makes deviceExtendResponse
        // null and sends control to the error branch.
        val deviceExtend = view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?
        val deviceExtendResponse = deviceExtend?.firstOrNull {
            it.ioName == (view.modbusSignals[0].name)
        }?.ioInfo

        if (deviceExtendResponse != null) {
            view.readyState.value = true
            // modbusIP is updated only here, so after a failed check it keeps whatever value it
            // had before.
            view.modbusIP.set(view.modbusConfigIp)
            // Matching is by substring, so a signal whose name contains several patterns fills
            // several variables, and when several signals match one pattern the last in list order
            // wins.
            view.modbusSignals.forEach {
                if(it.name.contains("3F_FAP_FAC_")) inputSignalName1 = it.name
                if(it.name.contains("3F_FBP_")) inputSignalName2 = it.name
                if(it.name.contains("FCP_FCC_")) inputSignalName3 = it.name
                if(it.name.contains("3F_SP_")) inputSignalName4 = it.name
                if(it.name.contains("3F_FAP_FAC_")) inputSignalName5 = it.name
                if(it.name.contains("3F_FBC_")) inputSignalName6 = it.name
                if(it.name.contains("3F_FCP_FCC_")) inputSignalName7 = it.name
                if(it.name.contains("3F_SC_")) inputSignalName8 = it.name
                if(it.name.contains("3F_GS_OD_")) inputSignalName9 = it.name
                if(it.name.contains("3F_GS_OD_")) inputSignalName10 = it.name
                if(it.name.contains("3F_FS_PRE_")) inputSignalName11 = it.name
            }
            // The "g" class is added alongside the base "status-circle" class; both failure paths
            // reset the list to the base class alone.
            view.fxSignalCircle.styleClass.setAll("status-circle", "g")
        } else  {
            // the bindings below are still set up after this error
            view.readyState.value = false
            // The same message key is used as for the empty-signal case.
            view.popupView.errorMessage(template.get("MSG_WORKCELL_VAL_127"), null, true)
            view.fxSignalCircle.styleClass.setAll("status-circle")
        }
        // Each binding resolves the current io value of its signal from the device extension info;
        // the lambda reads the captured name variable when the binding is evaluated, not when it is
        // created. It recomputes whenever deviceExtend or one of the digital or flange input
        // properties changes.
        view.inputSignalAction1Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName1 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
        // Example of the mapping: an entry with ioInfo 3 gives InputSignalObject(true, 3), ioInfo
        // 0 gives (false, 0), and a missing entry or null ioInfo gives (false, null).
        view.inputSignalAction2Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName2 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
        // The dependency array is built once, when the binding is created, from the current
        // digital and flange input lists, so observables added to those lists later are not
        // watched by this binding.
        view.inputSignalAction3Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName3 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
        // The device extension value is re-read and re-cast inside the lambda on every evaluation
        // rather than reusing the deviceExtend local, so the binding follows later changes to that
        // property.
        view.inputSignalAction4Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName4 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
        view.inputSignalAction5Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName5 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
        view.inputSignalAction6Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName6 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
        view.inputSignalAction7Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName7 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
        view.inputSignalAction8Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName8 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
        view.inputSignalAction9Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName9 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
        view.inputSignalAction10Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName10 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
        // These bindings stay in place until a later call either rebinds them or reaches the
        // empty-signal branch, which unbinds and resets them.
        view.inputSignalAction11Property.bind(Bindings.createObjectBinding(Callable {
            (view.robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName11 }?.ioInfo.let { Robotiq3fingerSimpleEditView.InputSignalObject((it ?: 0) != 0, it) }
        }, view.robotInfo.deviceExtend, *(view.robotInfo.digitalInputs + view.robotInfo.flangeInputs).toTypedArray()))
    }
}
