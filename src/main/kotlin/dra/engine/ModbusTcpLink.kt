package dra.engine

import com.ghgande.j2mod.modbus.facade.ModbusTCPMaster
import com.ghgande.j2mod.modbus.procimg.SimpleRegister
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.Modbus
import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.wci.model.model.InputSignal
import java.util.UUID
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty

/** A Modbus TCP slave the pendant knows from its predefined device list: its device model, address and TCP port. */
data class ModbusDevice(val modelName: String, val ipAddress: String, val tcpConfig: ModbusTcpConfig?)

data class ModbusTcpConfig(val port: Int)

/** The input or the output signals of a connected device, each with its last read or written value. */
class ModbusIoSignals(signals: List<ModbusSignal>) {
    /** One signal: its name (label) and its live value. */
    class Io(val signal: ModbusSignal) {
        val label = SimpleStringProperty(signal.name)
        val value = SimpleIntegerProperty(signal.output)
    }

    data class Value(val label: String, val value: Int)

    private val ios = signals.map { Io(it) }

    /** The signals' names and values now. */
    val value: List<Value> get() = ios.map { Value(it.label.value, it.value.value) }

    fun valueProperties(): List<Io> = ios
}

/**
 * The pendant's own Modbus TCP master connection to the device [modbus] (j2mod): reads its input signals and
 * writes its output signals by the signal's type (coil, discrete input, input or holding register) and address.
 */
class ModbusTcpLink(val modbus: Modbus, timeoutMillis: Int) {
    private val master = ModbusTCPMaster(modbus.ip.ip(), modbus.port, timeoutMillis, false)

    val input = ModbusIoSignals(modbus.modbusSignals.filter { it.type == ModbusIoNoType.DIGITAL_INPUT || it.type == ModbusIoNoType.REGISTER_INPUT })
    val output = ModbusIoSignals(modbus.modbusSignals.filter { it.type != ModbusIoNoType.DIGITAL_INPUT && it.type != ModbusIoNoType.REGISTER_INPUT })

    /** The predefined configuration stored for this device's address and port; a new id when none is stored. */
    fun configId(): UUID = ModbusPredefinedTcpRepository.modbusConfigs()
        .firstOrNull { it.ip == modbus.ip.ip() && it.port == modbus.port }?.id ?: UUID.randomUUID()

    fun configIp(): String = modbus.ip.ip()

    fun connect() = master.connect()

    fun disconnect() = master.disconnect()

    fun isConnected() = master.isConnected

    /** Reads every input signal from the device into its value and returns them as the item's input signals. */
    fun readInputs(): List<InputSignal> = input.valueProperties().map { io ->
        val s = io.signal
        val v = when (s.type) {
            ModbusIoNoType.DIGITAL_INPUT -> if (master.readInputDiscretes(s.slaveId, s.address, 1).getBit(0)) 1 else 0
            else -> master.readInputRegisters(s.slaveId, s.address, 1)[0].toUnsignedShort()
        }
        io.value.value = v
        InputSignal(s.name, v.toString())
    }

    /** Writes [value] to the output signal [io] of this device (a coil is on for any non-zero value). */
    fun write(io: ModbusIoSignals.Io, value: Int) {
        val s = io.signal
        when (s.type) {
            ModbusIoNoType.DIGITAL_OUTPUT, ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT -> master.writeCoil(s.slaveId, s.address, value != 0)
            else -> master.writeSingleRegister(s.slaveId, s.address, SimpleRegister(value))
        }
        io.value.value = value
    }
}
