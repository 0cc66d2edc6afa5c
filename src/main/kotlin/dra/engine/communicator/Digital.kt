package dra.engine.communicator

import dra.drcf.client.Client
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.drcf.client.packet.SetModbusIoOutput
import dra.drcf.client.packet.SetOutput
import dra.dsl.workcell.WorkcellPort

/** A digital output level; [value] is what SetOutput carries. */
enum class Digital(val value: Float) {
    Off(0f),
    On(1f),
}

/** What a Modbus update brings for a predefined model or signal. */
enum class Action {
    CREATE,
    UPDATE,
    DELETE,
}

/**
 * Sets the output [port] (1-based) to [signal]; [opponent], the port wired against it, gets the
 * other level. A port kind with no output (a safety parameter) sends nothing and gives false.
 */
suspend fun Client.send(port: WorkcellPort, signal: Digital, opponent: WorkcellPort? = null): Boolean {
    val packet = when (port) {
        is WorkcellPort.Controller -> digitalOutput(IoPosition.CONTROL_BOX, port.port, signal)
        is WorkcellPort.Flange -> digitalOutput(IoPosition.ROBOT_ARM, port.port, signal)
        is WorkcellPort.Modbus -> SetModbusIoOutput(port.name ?: return false, signal.value.toInt())
        is WorkcellPort.SafetyParameter -> return false
    }
    val sent = send(packet)
    val other = if (signal == Digital.On) Digital.Off else Digital.On
    return opponent?.let { sent && send(it, other) } ?: sent
}

suspend fun send(client: Client, port: WorkcellPort, signal: Digital): Boolean = client.send(port, signal)

/** Sets the controller box's digital output [port] (1-based) to [signal]. */
suspend fun Client.sendControllerSignal(port: Int, signal: Digital): Boolean =
    send(digitalOutput(IoPosition.CONTROL_BOX, port, signal))

@JvmName("sendControllerSignalOf")
suspend fun sendControllerSignal(client: Client, port: Int, signal: Digital): Boolean =
    client.sendControllerSignal(port, signal)

private fun digitalOutput(position: IoPosition, port: Int, signal: Digital) =
    SetOutput(position.packetCode, DigitalOutputDivision.OUTPUT.packetCode, IoType.DIGITAL.packetCode, (port - 1).toShort(), signal.value)
