/*
 * Keeps the Modbus slave setup screen's in-memory list of slaves in step with the repositories, a
 * ModbusController and two row containers. One container is for user-configured slaves, whose
 * userDefinedName is empty, and the other is for predefined devices. initModbusList rebuilds
 * everything: it clears the containers and the list, fills the list from concurrent jobs, sorts by
 * index and adds one row view per model. addModbus and deleteModbus change the list and register
 * the change with the controller, and a deletion also renumbers its section before a full rebuild.
 * validateModbusDevice checks an edited device against the other entries for repeated names, TCP
 * endpoints or serial ports.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.isDuplicated
import dra.common.template
import dra.common.view.PopupView
import dra.engine.repository.ModbusPredefinedRtuRepository
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.engine.repository.ModbusRtuRepository
import dra.engine.repository.ModbusTcpRepository
import dra.fx.fx
import dra.fx.launchDefault
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.addPredefinedModbus
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import kotlinx.coroutines.joinAll
import tornadofx.FX
import tornadofx.getChildList
import tornadofx.find
import tornadofx.get
import tornadofx.plusAssign

/**
 * Either parent may be null; rows for that section are then not shown, though models still enter
 * modbusList and the controller.
 */
class ModbusViewModel(private var userParent: Parent? = null,
                      private var preParent: Parent? = null) {
    private val popupView: PopupView = find(PopupView::class, FX.defaultScope)
    private val modbusTcpRepository = ModbusTcpRepository
    private val modbusRtuRepository = ModbusRtuRepository
    private val modbusPredefinedTcpRepository = ModbusPredefinedTcpRepository
    private val modbusPredefinedRtuRepository = ModbusPredefinedRtuRepository
    val modbusController = ModbusController()

    // Filled by the list jobs, whose TCP, RTU and predefined lookups run at the same time.
    private val modbusList: MutableList<ModbusModel> = java.util.Collections.synchronizedList(mutableListOf())

    val userModbusIsExist = SimpleBooleanProperty(false)
    val preModbusIsExist = SimpleBooleanProperty(false)

    /**
     * Runs in a coroutine; clearing the list first means a repeated call rebuilds from the
     * repositories instead of appending duplicates.
     */
    suspend fun initModbusList() {
        userParent?.getChildList()?.clear()
        preParent?.getChildList()?.clear()
        modbusList.clear()

        // Both jobs add to the same list, and the row views are built only after both finish; each also sets whether
        // its section has slaves to show.
        val userModbusListJob = launchDefault {
            userModbusListInit(this)
        }

        val preModbusListJob = launchDefault {
            checkPreModbusIsExist(this@ModbusViewModel)
        }

        joinAll(userModbusListJob, preModbusListJob)

        // The jobs add in whatever order they finish, so sorting restores display order; both
        // sections can hold the same index value, and modbusListView separates them by name
        // anyway.
        modbusList.sortBy { it.index }

        modbusListView()
    }

    /**
     * Adds only configs whose isSetting is true, but the returned flag is true whenever the
     * repository holds any config of that type. Example: two stored TCP configs with one set adds
     * one model and returns true.
     */
    internal fun userModbusListInt(type:ModbusType): Boolean {
        return when (type) {
            ModbusType.TCP -> {
                val modbusTcpList = modbusTcpRepository.modbusConfigs()
                modbusTcpList.filter { it.isSetting }.forEach { modbusTcp ->
                    modbusTcp.apply {
                        modbusList.add(ModbusTcpModel(index, id, ip = ip, port = port,
                            advancedOption = advancedOption, isConfirmed = isConfirmed))
                    }
                }
                modbusTcpList.isNotEmpty()
            }
            ModbusType.RTU -> {
                val modbusRtuList = modbusRtuRepository.modbusConfigs()
                modbusRtuList.filter { it.isSetting }.forEach { modbusRtu ->
                    modbusRtu.apply {
                        modbusList.add(ModbusRtuModel(index, id, serialPort = serialPort,
                            baudRate = baudRate, parityBit = parityBit, dataBit = dataBit,
                            stopBit = stopBit, isConfirmed = isConfirmed))
                    }
                }
                modbusRtuList.isNotEmpty()
            }
            else -> throw UnsupportedOperationException("Undefined Condition")
        }
    }

    /**
     * Every predefined config is added and marked confirmed, so validateModbusDevice counts
     * predefined endpoints and serial ports as taken; returns whether the repository held any.
     */
    internal fun preModbusListInt(type: ModbusType): Boolean {
        return when (type) {
            ModbusType.PREDEFINED_TCP -> {
                val preModbusTcpList = modbusPredefinedTcpRepository.modbusConfigs()
                preModbusTcpList.forEach { preModbusTcp ->
                    preModbusTcp.apply {
                        modbusList.add(ModbusTcpModel(index, id, configId, modelName,
                            userDefinedName, ip, port, isConfirmed = true))
                    }
                }
                preModbusTcpList.isNotEmpty()
            }
            ModbusType.PREDEFINED_RTU -> {
                val preModbusRtuList = modbusPredefinedRtuRepository.modbusConfigs()
                preModbusRtuList.forEach { preModbusRtu ->
                    preModbusRtu.apply {
                        modbusList.add(ModbusRtuModel(index, id, configId, userDefinedName,
                            modelName, serialPort, baudRate, parityBit, dataBit, stopBit,
                            isConfirmed = true))
                    }
                }
                preModbusRtuList.isNotEmpty()
            }
            else -> throw UnsupportedOperationException("Undefined Condition")
        }
    }

    /**
     * The section is chosen only by whether userDefinedName is empty, the same test addModbus and
     * deleteModbus use to group entries.
     */
    private fun modbusListView() = modbusList.forEach { model ->
        if (model.userDefinedName.isEmpty()) userParent?.plusAssign(ModbusRowView(this, model))
        else preParent?.plusAssign(ModbusPredefinedRowView(this, model))
    }

    /**
     * Registers the model with the controller before showing it and raises the matching section's
     * exists flag; TCP and RTU go to userParent, both predefined types to preParent.
     */
    private fun addRowView(type: ModbusType, model: ModbusModel) {
        modbusController.addModbus(type, model)
        when(type) {
            ModbusType.TCP, ModbusType.RTU -> {
                userModbusIsExist.value = true
                userParent?.plusAssign(ModbusRowView(this, model))
            }
            else -> {
                preModbusIsExist.value = true
                preParent?.plusAssign(ModbusPredefinedRowView(this, model))
            }
        }
    }

    fun addModbus(modbusType: ModbusType) {
        // The limit of 5 counts both sections together; at 5 or more a warning naming the limit is
        // shown instead.
        if (modbusList.size < 5) {
            val destination = modbusList.filter {
                when(modbusType) {
                    ModbusType.TCP, ModbusType.RTU -> it.userDefinedName.isEmpty()
                    else -> it.userDefinedName.isNotEmpty()
                }
            }
            // Index is the next number within the chosen section. Example: with two user slaves
            // and one predefined, adding RTU gives index 3 and adding PREDEFINED_TCP gives 2.
            val index = destination.size + 1
            val modbusModel = when(modbusType) {
                ModbusType.TCP, ModbusType.PREDEFINED_TCP -> ModbusTcpModel(index)
                ModbusType.RTU, ModbusType.PREDEFINED_RTU -> ModbusRtuModel(index)
            }

            when(modbusType) {
                ModbusType.PREDEFINED_TCP, ModbusType.PREDEFINED_RTU -> {
                    val itemViewModel: ModbusItemViewModel = when (modbusType){
                        ModbusType.PREDEFINED_TCP -> ModbusTcpViewModel(modbusModel as ModbusTcpModel)
                        ModbusType.PREDEFINED_RTU -> ModbusRtuViewModel(modbusModel as ModbusRtuModel)
                        else -> throw UnsupportedOperationException("Undefined Condition")
                    }

                    fx {
                        val result = popupView.addPredefinedModbus(modbusType, this@ModbusViewModel,
                            itemViewModel)

                        // A null model ends this path with nothing added; the slave id is used
                        // only to look up the device's predefined signals.
                        val preModel = result.first ?: return@fx
                        val slaveId = result.second

                        val predefinedSignalList = modbusController.predefinedSignalList(
                            preModel.id, preModel.configId, slaveId
                        )
                        // Example: 90 existing signals whose type is not multiple-Modbus plus 15
                        // predefined gives 105, so the warning shows and neither the model nor its
                        // signals are added.
                        val destination2 = modbusController.getSignalList().filter {
                            !it.type.isMultipleModbus()
                        }

                        // Single-device signals plus the predefined ones may not exceed 100
                        if (destination2.size + predefinedSignalList.size > 100) {
                            val message = FX.messages["W_TP_01150_01"]
                            popupView.warningMessage(message)
                            return@fx
                        }

                        // The model and its row are added before the signals, so if
                        // addPredefinedSignal reports failed names the row stays and only an error
                        // message is shown; the signals use the index computed before the popup.
                        modbusList += preModel
                        addRowView(modbusType, preModel)

                        val signalAddFailedReserveName =
                            modbusController.addPredefinedSignal(index, predefinedSignalList,
                                preModel.deviceModel)

                        if (signalAddFailedReserveName.isNotEmpty()) {
                            popupView.errorMessage(template["MSG_WORKCELL_VAL_127"])
                        }
                    }
                }
                else -> {
                    // User slaves start as a blank model with only their section index and are
                    // listed and shown at once.
                    modbusList += modbusModel
                    addRowView(modbusType, modbusModel)
                }
            }
        } else fx {
            val message = template["MSG_WORKCELL_VAL_156", FX.messages["W_TP_00433_01"], "5"]
            popupView.warningMessage(message)
        }
    }


    /**
     * Returns false, and hands a warning to fx, on the first check that finds a repeat. The name
     * check runs only when the device has a model name, then the endpoint check runs for TCP or
     * the serial-port check for RTU. Each check leaves out the entry with the view model's own id,
     * so re-saving an unchanged device is not counted against itself.
     */
    fun validateModbusDevice(viewModel: ModbusItemViewModel): Boolean {
        var warningMessage: String

        if (viewModel.modelName.value.isNotEmpty()) {
            warningMessage = template["MSG_SETUP_VAL_093"]

            // Names are compared only among predefined entries, those with a non-empty
            // userDefinedName, with the candidate's name appended to that list.
            val destination = modbusList.filter {
                it.id != viewModel.id.value && it.userDefinedName.isNotEmpty()
            }

            val userDefinedNameList = destination.map {
                it.userDefinedName
            }.toMutableList().apply {
                add(viewModel.userDefinedName.value)
            }

            if (userDefinedNameList.isDuplicated()) {
                fx {
                    popupView.warningMessage(warningMessage)
                }
                return false
            }
        }

        val duplicated = when(viewModel) {
            is ModbusTcpViewModel -> {
                warningMessage = template["MSG_SETUP_VAL_090"]

                // Only confirmed TCP entries count; their (ip, port) pairs are compared with the
                // candidate's title() pair appended.
                val destination = modbusList.filterIsInstance<ModbusTcpModel>().filter {
                    it.id != viewModel.id.value && it.isConfirmed
                }

                val tcpIpPortList: MutableList<Pair<String, Int>> = destination.map {
                    Pair(it.ip, it.port)
                }.toMutableList().apply { add(viewModel.title()) }

                tcpIpPortList.isDuplicated()
            }
            is ModbusRtuViewModel -> {
                warningMessage = template["MSG_SETUP_VAL_094"]

                // Only the serial port is compared, so two confirmed RTU entries on the same port
                // clash whatever their baud rate or other settings.
                val destination = modbusList.filterIsInstance<ModbusRtuModel>().filter {
                    it.id != viewModel.id.value && it.isConfirmed
                }

                val rtuSerialPortList = destination.map {
                    it.serialPort
                }.toMutableList().apply { add(viewModel.serialPort.value) }

                rtuSerialPortList.isDuplicated()
            }
            else -> throw UnsupportedOperationException("Undefined Condition")
        }

        if (duplicated) {
            fx {
                popupView.warningMessage(warningMessage)
            }
            return false
        }
        return true
    }

    /**
     * Removes the entry locally, then deletes it through the controller while the remaining
     * entries of the same section are renumbered 1..n in list order, writing only indexes that
     * change. Example: user indexes 1, 2, 3 with 2 deleted leaves 1 and 3, and the second is
     * updated to 2. initModbusList then rebuilds the list and rows from the repositories.
     */
    suspend fun deleteModbus(type: ModbusType, id: UUID) {
        logger.info(Tag.PACKET.Send, "[Delete Modbus Slave] Modbus $type")
        modbusList.removeIf { it.id == id }
        val delete = launchDefault {
            modbusController.deleteModbus(type, id)
        }

        val updateIndex = launchDefault {
            // Removal happens before this filter runs, so the deleted entry is never renumbered.
            modbusList.filter {
                when(type) {
                    ModbusType.TCP, ModbusType.RTU -> it.userDefinedName.isEmpty()
                    else -> it.userDefinedName.isNotEmpty()
                }
            }.forEachIndexed { index, model ->
                if (model.index != index + 1) {
                    modbusController.updateModbusIndex(model.deviceModel.type, model.id, index + 1)
                }
            }
        }

        // The rebuild waits for both jobs, so it starts only after the delete and the index
        // updates have been issued.
        joinAll(delete, updateIndex)
        initModbusList()
    }
}
