package dra.smartcontroller.view.setup.modbus

import dra.drcf.client.packet.ModbusIoNoType
import javafx.beans.property.SimpleObjectProperty

// The signal-type tests the signal rows bind to, read on a type through the check objects beside them.
internal val ModbusIoNoType.digitalTypeCheck: Boolean get() = DigitalTypeCheck(SimpleObjectProperty(this))
internal val ModbusIoNoType.digitalOutputTypeCheck: Boolean get() = DigitalOutputTypeCheck(SimpleObjectProperty(this))
internal val ModbusIoNoType.registerOutputTypeCheck: Boolean get() = RegisterOutputTypeCheck(SimpleObjectProperty(this))
internal val ModbusIoNoType.multipleTypeCheck: Boolean get() = MultipleTypeCheck(SimpleObjectProperty(this))

/** A single output (digital or register), which takes a set request. */
internal fun ModbusIoNoType.isOutputType(): Boolean = digitalOutputTypeCheck || registerOutputTypeCheck
