/*
 * Keeps Modbus devices and their signals in step between the local repositories and the running
 * controller. Device lists, titles, inserts, deletes and index changes choose one of four
 * repositories by ModbusType: TCP, RTU, predefined TCP or predefined RTU. Signal methods write
 * rows through ModbusRepository and push add, remove and set packets through the shared io client.
 * Each batch method returns the names whose send came back false so the caller can report them.
 * Updates remove the old signal on the controller before writing and re-adding the new one, and
 * deletes drop a row only when its removal succeeded or was not asked for.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.mapFirstNotNull
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.repository.ModbusPredefinedRepository
import dra.engine.repository.ModbusPredefinedRtuRepository
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.engine.repository.ModbusRepository
import dra.engine.repository.ModbusRtuRepository
import dra.engine.repository.ModbusTcpRepository
import kotlinx.coroutines.delay
import tornadofx.FX
import tornadofx.find
import tornadofx.get
import java.util.UUID

class ModbusController {
    /**
     * Resolved once through TornadoFX find(); every send method reaches the controller through
     * io.engine.client.
     */
    private val io: IoController = find()

    fun getModbusTitleList(type: ModbusType): List<Pair<UUID, String>> {
        return when (type) {
            ModbusType.TCP -> {
                ModbusTcpRepository.modbusConfigs().map { Pair(it.id, it.ip + " : " + it.port) }
            }
            ModbusType.RTU -> {
                ModbusRtuRepository.modbusConfigs().map { Pair(it.id, it.serialPort + " (${FX.messages["W_TP_01804_01"]}: ${it.baudRate})") }
            }
            ModbusType.PREDEFINED_TCP -> {
                ModbusPredefinedTcpRepository.modbusConfigs().map { Pair(it.id, it.userDefinedName) }
            }
            ModbusType.PREDEFINED_RTU -> {
                ModbusPredefinedRtuRepository.modbusConfigs().map { Pair(it.id, it.userDefinedName) }
            }
        }
    }

    /**
     * Treats id first as a device id, trying the TCP, RTU, predefined TCP and predefined RTU
     * repositories in that order. Each apply block returns from getModbusTitle itself, so the
     * first hit wins. The labels match those built by getModbusTitleList.
     */
    fun getModbusTitle(id: UUID): String {
        ModbusTcpRepository.modbusConfig(id)?.apply { return "$ip : $port" }
        ModbusRtuRepository.modbusConfig(id)?.apply {
            return "$serialPort (${FX.messages["W_TP_01804_01"]}: $baudRate)"
        }
        ModbusPredefinedTcpRepository.modbusConfig(id)?.apply { return userDefinedName }
        ModbusPredefinedRtuRepository.modbusConfig(id)?.apply { return userDefinedName }

        // Fall back to the device that owns a signal with this id
        getSignal(id = id)?.let { signal ->
            val configId = signal.modbusConfigId
            // Same lookup order as above, this time with the config id taken from the signal row;
            // if that config is in none of the repositories, control falls through to the fixed
            // text.
            ModbusTcpRepository.modbusConfig(configId)?.apply { return "$ip : $port" }
            ModbusRtuRepository.modbusConfig(configId)?.apply {
                return "$serialPort (${FX.messages["W_TP_01804_01"]}: $baudRate)"
            }
            ModbusPredefinedTcpRepository.modbusConfig(configId)?.apply { return userDefinedName }
            ModbusPredefinedRtuRepository.modbusConfig(configId)?.apply { return userDefinedName }
        }

        return "Unknown Device"
    }

    /**
     * The runtime class of model picks the repository, while type only separates plain from
     * predefined. A TCP type paired with a ModbusRtuModel is stored in the RTU repository. A model
     * of any other class inserts nothing. The stored row takes the model's own index.
     */
    fun addModbus(type: ModbusType, model: ModbusModel) {
        when (type) {
            ModbusType.TCP, ModbusType.RTU -> {
                (model as? ModbusTcpModel)?.apply {
                    ModbusTcpRepository.insertModbusConfig(this.toModbusConfig(this.index))
                } ?: (model as? ModbusRtuModel)?.apply {
                    ModbusRtuRepository.insertModbusConfig(this.toModbusConfig(this.index))
                }
            }
            else -> {
                (model as? ModbusTcpModel)?.apply {
                    ModbusPredefinedTcpRepository.insertModbusConfig(this.toModbusConfigPredefined(this.index))
                } ?: (model as? ModbusRtuModel)?.apply {
                    ModbusPredefinedRtuRepository.insertModbusConfig(this.toModbusConfigPredefined(this.index))
                }
            }
        }
    }

    /**
     * One repository call removes the device row together with its signal rows.
     */
    fun deleteModbus(type: ModbusType, id: UUID) {
        when (type) {
            ModbusType.TCP -> ModbusTcpRepository.deleteModbusConfigAndSignalsWithId(id)
            ModbusType.RTU -> ModbusRtuRepository.deleteModbusConfigAndSignalsWithId(id)
            ModbusType.PREDEFINED_TCP -> ModbusPredefinedTcpRepository.deleteModbusConfigAndSignalsWithId(id)
            ModbusType.PREDEFINED_RTU -> ModbusPredefinedRtuRepository.deleteModbusConfigAndSignalsWithId(id)
            else -> {}
        }
    }

    /**
     * Stores the position used to order one device within its type's list.
     */
    fun updateModbusIndex(type: ModbusType, id: UUID, updateIndex: Int) {
        when (type) {
            ModbusType.TCP -> ModbusTcpRepository.updateIndex(id, updateIndex)
            ModbusType.RTU -> ModbusRtuRepository.updateIndex(id, updateIndex)
            ModbusType.PREDEFINED_TCP -> ModbusPredefinedTcpRepository.updateIndex(id, updateIndex)
            ModbusType.PREDEFINED_RTU -> ModbusPredefinedRtuRepository.updateIndex(id, updateIndex)
            else -> {}
        }
    }

    /**
     * Either key may be left null; both are passed to the repository as given.
     */
    fun getSignal(id: UUID? = null, name: String? = null): ModbusConfigSignal? {
        return ModbusRepository.selectModbusConfigSignal(id, name)
    }

    fun getSignalList(configId: UUID? = null): List<ModbusConfigSignal> {
        return ModbusRepository.selectModbusConfigSignalList(configId)
    }

    /**
     * Each pair holds a multi-signal row and the rows of its sub-signals.
     */
    fun getMultipleSignalList(configId: UUID? = null, name: String? = null): List<Pair<ModbusConfigSignal, List<ModbusConfigSignal>>> {
        return ModbusRepository.selectMultipleSignalLists(configId, name)
    }

    /**
     * Each entry in signals is (name, isSend). When isSend is true the controller is asked to
     * remove the signal first; on failure the row is kept and the name is returned. Names in
     * signalNames are deleted locally without any send.
     */
    suspend fun deleteSignals(
        signals: List<Pair<String, Boolean>>? = null,
        signalNames: List<String>? = null
    ): List<String> {
        val failedSignals = mutableListOf<String>()
        val deleteSignals = mutableListOf<String>()

        signals?.forEach { (signal, isSend) ->
            delay(150)
            if (isSend) {
                if (sendRemove(signal)) deleteSignals.add(signal) else failedSignals.add(signal)
            } else { deleteSignals.add(signal) }
        }
        signalNames?.apply { deleteSignals.addAll(this) }
        // A single batch delete runs after the loop, and it only covers names that were removed or
        // never sent.
        ModbusRepository.deleteSignals(deleteSignals)

        return failedSignals
    }

    /**
     * Same rules as deleteSignals but with the multiple-signal remove and without the pause
     * between entries.
     */
    suspend fun deleteMultiSignals(
        signals: List<Pair<String, Boolean>>? = null,
        signalNames: List<String>? = null
    ): List<String> {
        val failedSignals = mutableListOf<String>()
        val deleteSignals = mutableListOf<String>()

        signals?.forEach { (signal, isSend) ->
            if (isSend) {
                if (sendRemoveMulti(signal)) deleteSignals.add(signal) else failedSignals.add(signal)
            } else { deleteSignals.add(signal) }
        }
        signalNames?.apply { deleteSignals.addAll(this) }
        // Both deletes use the same name list; the multiple-signal rows are removed before the
        // signal rows.
        ModbusRepository.deleteMultipleSignals(null, deleteSignals)
        ModbusRepository.deleteSignals(deleteSignals)

        return failedSignals
    }

    /**
     * When isNew is true the rows are inserted before any send. Every signal is sent either way,
     * and a failed send leaves its row in place. The names of those rows are returned.
     */
    suspend fun addSignals(signals: List<ModbusConfigSignal>, device: DeviceModel, isNew: Boolean): List<String> {
        if (isNew) {
            ModbusRepository.insertModbusConfigSignals(signals)
        }
        val sendFailedSignals = mutableListOf<String>()
        signals.forEach { signal ->
            if (sendAdd(device, signal).not()) {
                sendFailedSignals.add(signal.name)
            }
        }
        return sendFailedSignals
    }

    suspend fun addMultipleSignal(
        signals: List<Pair<ModbusConfigSignal, List<ModbusConfigSignal>>>,
        device: DeviceModel,
        isNew: Boolean
    ): List<String> {
        if (isNew) {
            // Inside this lambda, signals is the sub-signal list of one pair. The multi-signal row
            // goes in before its sub-signal rows.
            signals.forEach { (multiSignal, signals) ->
                ModbusRepository.insertModbusConfigSignal(multiSignal)
                ModbusRepository.insertModbusConfigSignals(signals)
            }
        }
        val failedSignals = mutableListOf<String>()
        signals.forEach { (multiSignal, subSignals) ->
            if (sendAddMulti(device, multiSignal, subSignals.size.toShort()).not()) {
                failedSignals.add(multiSignal.name)
            }
        }
        return failedSignals
    }

    suspend fun addPredefinedSignal(
        index: Int,
        signals: List<ModbusConfigSignal>,
        device: DeviceModel
    ): List<String> {
        // Copies each signal with "_" and index added to its name, so "TEMP" with index 2 becomes
        // "TEMP_2". All other fields are kept.
        val predefinedSignals = signals.map { signal ->
            ModbusConfigSignal(
                signal.id,
                signal.modbusConfigId,
                signal.name + '_' + index,
                signal.alias,
                signal.slaveId,
                signal.type,
                signal.address,
                signal.output
            )
        }
        // The copies are always inserted as new rows and then sent to the device.
        return addSignals(predefinedSignals, device, true)
    }

    /**
     * oldSignals is matched to signals by position, so it must be at least as long. With no device
     * only the database changes. Otherwise a previously sent old name is removed on the controller
     * first. If that removal fails, the row is left alone and the old name is reported. If the
     * removal succeeds or was not needed, the row is updated and the new signal is sent; a failed
     * send reports the new name.
     */
    suspend fun updateSignals(
        oldSignals: List<Pair<String, Boolean>>,
        signals: List<ModbusConfigSignal>,
        device: DeviceModel? = null
    ): List<String> {
        val failedSignals = mutableListOf<String>()
        signals.forEachIndexed { index, signal ->
            if (device == null) { // local Only
                ModbusRepository.updateModbusConfigSignal(signal)
            } else {
                // Null means the old signal was never sent, so there is nothing to remove and the
                // update goes ahead.
                val isRemove = if (oldSignals[index].second) sendRemove(oldSignals[index].first) else null
                if (isRemove == null || isRemove) {
                    ModbusRepository.updateModbusConfigSignal(signal)
                    if (sendAdd(device, signal).not()) {
                        failedSignals.add(signal.name)
                    }
                } else {
                    failedSignals.add(oldSignals[index].first)
                }
            }
        }
        return failedSignals
    }

    suspend fun updateMultiSignals(
        oldSignals: List<Pair<String, Boolean>>,
        updateSignals: List<Pair<ModbusConfigSignal, List<ModbusConfigSignal>>>,
        device: DeviceModel? = null
    ): List<String> {
        val failedSignals = mutableListOf<String>()
        // Writes the multi-signal row and then each sub-signal row one by one.
        fun updateDB(multiSignal: ModbusConfigSignal, subSignals: List<ModbusConfigSignal>) {
            ModbusRepository.updateModbusConfigSignal(multiSignal)
            subSignals.forEach { ModbusRepository.updateModbusConfigSignal(it) }
        }
        updateSignals.forEachIndexed { index, (multiSignal, subSignals) ->
            if (device == null) {
                // With no device, the multi-signal row and its sub-signal rows are updated
                // locally.
                updateDB(multiSignal, subSignals)
            } else {
                // Same remove-then-update rule as updateSignals, using the multiple-signal remove
                // on the old name.
                val isRemove = if (oldSignals[index].second) sendRemoveMulti(oldSignals[index].first) else null
                if (isRemove == null || isRemove) {
                    updateDB(multiSignal, subSignals)
                    if (sendAddMulti(device, multiSignal, subSignals.size.toShort()).not()) {
                        failedSignals.add(multiSignal.name)
                    } else {
                        // After a successful add, the outputs of the sub-signals are gathered in
                        // order from the pair with the same multi-signal name. They are pushed so
                        // that the controller holds the updated values.
                        val outputList = updateSignals.filter { it.first.name == multiSignal.name }
                            .mapFirstNotNull { pair -> pair.second.map { it.output } }!!
                        sendSetMulti(multiSignal.name, outputList)
                    }
                } else {
                    failedSignals.add(oldSignals[index].first)
                }
            }
        }
        return failedSignals
    }

    /**
     * device.type picks the packet class. Each cast matches the branch of convertPacketModel for
     * the same type. The client's boolean is returned as the success flag.
     */
    suspend fun sendAdd(device: DeviceModel, signal: ModbusConfigSignal): Boolean {
        return when (device.type) {
            ModbusType.TCP, ModbusType.PREDEFINED_TCP -> {
                io.engine.client.sendSetModbusIO(convertPacketModel(device, signal) as ClientManager.ModbusTcpPacketModel)
            }
            ModbusType.RTU, ModbusType.PREDEFINED_RTU -> {
                io.engine.client.sendSetModbusRtuIO(convertPacketModel(device, signal) as ClientManager.ModbusRtuPacketModel)
            }
        }
    }
    /**
     * Like sendAdd, but registers a multiple signal spanning count sub-signals.
     */
    suspend fun sendAddMulti(device: DeviceModel, signal: ModbusConfigSignal, count: Short): Boolean {
        return when (device.type) {
            ModbusType.TCP, ModbusType.PREDEFINED_TCP -> {
                io.engine.client.sendAddMultipleModbusIO(convertPacketModel(device, signal) as ClientManager.ModbusTcpPacketModel, count)
            }
            ModbusType.RTU, ModbusType.PREDEFINED_RTU -> {
                io.engine.client.sendAddMultipleModbusRtuIO(convertPacketModel(device, signal) as ClientManager.ModbusRtuPacketModel, count)
            }
        }
    }

    /**
     * When outputDirty is true, the sub-signals of the first multiple signal with this name are
     * matched by position to outputValueList and stored. The list must then hold a value for each
     * sub-signal. The values are sent to the controller whether or not they were stored.
     */
    suspend fun sendSetMulti(signalName: String, outputValueList: List<Int>, outputDirty: Boolean = false) {
        if(outputDirty) getMultipleSignalList(name = signalName).map{it.second}.firstOrNull()?.let { list ->
            list.map { it.name }.forEachIndexed { index, name ->
                ModbusRepository.updateSignalOutputValue(name, outputValueList[index])
            }
        }
        io.engine.client.sendSetMultipleModbusIoOutput(signalName, outputValueList)
    }

    /**
     * When outputDirty is true the value is saved locally before it is sent.
     */
    suspend fun sendSet(signalName: String, outputValue: Int, outputDirty: Boolean = false) {
        if(outputDirty) ModbusRepository.updateSignalOutputValue(signalName, outputValue)
        io.engine.client.sendSetModbusIoOutput(signalName, outputValue)
    }

    /**
     * Returns the client's result; false makes the callers above keep the row and report the name.
     */
    suspend fun sendRemove(signalName: String): Boolean {
        return io.engine.client.sendRemoveModbusIO(signalName)
    }

    suspend fun sendRemoveMulti(signalName: String): Boolean {
        return io.engine.client.sendRemoveMultipleModbusIO(signalName)
    }

    /**
     * type is the database enum, not the view's ModbusType; it is passed to the repository as
     * given.
     */
    fun getPredefinedModelNameList(type: dra.engine.database.jooq.enums.ModbusType? = null): List<String> {
        return ModbusPredefinedRepository.modbusPredefinedModels(type).map { it.modelName }
    }

    fun predefinedModelId(modelName: String): UUID? {
        return ModbusPredefinedRepository.modbusPredefinedModelId(modelName)
    }

    /**
     * Loads the template signals of a predefined model for the given config and slave id.
     */
    fun predefinedSignalList(modbusId: UUID, configId: UUID, slaveId: Long): List<ModbusConfigSignal> {
        return ModbusPredefinedRepository.modbusPredefinedSignals(modbusId, configId, slaveId)
    }

    /**
     * TCP packets carry the device address and port, while RTU packets carry the serial line
     * settings: baud rate, parity, data bits and stop bits. The predefined branches build the same
     * packet classes from the same fields as the plain ones.
     */
    private fun convertPacketModel(device: DeviceModel, signal: ModbusConfigSignal): ClientManager.ModbusPacketModel {
        return when (device.type) {
            ModbusType.TCP -> ClientManager.ModbusTcpPacketModel(
                signal.name,
                device.device,
                device.port,
                signal.slaveId,
                signal.type,
                signal.address,
                signal.output
            )
            ModbusType.RTU -> ClientManager.ModbusRtuPacketModel(
                signal.name,
                device.device,
                signal.slaveId,
                device.baudRate,
                device.parityBit,
                device.dataBit,
                device.stopBit,
                signal.type,
                signal.address,
                signal.output
            )
            ModbusType.PREDEFINED_TCP -> ClientManager.ModbusTcpPacketModel(
                signal.name,
                device.device,
                device.port,
                signal.slaveId,
                signal.type,
                signal.address,
                signal.output
            )
            ModbusType.PREDEFINED_RTU -> ClientManager.ModbusRtuPacketModel(
                signal.name,
                device.device,
                signal.slaveId,
                device.baudRate,
                device.parityBit,
                device.dataBit,
                device.stopBit,
                signal.type,
                signal.address,
                signal.output
            )
        }
    }

    /** Deletes one signal (removing it from the controller first when [isSend]); true when it is gone. */
    suspend fun deleteSignal(signalName: String, isSend: Boolean?): Boolean = deleteSignals(listOf(signalName to (isSend == true))).isEmpty()

    /** Deletes one multiple signal and its rows (removing it from the controller first when [isSend]); true when it is gone. */
    suspend fun deleteMultipleSignal(signalName: String, isSend: Boolean?): Boolean = deleteMultiSignals(listOf(signalName to (isSend == true))).isEmpty()
}
