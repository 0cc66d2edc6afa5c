/*
 * Shows a Modbus signal whose type and address are bound to the wrapped signal, and on init reads
 * its current value from the robot's coil or holding table into resValue.
 */
package dra.smartcontroller.view.status.monitoring.viewModels

import dra.drcf.client.packet.ModbusIoNoType
import dra.smartcontroller.view.status.monitoring.models.ModbusSignal
import dra.smartcontroller.view.status.monitoring.models.Signal
import javafx.beans.property.ObjectProperty
import javafx.beans.property.Property

class ModbusSignalViewModel(property: ObjectProperty<ModbusSignal>) :
    BaseSignalViewModel(property as ObjectProperty<Signal>) {
    val type: Property<ModbusIoNoType> = bind(autocommit = true) { (item as ModbusSignal?)?.typeProperty }
    val address: Property<Number> = bind(autocommit = true) { (item as ModbusSignal?)?.addressProperty }

    override fun init() {
        // With no address there is no index to read, so neither resValue nor the base init runs.
        if (address.value == null) return

        val f = when (type.value) {
            // getOrNull gives null for an out-of-range address, such as 40 in a 10-entry table,
            // which falls back to 0f.
            ModbusIoNoType.DIGITAL_OUTPUT -> robotInfo.slaveCoil.getOrNull(address.value.toInt())?.toFloat() ?: 0f
            ModbusIoNoType.REGISTER_OUTPUT -> robotInfo.slaveHolding.getOrNull(address.value.toInt())?.toFloat() ?: 0f
            else -> 0.toFloat()
        }
        // Set before super.init() so the base init sees the value just read.
        resValue = f

        super.init()
    }
}
