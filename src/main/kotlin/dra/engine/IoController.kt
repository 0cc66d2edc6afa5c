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

    /** Asks the controller to send its robot state again (RequestDeviceState); the answer updates RobotInfoController. */
    suspend fun updateRobotState(): Boolean = engine.client.sendRequestDeviceState()

    /** The pendant's Modbus TCP connections, by device: Right the open link, Left why connecting failed. */
    private val modbusLinks = linkedMapOf<dra.dsl.workcell.Modbus, org.funktionale.either.Disjunction<String, ModbusTcpLink>>()
    private val modbusPolls = mutableMapOf<dra.dsl.workcell.Modbus, java.util.Timer>()

    /** Whether the pendant's Modbus TCP connection to each device is open. */
    val connectionStatus: javafx.collections.ObservableMap<dra.dsl.workcell.Modbus, Boolean> = javafx.collections.FXCollections.observableHashMap()

    /** Every device connected or tried, in that order. */
    val modbus: List<org.funktionale.either.Disjunction<String, ModbusTcpLink>> get() = synchronized(modbusLinks) { modbusLinks.values.toList() }

    /** The Modbus TCP devices of the predefined device list, read now. */
    val modbusDevices: javafx.beans.value.ObservableValue<List<ModbusDevice>>
        get() = javafx.beans.property.SimpleObjectProperty(dra.engine.repository.ModbusPredefinedTcpRepository.modbusConfigs()
            .map { ModbusDevice(it.modelName, it.ip, ModbusTcpConfig(it.port)) })

    /** Opens the pendant's Modbus TCP connection to [device], waiting up to [timeoutSeconds]; true when it is open. */
    fun connect(device: dra.dsl.workcell.Modbus, timeoutSeconds: Double): Boolean {
        disconnect(device)
        val link = ModbusTcpLink(device, (timeoutSeconds * 1000).toInt())
        val result = try {
            link.connect()
            org.funktionale.either.Disjunction.right<String, ModbusTcpLink>(link)
        } catch (e: Exception) {
            org.funktionale.either.Disjunction.left<String, ModbusTcpLink>("${device.ip.ip()}:${device.port} ${e.message}")
        }
        synchronized(modbusLinks) { modbusLinks[device] = result }
        connectionStatus[device] = result.isRight()
        return result.isRight()
    }

    /** Stops reading [device] and closes its connection. */
    fun disconnect(device: dra.dsl.workcell.Modbus) {
        modbusPolls.remove(device)?.cancel()
        synchronized(modbusLinks) { modbusLinks.remove(device) }?.right()?.disconnect()
        connectionStatus[device] = false
    }

    /**
     * Reads [device]'s input signals every half second while it stays connected and puts them, on the FX thread, in
     * place of the input signals of the item's signals that [signals] holds (when Right; the property may be bound).
     * False when the device is not connected.
     */
    fun subscribeSignals(device: dra.dsl.workcell.Modbus,
                         signals: javafx.beans.property.SimpleObjectProperty<org.funktionale.either.Disjunction<String, dra.dsl.workcell.InputOutputSignals>>): Boolean {
        val link = synchronized(modbusLinks) { modbusLinks[device] }?.right() ?: return false
        modbusPolls.remove(device)?.cancel()
        modbusPolls[device] = kotlin.concurrent.timer("modbus-${device.ip.ip()}", daemon = true, period = 500) {
            val inputs = try { link.readInputs() } catch (e: Exception) { cancel(); return@timer }
            val current = signals.value?.right() ?: return@timer
            javafx.application.Platform.runLater { current.inputSignals.clear(); current.inputSignals.addAll(inputs) }
        }
        return true
    }

    /**
     * Writes the output signals of the device [signals].second with their stored values and reads its inputs back
     * into the item's input signals ([signals].first). With [forceInit] a closed connection is opened first (3 s).
     * False when there is no open connection or a read or write fails.
     */
    fun writeCart(signals: Pair<dra.dsl.workcell.InputOutputSignals, dra.dsl.workcell.Modbus>, forceInit: Boolean = false): Boolean {
        val device = signals.second
        if (forceInit && connectionStatus[device] != true) connect(device, 3.0)
        val link = synchronized(modbusLinks) { modbusLinks[device] }?.right() ?: return false
        return try {
            link.output.valueProperties().forEach { link.write(it, it.signal.output) }
            val inputs = link.readInputs()
            signals.first.inputSignals.clear()
            signals.first.inputSignals.addAll(inputs)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Grasps with the Modbus gripper [device] through the controller: sends, in signal order, the output values of
     * its Grasp actions of signal group [group]. False when one is refused or none exists.
     */
    suspend fun grasp(group: Int, device: dra.dsl.workcell.Modbus): Boolean = sendModbusActions(device, dra.wci.model.model.ActionType.Grasp, group)

    /** Like [grasp], with the Release actions. */
    suspend fun release(group: Int, device: dra.dsl.workcell.Modbus): Boolean = sendModbusActions(device, dra.wci.model.model.ActionType.Release, group)

    private suspend fun sendModbusActions(device: dra.dsl.workcell.Modbus, type: dra.wci.model.model.ActionType, group: Int): Boolean {
        val actions = device.actions.filter { it.name == type }.flatMap { it.actions }.filter { it.signalGroup == group }.sortedBy { it.signalOrder }
        var sent = actions.isNotEmpty()
        actions.forEach { sent = engine.client.sendSetModbusIoOutput(it.signalName, it.signalValue) && sent }
        return sent
    }

    /** True while the work cell editors run in command mode; the serial editor switches it off when it opens. */
    val commandMode = javafx.beans.property.SimpleBooleanProperty(false)

    private val etherCATPorts = java.util.concurrent.ConcurrentHashMap<dra.drcf.client.packet.IoPosition, dra.drcf.client.packet.EtherCATPortList>()

    /** The EtherCAT ports at [position], asked of the controller once and kept; none while it gives no answer (asked again next time). */
    suspend fun cachedEtherCATInfo(position: dra.drcf.client.packet.IoPosition): dra.drcf.client.packet.EtherCATPortList =
        etherCATPorts[position] ?: ((engine.client.call(dra.drcf.client.packet.RequestEtherCATPortList(position.packetCode),
            dra.drcf.client.packet.EtherCATPortList::class) as? org.funktionale.either.Either.Right)?.r?.also { etherCATPorts[position] = it }
            ?: dra.drcf.client.packet.EtherCATPortList(position.packetCode, 0, emptyList()))

    /** Reads the controller's firmware and system versions again (ClientManager keeps them); [onSuccess] runs when both answer. */
    suspend fun setupVersionInfo(onSuccess: () -> Unit) {
        if (engine.client.refreshFwExVersionInfo()) onSuccess()
    }

    /** Reads the joint (inverter) versions from the controller's system version answer; [onResult] gets them, or the failure. */
    suspend fun setupJointInfo(onResult: (Result<List<String>>) -> Unit) = onResult(runCatching {
        check(engine.client.refreshFwExVersionInfo()) { "the controller gave no version answer" }
        dra.engine.communicator.ClientManager.fwExVersionRes.value.run { listOf(inverter, inverter2, inverter3, inverter4, inverter5, inverter6) }
    })
}
