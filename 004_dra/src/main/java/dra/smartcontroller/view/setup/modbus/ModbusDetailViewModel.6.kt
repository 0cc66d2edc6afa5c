package dra.smartcontroller.view.setup.modbus

import dra.common.template
import dra.common.view.PopupView
import dra.drcf.client.Client
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.fx.launchDefault
import dra.fx.launchFx
import dra.logger.Tag.PACKET
import dra.logger.Tag.UI
import dra.logger.getLogger
import dra.smartcontroller.view.loadingPopup
import javafx.beans.property.BooleanProperty
import javafx.beans.property.LongProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import kotlinx.coroutines.joinAll
import tornadofx.FX
import tornadofx.get

class ModbusDetailViewModel {

    private lateinit var popupView: PopupView
    private lateinit var modbusController: ModbusController

    private lateinit var modbusItemViewModel: ModbusItemViewModel

    private lateinit var updateMode: BooleanProperty

    private lateinit var isMultipleMode: SimpleBooleanProperty

    private lateinit var modelList: ObservableList<ModbusSignalModel>

    lateinit var viewModelList: ObservableList<ModbusSignalViewModel>
        private set

    private lateinit var autoConfirmBooleanProperty: SimpleBooleanProperty

    private lateinit var canConfirm: SimpleBooleanProperty

    private val isSendValues = mutableSetOf<ModbusSignalViewModel>()

    /**
     * Each pair holds a signal name and whether it exists on the master. As a set, a name queued
     * twice with the same flag is deleted once.
     */
    private val deleteList = mutableSetOf<Pair<String, Boolean>>()

    private val deleteMultiList = mutableSetOf<Pair<String, Boolean>>()

    private val trackerMap = mutableMapOf<ModbusSignalModel, LongProperty>()

    private val trackedList = mutableListOf<LongProperty>()

    /**
     * Sends set and delete requests for the edited signals, adds new signals,
     * and reports the signals that failed to be deleted or added.
     */
    suspend fun onConfirm(): Boolean {
        // Nothing is sent while disconnected, and this is the only path that returns false.
        // Partial failures still return true and are shown in a popup.
        if (Client.isNotConnected.value) {
            val message = template.get("MSG_COMMUN_VAL_901")
            popupView.warningMessage(message)
            return false
        }

        changeLog()

        val processedBooleanProperty = SimpleBooleanProperty(false)

        val addList = mutableListOf<ModbusConfigSignal>()
        val addMultiList = mutableListOf<Pair<ModbusConfigSignal, List<ModbusConfigSignal>>>()
        val addNotExistList = mutableListOf<ModbusConfigSignal>()
        val addNotExistMultiList = mutableListOf<Pair<ModbusConfigSignal, List<ModbusConfigSignal>>>()

        val setList = mutableListOf<String>()

        val failedDeleteList = mutableListOf<String>()
        val failedAddList = mutableListOf<String>()

        // Sorts a signal into the add and delete lists by its edit and master state.
        fun classify(viewModel: ModbusSignalViewModel) {
            when (viewModel.isMultipleType.value) {
                true -> {
                    if (viewModel.isDirty) {
                        if (viewModel.isNew.value) {
                            addMultiList.add(viewModel.modbusMultipleSignalConfig())
                        } else {
                            // The delete path follows the stored item type, not the edited one, so
                            // a signal changed from single to multiple is removed as a single
                            // signal.
                            if (!viewModel.item.signalType.isMultipleModbus()) {
                                deleteList.add(viewModel.item.signalName to viewModel.isExist.value)
                            } else {
                                deleteMultiList.add(viewModel.item.signalName to viewModel.isExist.value)
                            }
                            addMultiList.add(viewModel.modbusMultipleSignalConfig())
                        }
                    } else {
                        // An unedited multiple signal that cannot be sent or is missing on the
                        // master is deleted and added again in full.
                        if (!viewModel.canSend.value || !viewModel.isExist.value) {
                            if (!viewModel.item.signalType.isMultipleModbus()) {
                                deleteList.add(viewModel.item.signalName to viewModel.isExist.value)
                            } else {
                                deleteMultiList.add(viewModel.item.signalName to viewModel.isExist.value)
                            }
                            addMultiList.add(viewModel.modbusMultipleSignalConfig())
                        }
                    }
                }

                false -> {
                    if (viewModel.isDirty) {
                        if (viewModel.isNew.value) {
                            addList.add(viewModel.modbusSignalConfig())
                        } else {
                            deleteList.add(viewModel.item.signalName to viewModel.isExist.value)
                            addList.add(viewModel.modbusSignalConfig())
                        }
                    } else {
                        // An unedited single signal missing on the master is only added, with no
                        // delete, and goes through the addSignals call that passes false.
                        if (!viewModel.isExist.value) {
                            addNotExistList.add(viewModel.modbusSignalConfig())
                        }
                    }
                }

                // Signals with no multiple-type value are skipped entirely.
                null -> Unit
            }
        }

        // The loading popup runs on the FX thread while the requests run on the default
        // dispatcher; setting processedBooleanProperty to true at the end of the confirm job is
        // the popup's signal that the work is done.
        val loadingJob = launchFx {
            popupView.loadingPopup(processedBooleanProperty)
        }

        val confirmJob = launchDefault {
            // When dirty_2 is true, every signal is deleted and added again. Otherwise, signals
            // that can be sent and already exist on the master only get a set request, and all
            // others go through classify.
            when (modbusItemViewModel.dirty_2) {
                true -> {
                    viewModelList.forEach { viewModel ->
                        when (viewModel.isMultipleType.value) {
                            true -> {
                                deleteMultiList.add(viewModel.item.signalName to viewModel.isExist.value)
                                addMultiList.add(viewModel.modbusMultipleSignalConfig())
                            }

                            false -> {
                                deleteList.add(viewModel.item.signalName to viewModel.isExist.value)
                                addList.add(viewModel.modbusSignalConfig())
                            }

                            null -> Unit
                        }
                    }
                }

                false -> {
                    viewModelList.forEach { viewModel ->
                        if (viewModel.canSend.value && viewModel.isExist.value) {
                            when (viewModel.isMultipleType.value) {
                                true -> {
                                    val name = viewModel.signalName.value
                                    val output = viewModel.multiOuputList
                                    setList.add("[$name, $output]")
                                    modbusController.sendSetMulti(name, output, true)
                                }

                                false -> {
                                    // Single signals get a set request only when they are output
                                    // types; inputs send nothing here.
                                    if (viewModel.signalType.value.isOutputType()) {
                                        val name = viewModel.signalName.value
                                        val output = viewModel.outputValue.value.toInt()
                                        setList.add("[$name, ${viewModel.outputValue.value}]")
                                        modbusController.sendSet(name, output, true)
                                    }
                                }

                                else -> Unit
                            }
                        } else {
                            classify(viewModel)
                        }
                    }
                }
            }

            val deviceModel = modbusItemViewModel.deviceModel

            if (setList.isNotEmpty()) {
                getLogger().info(PACKET.Send, "[Send Set List(Name, Output)] $setList")
            }

            if (deleteList.isNotEmpty()) {
                getLogger().info(PACKET.Send, "[Delete Signal List(Name, Master Exist)] ${deleteList.map { "[${it.first}, ${it.second}]" }}")

                val failedList = modbusController.deleteSignals(deleteList.toList())

                // A signal whose delete failed must not be added again. Its adds are dropped by
                // matching either the stored item name or the current, possibly renamed, signal
                // name.
                failedList.forEach { name ->
                    val multipleName = viewModelList.firstOrNull { it.item.signalName == name }?.signalName?.value ?: ""
                    addList.removeIf { add -> add.name == name || add.name == multipleName }
                    addNotExistList.removeIf { add -> add.name == name || add.name == multipleName }
                }

                failedDeleteList.addAll(failedList)
            }

            if (deleteMultiList.isNotEmpty()) {
                getLogger().info(PACKET.Send, "[Delete Multiple Signal List(Name, Master Exist)] ${deleteMultiList.map { "[${it.first}, ${it.second}]" }}")

                val failedList = modbusController.deleteMultiSignals(deleteMultiList.toList())

                failedList.forEach { name ->
                    val multipleName = viewModelList.firstOrNull { it.item.signalName == name }?.signalName?.value ?: ""
                    addMultiList.removeIf { add -> add.first.name == name || add.first.name == multipleName }
                    addNotExistMultiList.removeIf { add -> add.first.name == name || add.first.name == multipleName }
                }

                failedDeleteList.addAll(failedList)
            }

            if (addList.isNotEmpty() || addNotExistList.isNotEmpty()) {
                getLogger().info(PACKET.Send, "[Add Signal List] ${addList.map { it.name }}")
                getLogger().info(PACKET.Send, "[Send Add Signal List] ${addNotExistList.map { it.name }}")

                // Edited signals pass true and signals that were only missing on the master pass
                // false, so the two lists are sent separately.
                val failedList1 = modbusController.addSignals(addList, deviceModel, true)
                val failedList2 = modbusController.addSignals(addNotExistList, deviceModel, false)

                failedAddList.addAll(failedList1 + failedList2)
            }

            if (addMultiList.isNotEmpty() || addNotExistMultiList.isNotEmpty()) {
                getLogger().info(PACKET.Send, "[Add Multiple Signal List] ${addMultiList.map { "[${it.first.name}, ${it.second.map { signal -> signal.name }}]" }}")
                getLogger().info(PACKET.Send, "[Send Add Multiple Signal List] ${addNotExistMultiList.map { "[${it.first.name}, ${it.second.map { signal -> signal.name }}]" }}")

                val failedList1 = modbusController.addMultipleSignal(addMultiList, deviceModel, true)
                val failedList2 = modbusController.addMultipleSignal(addNotExistMultiList, deviceModel, false)

                failedAddList.addAll(failedList1 + failedList2)
            }

            // Only the names whose delete succeeded are passed on, so the failed ones stay as they
            // are.
            checkWorkcellItem(deleteList.plus(deleteMultiList).map { it.first }.minus(failedDeleteList))

            processedBooleanProperty.value = true
        }

        // Waiting on both jobs ensures every request has returned before commit and before
        // failures are reported.
        joinAll(loadingJob, confirmJob)

        // Committing after the sends makes the committed state match what was sent, including the
        // nested signals of multiple-type rows.
        viewModelList.forEach { it.onCommit() }

        viewModelList.forEach { viewModel -> viewModel.multipleSignalViewModelList.forEach { it.onCommit() } }

        init()

        canConfirm.value = false

        // Delete failures come first, and add failures follow on a new line only when both are
        // present.
        var message = ""

        if (failedDeleteList.isNotEmpty()) {
            getLogger().error(UI.ScreenUpdate, "Failed to Delete: $failedDeleteList")
            message += "${FX.messages["W_TP_01947_01"]}: ${failedDeleteList.joinToString()}"
        }

        if (failedAddList.isNotEmpty()) {
            getLogger().error(UI.ScreenUpdate, "Failed to Add: $failedAddList")
            if (message.isNotBlank()) {
                message += "\n"
            }
            message += "${FX.messages["W_TP_01948_01"]}: ${failedAddList.joinToString()}"
        }

        if (message.isNotBlank()) {
            popupView.errorMessage(message)
        }

        viewModelList.forEach { it.refresh() }

        return true
    }

}
