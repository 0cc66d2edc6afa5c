package dra.engine

import dra.engine.communicator.send
import tornadofx.Controller

/** Holds the program's [Engine]: views reach the robot controller and the work cell through `io.engine`. */
class IoController : Controller() {
    val engine = Engine()
    /** Sets the flange digital output [port] (1-based) on or off. */
    suspend fun setFlangeOutput(port: Int, on: Boolean): Boolean =
        engine.client.send(dra.dsl.workcell.WorkcellPort.Flange(port), if (on) dra.engine.communicator.Digital.On else dra.engine.communicator.Digital.Off)

    /** Sets the controller digital output numbered [port] (a 1-based port number as text) on or off. */
    suspend fun setOutput(port: String, on: Boolean): Boolean =
        engine.client.send(dra.dsl.workcell.WorkcellPort.Controller(port.toInt()), if (on) dra.engine.communicator.Digital.On else dra.engine.communicator.Digital.Off)

    /** Writes 1 (on) or 0 to the Modbus signal named [name]. */
    suspend fun setModbusSignal(name: String, on: Boolean): Boolean = engine.client.sendSetModbusIoOutput(name, if (on) 1 else 0)

    /**
     * Switches the suction of a Schmalz FXCB: its "Suction On/Off" output is set to [on] for a normally open valve and to the
     * opposite for a normally closed one; on the flange, X1 drives output 1 and X2 output 4. False when nothing is sent.
     */
    suspend fun setSchmalzFxcb(item: dra.dsl.workcell.HasSchmalzFxcb, on: Boolean): Boolean {
        val ports = item.ioPortType
        val port = ports.ioSignals.outputSignals.firstOrNull { it.name == "Suction On/Off" }?.portNumber ?: return false
        val level = if (on == (ports.fxcbType == dra.wci.model.model.FxcbType.NORMAL_OPEN)) dra.engine.communicator.Digital.On else dra.engine.communicator.Digital.Off
        return when (ports.ioPortType) {
            dra.dsl.workcell.WorkcellIoType.Controller -> engine.client.send(dra.dsl.workcell.WorkcellPort.Controller(port.toInt()), level)
            dra.dsl.workcell.WorkcellIoType.Flange -> when (ports.flangeType) {
                dra.dsl.workcell.WorkcellIoFlangeType.X1 -> engine.client.send(dra.dsl.workcell.WorkcellPort.Flange(1), level)
                dra.dsl.workcell.WorkcellIoFlangeType.X2 -> engine.client.send(dra.dsl.workcell.WorkcellPort.Flange(4), level)
                else -> false
            }
            else -> false
        }
    }
}
