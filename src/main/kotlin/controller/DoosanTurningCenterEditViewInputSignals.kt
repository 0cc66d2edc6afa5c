/*
 * Rebuilds the view's Modbus signal list from the selected Modbus config, checks that the config's
 * first signal appears among the robot device's I/O entries, and picks up to thirteen input-signal
 * names by substring pattern. Each name is then fixed into a JavaFX binding on one of thirteen
 * action properties, recomputed from robooInfo.deviceExtend. Shared state lives on
 * DoosanTurningCenterEditView: modbusSignals, readyState, modbusIP, fxSignalCircle and the action
 * properties.
 */
package controller

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository
import javafx.beans.binding.Bindings
import javafx.event.ActionEvent
import kotlin.jvm.internal.Ref

internal suspend fun DoosanTurningCenterEditView.loadInputSignals(event: ActionEvent) {
    // Every name starts empty and stays empty when no signal matches its pattern or when the
    // connection check fails, since the bindings below are still made in that case.
    var inputSignalname1: String = ""
    var inputSignalname2: String = ""
    var inputSignalname3: String = ""
    var inputSignalname4: String = ""
    var inputSignalname5: String = ""
    var inputSignalname6: String = ""
    var inputSignalname7: String = ""
    var inputSignalname8: String = ""
    var inputSignalname9: String = ""
    var inputSignalname10: String = ""
    var inputSignalname11: String = ""
    var inputSignalname12: String = ""
    var inputSignalname13: String = ""

    //modbusSignals를 초기화한 뒤 modbus config 신호를 다시 불러옴.
    modbusSignals.clear()
    ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId).forEach {
        modbusSignals.add(ModbusSignal(it.name, it.type, it.address, it.output, it.slaveId.toInt()))
    }

    // With no configured signals the status circle loses its "g" class and the method returns
    // before rebinding, so any earlier bindings on the action properties stay in place.
    if(modbusSignals.size < 1){
        //modbus config 정보가 등록되지 않음.
        popupView.errorMessage(template.get("MSG_WORKCELL_VAL_127"))
        fxSignalCircle.styleClass.setAll("status-circle")
        return
    }

    //signal이 연결 여부 확인.
    robooInfo.deviceExtend.value?.firstOrNull { it.ioName == modbusSignals[0].name }?.ioInfo?.also {
        readyState.value = true
        modbusIP.set(modbusConfigIp)
        // Matching uses contains, so when several names hold the same pattern the last one in list
        // order wins, e.g. "A_MDO_O" then "B_MDO_O" leaves inputSignalname4 as "B_MDO_O".
        for (signal in modbusSignals) {
            if(signal.name.contains("MONL_O"))
                inputSignalname1 = signal.name
            if(signal.name.contains("MPMI_O"))
                inputSignalname2 = signal.name
            if(signal.name.contains("MSTL_O"))
                inputSignalname3 = signal.name
            if(signal.name.contains("MDO_O"))
                inputSignalname4 = signal.name
            if(signal.name.contains("MDC_O"))
                inputSignalname5 = signal.name
            if(signal.name.contains("PEND_O"))
                inputSignalname6 = signal.name
            if(signal.name.contains("CUC_O"))
                inputSignalname7 = signal.name
            if(signal.name.contains("CCC_O"))
                inputSignalname8 = signal.name
            if(signal.name.contains("ABW1_O"))
                inputSignalname9 = signal.name
            if(signal.name.contains("M355C_O"))
                inputSignalname10 = signal.name
            if(signal.name.contains("M356C_O"))
                inputSignalname11 = signal.name
            if(signal.name.contains("TAD_O"))
                inputSignalname12 = signal.name
            if(signal.name.contains("TRT_O"))
                inputSignalname13 = signal.name
        }
        // Adding "g" to the circle's style classes marks the connection as found; the else path
        // resets it to "status-circle" alone.
        fxSignalCircle.styleClass.setAll("status-circle", "g")
    } ?: kotlin.run {
        popupView.errorMessage(template.get("MSG_WORKCELL_VAL_127"))
        fxSignalCircle.styleClass.setAll("status-circle")
    }

    // Each name is copied into a holder at this point, so the binding keeps the value from this
    // load; bind replaces any earlier binding, and createObjectBinding recomputes whenever
    // robooInfo.deviceExtend changes.
    inputSignalAction1Property.bind(
            Bindings.createObjectBinding(ChangeStateCallable1<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname1 }), robooInfo.deviceExtend)
    )
    inputSignalAction2Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable2<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname2 }), robooInfo.deviceExtend)
    )
    inputSignalAction3Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable3<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname3 }), robooInfo.deviceExtend)
    )
    inputSignalAction4Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable4<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname4 }), robooInfo.deviceExtend)
    )
    inputSignalAction5Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable5<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname5 }), robooInfo.deviceExtend)
    )
    inputSignalAction6Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable6<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname6 }), robooInfo.deviceExtend)
    )
    inputSignalAction7Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable7<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname7 }), robooInfo.deviceExtend)
    )
    inputSignalAction8Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable8<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname8 }), robooInfo.deviceExtend)
    )
    inputSignalAction9Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable9<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname9 }), robooInfo.deviceExtend)
    )
    inputSignalAction10Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable10<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname10 }), robooInfo.deviceExtend)
    )
    inputSignalAction11Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable11<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname11 }), robooInfo.deviceExtend)
    )
    inputSignalAction12Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable12<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname12 }), robooInfo.deviceExtend)
    )
    // The thirteenth binding follows the same pattern, closing the one-to-one pairing of pattern,
    // name, callable and property.
    inputSignalAction13Property.bind(
        Bindings.createObjectBinding(ChangeStateCallable13<Any>(this, Ref.ObjectRef<String>().apply { element = inputSignalname13 }), robooInfo.deviceExtend)
    )
}
