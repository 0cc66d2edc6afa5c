/*
 * Builds the list of ports a workcell combo box can offer, joining fixed controller, flange and
 * safety-parameter ports with Modbus ports read from the signal configuration. onDock calls
 * refreshPort, which turns each chosen signal into a port through modbusInit, and modbusInit uses
 * changeToWorkcellIoModbusType for the port type. The module-level modbusPorts list is shared
 * state: each refreshPort call clears it and then refills it.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.SideView
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.WorkcellIoModbusType
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.type
import dra.dsl.workcell.toLabel
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.repository.ModbusRepository
import dra.furcation.Furcation
import dra.fx.converter.stringViewConverter
import dra.fx.filtered
import dra.smartcontroller.view.setup.modbus.ModbusController
import javafx.beans.property.ObjectProperty
import javafx.collections.ObservableList
import javafx.scene.control.ComboBox
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.find
import tornadofx.get

/**
 * Sixteen controller ports, numbered 1 to 16, built once when the file is loaded.
 */
private val controllerPorts = (1..16).map { WorkcellPort.Controller(it) }
/**
 * The result of plus in refreshPort is a new list, so a later refresh that clears this one does
 * not change lists already returned.
 */
private val modbusPorts = arrayListOf<WorkcellPort.Modbus>()
/**
 * The model check runs once at load time: 2 flange ports if it is true, otherwise 6.
 */
private val flangePorts =
    if (Furcation.isRobotModelA()) {
        (1..2).map { WorkcellPort.Flange(it) }
    } else {
        (1..6).map { WorkcellPort.Flange(it) }
    }
private val safetyParameterPorts =
    (1..5).map { WorkcellPort.SafetyParameter(it) }

/**
 * ModbusのポートをInit
 */
fun modbusInit(signal: ModbusConfigSignal): WorkcellPort.Modbus {
    when (signal.type) {
        ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT -> {
            // The extra address list comes from the addresses in the first group found by name; it
            // is null when no group is found.
            val multipleSignal = ModbusRepository.selectMultipleSignalLists(name = signal.name)

            return WorkcellPort.Modbus(
                signal.address,
                multipleSignal.firstOrNull()?.second?.map { it.address },
                signal.name,
                changeToWorkcellIoModbusType(signal.type)
            )
        }
        else -> {
            // 何もしない
        }
    }
    // Every other signal type gets a port with only its address, name and converted type.
    return WorkcellPort.Modbus(signal.address, name = signal.name, type = changeToWorkcellIoModbusType(signal.type))
}

/**
 * ComboBoxのonDock
 */
fun ComboBox<WorkcellPort>.onDock(portType: ObjectProperty<WorkcellPortType>, ioType: WorkcellPortIoType) {
    // A null item shows as an empty label.
    converter = stringViewConverter { it?.toLabel() ?: "" }
    val ports = refreshPort(ioType)
    items = ports.filtered(portType) { it?.type == portType.value }

    find<SideView>().bindComboBox(
        FX.messages["W_TP_00716_01"],
        this
    )
}

/**
 * ポート一覧を更新
 */
fun refreshPort(ioType: WorkcellPortIoType): ObservableList<WorkcellPort> {
    val modbusController = ModbusController()
    modbusPorts.clear()
    // IO種類ごとに、WorkcellPort.Modbusに変換する
    when (ioType) {
        // INPUT takes both digital inputs and digital outputs, while OUTPUT takes only digital
        // outputs, so register and multiple types never reach modbusInit from here.
        WorkcellPortIoType.INPUT -> modbusController.getSignalList().filter {
            it.type == ModbusIoNoType.DIGITAL_INPUT || it.type == ModbusIoNoType.DIGITAL_OUTPUT
        }.map {
            modbusInit(it)
        }
        WorkcellPortIoType.OUTPUT -> modbusController.getSignalList().filter {
            it.type == ModbusIoNoType.DIGITAL_OUTPUT
        }.map {
            modbusInit(it)
        }
    }.also {
        modbusPorts.addAll(it)
    }

    // Order is controller, flange, Modbus, then safety parameter; for example, with 6 flanges and
    // 3 Modbus signals there are 16+6+3+5 = 30 items.
    return (controllerPorts + flangePorts + modbusPorts + safetyParameterPorts).asObservable()
}

/**
 * ModbusIoNoTypeをWorkcellIoModbusTypeに変換
 */
fun changeToWorkcellIoModbusType(type: ModbusIoNoType): WorkcellIoModbusType {
    // The when is exhaustive and maps each of the six types to a single matching type.
    return when (type) {
        ModbusIoNoType.DIGITAL_INPUT -> WorkcellIoModbusType.DescreteInputs
        ModbusIoNoType.DIGITAL_OUTPUT -> WorkcellIoModbusType.Coils
        ModbusIoNoType.REGISTER_INPUT -> WorkcellIoModbusType.InputResisters
        ModbusIoNoType.REGISTER_OUTPUT -> WorkcellIoModbusType.HoldingResisters
        ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT -> WorkcellIoModbusType.MultipleCoils
        ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT -> WorkcellIoModbusType.MultipleHoldingRegisters
    }
}
