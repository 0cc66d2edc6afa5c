/*
 * Drives the detail screen of one Modbus device: it loads the device's signals into row view
 * models, tracks whether anything changed, validates names, addresses and the total signal count,
 * and sends set, delete and add requests through ModbusController on confirm. init() snapshots the
 * loaded item models into oldModelList and wires every row and child canConfirm binding to one
 * shared listener, so later list changes are judged against that snapshot. Deleting a row only
 * queues its saved name in deleteList or deleteMultiList, and onConfirm or deleteModbus sends the
 * queue later. After deletes succeed, checkWorkcellItem resets workcell Modbus ports that still
 * use the deleted names.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.view.PopupView
import dra.common.view.StatusStyles
import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.communicator.RobotInfoController
import dra.smartcontroller.view.editMultipleSignalPopup
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import tornadofx.CssRule
import tornadofx.addChildIfPossible
import tornadofx.getChildList
import tornadofx.plusAssign
import dra.common.template
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.fx.launchDefault
import dra.fx.launchFx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.duplicatedSignalPopup
import java.util.UUID
import kotlinx.coroutines.joinAll
import tornadofx.FX
import tornadofx.ViewModel
import tornadofx.get
import tornadofx.observable
import tornadofx.removeFromParent
import dra.fx.fx
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.WorkcellPort
import dra.engine.IoController
import dra.logger.getLogger
import dra.node.SharedInstance
import tornadofx.find
import dra.drcf.client.Client
import dra.logger.Tag.PACKET
import dra.logger.Tag.UI
import dra.smartcontroller.view.loadingPopup
import javafx.beans.property.BooleanProperty
import javafx.beans.property.LongProperty
import dra.fx.hasTrue
import kotlin.Pair
import tornadofx.asObservable
import tornadofx.onChange

/**
 * Takes the container node that row views are inserted into, and the device's item view model,
 * which supplies the id, type, advanced option and device settings used throughout.
 */
class ModbusDetailViewModel(parent: Parent, modbusItemViewModel: ModbusItemViewModel) {

    /**
     * Obtained through TornadoFX find. Every confirmation, warning, loading and error popup on
     * this screen goes through it.
     */
    internal val popupView: PopupView = find(PopupView::class)

    private val robotInfo: RobotInfoController = find(RobotInfoController::class)

    /**
     * Created per view model. Every signal-list query used in validation and every set, delete and
     * add request goes through this instance.
     */
    internal val modbusController = ModbusController()

    /**
     * Written only by init: null when any row's isExist is false, otherwise statusOn, which
     * includes the case of no rows at all.
     */
    val circleStyle = SimpleObjectProperty<CssRule>(null)
    /**
     * Holds top-level rows only. Children of a multiple master live in that row's
     * multipleSignalViewModelList, so adding or removing children does not fire this list's change
     * listener.
     */
    val viewModelList: ObservableList<ModbusSignalViewModel> = mutableListOf<ModbusSignalViewModel>().asObservable()
    /**
     * Snapshot of item models taken by init, each row followed by its children in order. The
     * change listener in the init block compares a flattening of the same shape against it to set
     * canConfirm.
     */
    val oldModelList: MutableList<ModbusSignalModel> = mutableListOf()
    /**
     * The canConfirm bindings of every row and child, rebuilt by initViewModelCanConfirms;
     * canConfirms is true while any of them is true.
     */
    private val viewModelCanConfirms: MutableList<BooleanBinding> = mutableListOf()
    /**
     * Pairs of saved signal name and isExist. As a set it drops a repeated identical pair, but the
     * same name with a different flag is kept twice. Cleared by init and filled by deleteSignal
     * and by onConfirm.
     */
    private val deleteList: MutableSet<Pair<String, Boolean>> = mutableSetOf()
    /**
     * Same shape and lifecycle as deleteList, but for signals whose saved type is a multiple
     * Modbus type; sent with deleteMultiSignals instead of deleteSignals.
     */
    private val deleteMultiList: MutableSet<Pair<String, Boolean>> = mutableSetOf()
    /**
     * Stays true until the constructor's first init finishes, so list changes made while loading
     * do not set canConfirm.
     */
    private val isFirstInit = SimpleBooleanProperty(true)
    /**
     * One-shot pulse: init sets it true, and the listener in the init block recomputes canConfirms
     * and sets it back to false.
     */
    private val isInit = SimpleBooleanProperty(false)
    /**
     * Set by list structure changes, by addMultipleSignal, and cleared after a confirm; it is
     * separate from the per-row state summed in canConfirms.
     */
    val canConfirm = SimpleBooleanProperty(false)
    val canConfirms = SimpleBooleanProperty(false)
    val modbusType = modbusItemViewModel.modbusType
    /**
     * Rebuilt alongside viewModelCanConfirms, holding the nine-character nameConverter form of
     * each row name followed by its children's names.
     */
    private val signalNameList: MutableList<String> = mutableListOf()

    /**
     * Container that new ModbusSignalView rows and ModbusMultiSignalView children are added to.
     */
    private var parent: Parent = parent

    /**
     * Ignores the change arguments and recomputes from every binding. A single instance is kept so
     * it can be removed from each binding again.
     */
    private val canConfirmListener = ChangeListener<Boolean> { _, _, _ -> canConfirms.value = viewModelCanConfirms.hasTrue().value }

    private val modbusItemViewModel: ModbusItemViewModel = modbusItemViewModel

    // Shortens long names with "..", pads short ones, then cuts the result to nine characters
    private fun String.nameConverter() : String{
        // Example: "Temperature1" (12 chars) becomes "Tempera" plus "..", i.e. "Tempera.."; "DO1"
        // is padded to 13 chars and cut to "DO1" plus six spaces. A name of exactly 10 chars is
        // padded, so "ABCDEFGHIJ" becomes "ABCDEFGHI".
        val string = if (length > 10) substring(range = 0..6) + ".." else "$this          "
        return string.substring(range = 0 until 9 )
    }

    /**
     * Undoes what the constructor and init attach: row bindings, the device-extend listener
     * registered in the init block, and canConfirmListener on every tracked binding.
     */
    fun removeListener() {
        viewModelList.forEach {
            it.unbind()
        }
        robotInfo.deviceExtend.removeListener(showModbusIO)
        viewModelCanConfirms.forEach {
            it.removeListener(canConfirmListener)
        }
    }

    private fun initViewModelCanConfirms() {
        // Detaching first keeps bindings of rows that are gone from still driving canConfirms
        // after the list is rebuilt.
        viewModelCanConfirms.forEach {
            it.removeListener(canConfirmListener)
        }
        viewModelCanConfirms.clear()
        signalNameList.clear()
        // Each row contributes its own binding and name first, then those of its children,
        // matching the order used for oldModelList.
        viewModelList.forEach { signalViewModel ->
            viewModelCanConfirms.add(signalViewModel.canConfirm)
            viewModelCanConfirms.addAll(signalViewModel.multipleSignalViewModelList.map { it.canConfirm })
            signalNameList.add(signalViewModel.signalName.value.nameConverter())
            signalNameList.addAll(signalViewModel.multipleSignalViewModelList.map { it.signalName.value.nameConverter() })
        }
        viewModelCanConfirms.forEach {
            it.addListener(canConfirmListener)
        }
    }

    /**
     * Reloads the screen state: the snapshot and both delete queues are emptied and old rows
     * unbound before initSignalViewList is handed viewModelList. The `!!` on the device id throws
     * when that id is null.
     */
    suspend fun init() {
        oldModelList.clear()
        viewModelList.forEach { it.unbind() }
        viewModelList.clear()
        deleteList.clear()
        deleteMultiList.clear()
        initSignalViewList(modbusItemViewModel.id.value!!, ViewType.MODBUS_SETTING, modbusType, parent, this, modbusItemViewModel.advancedOption, viewModelList)
        // The snapshot is taken only after the rows are loaded, so oldModelList mirrors exactly
        // what initSignalViewList put into viewModelList.
        viewModelList.forEach {
            oldModelList.add(it.item)
            oldModelList.addAll(it.multipleSignalViewModelList.map { modelList -> modelList.item })
        }
        initViewModelCanConfirms()
        // Firing the pulse after the bindings are rebuilt lets canConfirms reflect the freshly
        // loaded rows.
        isInit.value = true
        // Example: rows with isExist true and false give null; two true rows give statusOn; no
        // rows also give statusOn, because any finds nothing false.
        circleStyle.value = if (viewModelList.map { it.isExist.value }.any { it == false }) null else StatusStyles.statusOn
    }

    suspend fun addSignal() {
        // The count check runs with the default arguments, which count this new row as one extra
        // signal.
        if (validateSignalListSize()) {
            // Modbus TCP devices get slave id 0xFF for a new row; every other type gets 0xF7.
            val viewModel = ModbusSignalViewModel(ModbusSignalModel(
                    configId = modbusItemViewModel.id.value!!,
                    slaveId = if (modbusType.isModbusTcp) 0xFFL else 0xF7L))
            // Adding to viewModelList fires its change listener, which sets canConfirm because the
            // flattened items no longer equal oldModelList.
            viewModelList.add(viewModel)
            parent += ModbusSignalView(this, viewModel, modbusItemViewModel.advancedOption)
        }
    }

    suspend fun addMultipleSignal(signalViewModel: ModbusSignalViewModel, signalView: Parent) {
        // Remembered so isNotMultiDirty can tell whether the child count changed.
        val oldMultiSize = signalViewModel.multipleSignalViewModelList.size
        // A null result from the popup returns at once, leaving the existing children and row
        // values untouched.
        val newMultiModel = popupView.editMultipleSignalPopup(signalViewModel, this)
                ?: return
        // Existing children are cleared before the new ones are built, so the master ends up with
        // exactly the children generated below.
        signalViewModel.deleteMulitSignals()
        signalViewModel.signalName.value = newMultiModel.signalName
        signalViewModel.signalAddress.value = newMultiModel.signalAddress
        // Children take the single-signal form of the master's type; any other master type throws
        // UnsupportedOperationException after the master's name and address have already been
        // updated.
        val signalType = when (signalViewModel.signalType.value) {
            ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT -> ModbusIoNoType.DIGITAL_OUTPUT
            ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT -> ModbusIoNoType.REGISTER_OUTPUT
            else -> throw UnsupportedOperationException("Undefined Condition")
        }

        val multipleSignals = arrayListOf<ModbusSignalModel>()
        // The range excludes its end. Example: address 10, count 3, name "Sig" gives children
        // Sig_10, Sig_11 and Sig_12 at addresses 10 to 12; a count of 0 adds none.
        for (index in newMultiModel.signalAddress until newMultiModel.signalAddress + newMultiModel.count) {
            // Each child's configId is the master's id, which is how getOtherSignalList later
            // recognises this device's children among stored signals.
            multipleSignals.add(ModbusSignalModel(
                    configId = signalViewModel.id.value,
                    signalName = newMultiModel.signalName + '_' + index,
                    signalType = signalType,
                    signalAddress = index,
                    slaveId = signalViewModel.slaveId.value.toLong(),
                    isNew = false,
                    isMultipleItem = true))
        }

        // Children go directly after the master row: a master at index 2 puts them at 3, 4 and 5.
        // If the row is not found, indexOf gives -1 and the first child goes to index 0.
        var viewIndex = parent.getChildList()?.indexOf(signalView) ?: 1
        multipleSignals.forEach {
            val vm = ModbusSignalViewModel(it)
            val view = ModbusMultiSignalView(this, vm)
            signalViewModel.multipleSignalViewModelList.add(vm)
            viewIndex++
            parent.addChildIfPossible(view.root, viewIndex)
        }
        // True when the child count is unchanged, e.g. 3 before and 3 after, even if names or
        // addresses differ.
        signalViewModel.isNotMultiDirty.value = oldMultiSize == signalViewModel.multipleSignalViewModelList.size
        // Set directly because children are not in viewModelList, so its change listener does not
        // fire for them.
        canConfirm.value = true
    }


    /**
     * The removeIf lambda returns only the id match, so new rows are removed without being queued.
     * The queue is picked by the saved item type, not the edited one, and the passed parent is the
     * row's own view, which is detached.
     */
    fun deleteSignal(id: UUID, parent: Parent) {
        // 삭제 대상
        viewModelList.removeIf {
            if (!it.isNew.value && it.id.value == id) {
                // 신규가 아닌 경우에만 삭제 목록에 추가
                it.unbind()
                when (it.item.signalType.isMultipleModbus()) {
                    true -> deleteMultiList.add(it.item.signalName to it.isExist.value)
                    false -> deleteList.add(it.item.signalName to it.isExist.value)
                }
            }
            it.id.value == id
        }

        parent.removeFromParent()
    }

    /**
     * MODBUS 설정 삭제 + DB Data 삭제
     */
    suspend fun deleteModbus(): Boolean {
        // A cancelled confirmation returns false before anything is logged, sent or changed.
        val message = template["MSG_COM_CFM_003"]
        if (!popupView.confirmationOk(message)) {
            return false
        }
        // Logs each row's edited name, saved name and isExist before deletion starts.
        logger.info(
            Tag.PACKET.Send,
            "[Delete Signal(View Name, Item Name, Exist)] ${viewModelList.map { Triple(it.signalName.value, (it.item as ModbusSignalModel).signalName, it.isExist.value) }}"
        )
        // Shared flag between the two jobs below.
        val isFinish = SimpleBooleanProperty(false)
        // These local lists hold the deleted signals (a failed name is also in rejectedDelNames),
        // starting with the ones a row's Delete queued in the fields of the same name.
        val deleteList = this.deleteList.toMutableList()
        val deleteMultiList = this.deleteMultiList.toMutableList()
        val rejectedDelNames = mutableListOf<String>()

        val loadingJob = launchFx {
            this@ModbusDetailViewModel.loadingJob(isFinish)
        }
        // 삭제된 항목은 로컬 목록에, 실패한 이름은 rejectedDelNames 에 모은 뒤 완료 표시
        val deleteJob = launchDefault {
            // the queued signals and every signal still listed, as the whole slave goes, each sent
            // once; deleteJob sets the loading popup's flag once they are deleted
            this@ModbusDetailViewModel.deleteJob(deleteMultiList, deleteList, rejectedDelNames, isFinish)
        }
        // Both jobs must finish before the workcell ports are reset and the result is judged.
        joinAll(loadingJob, deleteJob)

        // Example: deleted names A and B with B rejected reset only the ports named A; minus drops
        // every occurrence of a rejected name.
        checkWorkcellItem((deleteList + deleteMultiList).map { it.first } - rejectedDelNames)

        // Returns true only when no deletion was rejected; otherwise the rejected names are shown
        // in one error popup and false is returned.
        return if (rejectedDelNames.isEmpty()) true
        else {
            val message = FX.messages["W_TP_01947_01"] + ": " + rejectedDelNames.joinToString()
            popupView.errorMessage(message)
            false
        }
    }

    /**
     * Shows the duplicate popup only when nameList has entries and returns whether it did, so
     * callers treat true as a failed check. The type and address lists default to empty for the
     * name check.
     */
    private suspend fun checkFailedPopup(
        title: String,
        content: String,
        popupType: String,
        nameList: List<String> = emptyList(),
        typeList: List<String> = emptyList(),
        addressList: List<String> = emptyList()
    ): Boolean {
        if (nameList.isNotEmpty()) {
            popupView.duplicatedSignalPopup(title, content, popupType, nameList, typeList, addressList)
            return true
        }
        return false
    }

    /**
     * save 실행 전 실행되는 Validation
     *
     * @return 문제없는 경우 true, 문제가 있는 경우 false
     */
    suspend fun validation(): Boolean {
        // The address check runs only after the names pass, so at most one of the two problems is
        // reported per attempt.
        if (!validateSignalName()) return false
        if (!validateAddressWithType()) return false

        return true
    }

    // Multi Slave Signal을 제외한 나머지 Signal을 가져오는 함수
    private fun getOtherSignalList(id: UUID? = null): MutableList<ModbusConfigSignal> {
        val crnSlaveMultiSignalIdList =
            modbusController.getMultipleSignalList(modbusItemViewModel.id.value).map { it.first }.map { it.id }

        val otherSignalList =
            modbusController.getSignalList()
                .filterNot { it.modbusConfigId == modbusItemViewModel.id.value || it.modbusConfigId == id }
                .filterNot { it.type.isMultipleModbus() }.filterNot { it.modbusConfigId in crnSlaveMultiSignalIdList }

        return otherSignalList.toMutableList()

    }

    /**
     * With the default null, only rows whose id is null are dropped.
     */
    private fun getSignalViewModelList(id: UUID? = null): List<ModbusSignalViewModel> {
        return viewModelList.filterNot { it.id.value == id }
    }

    /**
     * Keeps one list per row, so a row without children yields an empty list; children whose
     * configId equals id are left out.
     */
    private fun getMultiSignalViewModelList(id: UUID? = null) : List<List<ModbusSignalViewModel>> {
        return viewModelList.map { it.multipleSignalViewModelList.filter { (it.configId.value != id) } }
    }

    suspend fun validateSignalName() : Boolean {
        val allSignalList = getOtherSignalList().toMutableList()

        val viewSignalList = getSignalViewModelList().map { it.signalName.value }.toMutableList()

        // Child names grouped per master, with empty groups dropped.
        val viewMultiSignalList = getMultiSignalViewModelList().map { it -> it.map { it.signalName.value } }.filter { it.isNotEmpty() }

        // Config ids of the devices that share this device's Modbus type.
        val deviceIdList = modbusController.getModbusTitleList(modbusType).map { it.first }
        // Other signals are removed only while iterating children, so with no children nothing is
        // removed here. Each pass drops other signals named like that child, and any whose name is
        // already in viewSignalList and whose device has this Modbus type.
        viewMultiSignalList.forEach { viewMultiSignalGroup ->
            viewSignalList.addAll(viewMultiSignalGroup)
            viewMultiSignalGroup.forEach { viewMultiSignal ->
                allSignalList.removeIf { signal -> (viewMultiSignal == signal.name) || (viewSignalList.contains(signal.name) && (deviceIdList.contains(signal.modbusConfigId))) }
            }
        }

        // Check Modbus signal name is empty
        if (viewSignalList.contains("")) {
            fx {
                popupView.warningMessage(template.get("MSG_SETUP_VAL_011"))
            }
            return false
        }

        // Collects "device title, name" entries for clashes with other devices, then plain names
        // for clashes inside this screen.
        val isDuplicatedList = mutableListOf<String>()
        // Check Modbus signal name duplicated
        if (allSignalList.isNotEmpty()) {
            allSignalList.forEach { allSignal ->
                val matchedName = viewSignalList.firstOrNull { view -> view == allSignal.name }

                if (!matchedName.isNullOrEmpty()) {
                    isDuplicatedList.add("${modbusController.getModbusTitle(allSignal.modbusConfigId)}, ${allSignal.name}")
                }
            }
            val title = FX.messages["W_TP_02115_01"]
            val error = FX.messages["W_TP_02116_01"]
            if (checkFailedPopup(title, error, "Name", isDuplicatedList)) {
                return false
            }
        }

        // Modbus signal name duplicated in view
        if (viewSignalList.isEmpty()) return true

        // Example: names A, B, A give the first A two matches, so A is recorded once; the second A
        // finds A already recorded and adds nothing.
        viewSignalList.forEach{ viewSignal ->
            val duplicates = viewSignalList.filter { it == viewSignal && !isDuplicatedList.contains(it) }

            if (duplicates.size > 1) {
                isDuplicatedList.add(viewSignal)
            }
        }

        val title = FX.messages["W_TP_02115_01"]
        val error = FX.messages["W_TP_02116_01"]
        if (checkFailedPopup(title, error, "Name", isDuplicatedList)) {
            return false
        }
        return true
    }

    /**
     * Counts other devices' signals, this screen's non-master rows, every child, and the signals
     * about to be added (1 when addMultiSignalCount is 0). Example: 60 + 30 + 9 + 1 = 100 passes;
     * one more signal gives 101, which shows the warning and returns false.
     */
    suspend fun validateSignalListSize(id: UUID? = null, addMultiSignalCount : Int = 0) : Boolean {
        var viewSignalSize = 0
        val otherSignalSize = getOtherSignalList().size

        // Master rows are not counted themselves; only their children are.
        viewSignalSize += getSignalViewModelList().filter { !(it.signalType.value as ModbusIoNoType).isMultipleModbus() }.size

        viewSignalSize += getMultiSignalViewModelList(id).map { it.size }.sum()
        viewSignalSize += if (addMultiSignalCount == 0) 1 else addMultiSignalCount
        if (otherSignalSize + viewSignalSize > 100) {
            val error = FX.messages["W_TP_01150_01"]
            popupView.warningMessage(error)
            return false
        } else {
            return true
        }
    }

    internal suspend fun validateAddressWithType(): Boolean {
        val allSignalList = getOtherSignalList().toMutableList()
        val viewSignalList = getSignalViewModelList().toMutableList()
        val viewMultiSignalList = getMultiSignalViewModelList()
        // Children join the rows so clashes between a child and any other row or child are found
        // too.
        for (viewMultiSignalListItem in viewMultiSignalList) {
            viewSignalList.addAll(viewMultiSignalListItem)
            for (viewMultiSignal in viewMultiSignalListItem) {
                allSignalList.removeIf { it.name == viewMultiSignal.signalName.value }
            }
        }

        val isDuplicatedNameList = mutableListOf<Pair<String, List<String>>>()
        val isDuplicatedTypeList = mutableListOf<String>()
        val isDuplicatedAddressList = mutableListOf<String>()

        if (viewSignalList.isNotEmpty()) {
            for (viewSignal in viewSignalList) {
                // other signals sharing type, address and slave id
                val checkList = viewSignalList.filter {
                    it.signalName != viewSignal.signalName
                    && it.signalType.value == viewSignal.signalType.value
                    && it.signalAddress.value == viewSignal.signalAddress.value
                    && it.slaveId.value == viewSignal.slaveId.value
                }

                val typeAddressPairs = checkList.map { Pair(it.signalType.value, it.signalAddress.value) }
                if (typeAddressPairs.contains(Pair(viewSignal.signalType.value, viewSignal.signalAddress.value))) {

                    // skip signals already reported as part of an earlier duplicate group
                    val matchingNames = isDuplicatedNameList.map { it.second }.lastOrNull { subList ->
                        subList.contains(viewSignal.signalName.value)
                    }

                    if (matchingNames.isNullOrEmpty()) {
                        // The three lists grow together, one entry per group, giving the popup's
                        // name, type and address columns.
                        isDuplicatedNameList.add(Pair(viewSignal.signalName.value, checkList.map { it.signalName.value }))
                        isDuplicatedTypeList.add(viewSignal.signalType.value.message)
                        isDuplicatedAddressList.add(viewSignal.signalAddress.value.toInt().toString())
                    }
                }
            }
            // Returns false exactly when the popup was shown.
            return !checkFailedPopup(FX.messages["W_TP_02113_01"], FX.messages["W_TP_02114_01"], "TypeAddress", isDuplicatedNameList.map { it.first + ", " + it.second.joinToString() }, isDuplicatedTypeList, isDuplicatedAddressList)
        }
        return true
    }

    /**
     * Goes through every workcell from the engine's workcell manager; only those with a port set
     * are inspected. An empty name list resets nothing.
     */
    internal suspend fun checkWorkcellItem(successDelNames: List<String>) {
        // reset the Modbus ports of workcells that refer to deleted signal names
        val ioController = find<IoController>()
        for (workcellItem in ioController.engine.workCellManager.all()) {
            var isReset = false
            if (workcellItem is HasPortSet) {
                // Input and output ports are handled the same way: a Modbus port whose name is in
                // the list is logged and reset.
                for (inputPort in workcellItem.portSet.inputPorts) {
                    if (inputPort.port is WorkcellPort.Modbus) {
                        val tempPort = inputPort.port as WorkcellPort.Modbus
                        if (successDelNames.contains(tempPort.name)) {
                            getLogger().info(Tag.UI.ScreenUpdate, "inputPort.port  = ${inputPort.port}")
                            (inputPort.port as WorkcellPort.Modbus).reset()
                            isReset = true
                        }
                    }
                }
                for (outputPort in workcellItem.portSet.outputPorts) {
                    if (outputPort.port is WorkcellPort.Modbus) {
                        val tempPort = outputPort.port as WorkcellPort.Modbus
                        if (successDelNames.contains(tempPort.name)) {
                            getLogger().info(Tag.UI.ScreenUpdate, "outputPort.port  = ${outputPort.port}")
                            (outputPort.port as WorkcellPort.Modbus).reset()
                            isReset = true
                        }
                    }
                }
                // Only a workcell that had a port reset is pushed to SharedInstance and then
                // passed to disableAllWCI along with its current item.
                if (isReset) {
                    SharedInstance.updateWorkcell(workcellItem)
                    val item = ioController.engine.workCellManager.currentWCI(workcellItem.id)
                    ioController.engine.workCellManager.disableAllWCI(workcellItem, item)
                }
            }
        }
    }

    // Writes the old and new device and signal settings to the UI log.
    private fun changeLog() {
        // Built from the current row and child configs, in the same order as oldModelList.
        val newList  = ArrayList<ModbusConfigSignal>()
        viewModelList.forEach {
            newList.add(it.modbusSignalConfig())
            newList.addAll(it.multipleSignalViewModelList.map { item -> item.modbusSignalConfig() })
        }

        // Device settings are logged only for the TCP and RTU view models, old values from item
        // and edited values from the properties.
        when(val modbusItemViewModel = modbusItemViewModel){
            is ModbusTcpViewModel -> {
                logger.info(Tag.UI.ScreenUpdate, """|
                        |[Old Device Info] [IP] ${modbusItemViewModel.item.ip} [Port] ${modbusItemViewModel.item.port}
                        |[New Device Info] [IP] ${modbusItemViewModel.ip.value} [Port] ${modbusItemViewModel.port.value}""".trimMargin())
            }
            is ModbusRtuViewModel -> {
                logger.info(Tag.UI.ScreenUpdate, """|
                        |[Old Device Info] [Serial] ${modbusItemViewModel.item.serialPort} [Baud] ${modbusItemViewModel.item.baudRate} [Parity] ${modbusItemViewModel.item.parityBit} [Data] ${modbusItemViewModel.item.dataBit} [Stop] ${modbusItemViewModel.item.stopBit}
                        |[New Device Info] [Serial] ${modbusItemViewModel.serialPort.value} [Baud] ${modbusItemViewModel.baudRate.value} [Parity] ${modbusItemViewModel.parityBit.value} [Data] ${modbusItemViewModel.dataBit.value} [Stop] ${modbusItemViewModel.stopBit.value}""".trimMargin())
            }
        }

        // Each value goes through nameConverter so every column is nine characters wide and old
        // and new rows line up.
        logger.info(Tag.UI.ScreenUpdate, """|
                        |[Old Signal List]
                        |[Key    ] ${oldModelList.map { it.id.toString().nameConverter() }}
                        |[Name   ] ${oldModelList.map { it.signalName.nameConverter() }}
                        |[Type   ] ${oldModelList.map { it.signalType.message.nameConverter() }}
                        |[Address] ${oldModelList.map { it.signalAddress.toString().nameConverter() }}
                        |[SlaveID] ${oldModelList.map { it.slaveId.toString().nameConverter() }}
                        |[Output ] ${oldModelList.map { it.outputValue.toString().nameConverter() }}""".trimMargin())

        logger.info(Tag.UI.ScreenUpdate, """|
                        |[New Signal List]
                        |[Key    ] ${newList.map { it.id.toString().nameConverter() }}
                        |[Name   ] ${newList.map { it.name.nameConverter() }}
                        |[Type   ] ${newList.map { it.type.message.nameConverter() }}
                        |[Address] ${newList.map { it.address.toString().nameConverter() }}
                        |[SlaveID] ${newList.map { it.slaveId.toString().nameConverter() }}
                        |[Output ] ${newList.map { it.output.toString().nameConverter() }}""".trimMargin())
    }

    private lateinit var updateMode: BooleanProperty

    private lateinit var isMultipleMode: SimpleBooleanProperty

    private lateinit var modelList: ObservableList<ModbusSignalModel>

    private lateinit var autoConfirmBooleanProperty: SimpleBooleanProperty

    private val isSendValues = mutableSetOf<ModbusSignalViewModel>()

    private val trackerMap = mutableMapOf<ModbusSignalModel, LongProperty>()

    private val trackedList = mutableListOf<LongProperty>()

    /**
     * Sends set and delete requests for the edited signals, adds new signals,
     * and reports the signals that failed to be deleted or added.
     */
    suspend fun onConfirm(): Boolean {
        // Without a connection, a warning is shown and false is returned before anything is logged
        // or sent.
        if (Client.isNotConnected.value) {
            val message = template.get("MSG_COMMUN_VAL_901")
            popupView.warningMessage(message)
            return false
        }

        // Logged before any request, so the old list is still the snapshot from the last init.
        changeLog()

        // Set true at the end of confirmJob to end the loading popup.
        val processedBooleanProperty = SimpleBooleanProperty(false)

        val addList = mutableListOf<ModbusConfigSignal>()
        val addMultiList = mutableListOf<Pair<ModbusConfigSignal, List<ModbusConfigSignal>>>()
        // The "NotExist" lists are passed to the add calls with false as the last argument;
        // addList and addMultiList are passed with true.
        val addNotExistList = mutableListOf<ModbusConfigSignal>()
        val addNotExistMultiList = mutableListOf<Pair<ModbusConfigSignal, List<ModbusConfigSignal>>>()

        // Used only to log the set requests.
        val setList = mutableListOf<String>()

        val failedDeleteList = mutableListOf<String>()
        val failedAddList = mutableListOf<String>()

        // Sorts a signal into the add and delete lists by its edit and master state.
        fun classify(viewModel: ModbusSignalViewModel) {
            // Multiple masters: a dirty new master is only added; a dirty existing one, or a clean
            // one that cannot send or does not exist, has its saved name queued for deletion and
            // is then re-added. Singles: a dirty new one is added, a dirty existing one is deleted
            // and re-added, and a clean one that does not exist goes to addNotExistList.
            when (viewModel.isMultipleType.value) {
                true -> {
                    if (viewModel.isDirty) {
                        if (viewModel.isNew.value) {
                            addMultiList.add(viewModel.modbusMultipleSignalConfig())
                        } else {
                            // The saved type picks the queue, so a row saved as a single signal
                            // and edited into a master is deleted as a single.
                            if (!viewModel.item.signalType.isMultipleModbus()) {
                                // Deletes go into the fields, so they are sent together with rows
                                // already queued by deleteSignal.
                                deleteList.add(viewModel.item.signalName to viewModel.isExist.value)
                            } else {
                                deleteMultiList.add(viewModel.item.signalName to viewModel.isExist.value)
                            }
                            addMultiList.add(viewModel.modbusMultipleSignalConfig())
                        }
                    } else {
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
                        if (!viewModel.isExist.value) {
                            addNotExistList.add(viewModel.modbusSignalConfig())
                        }
                    }
                }

                null -> Unit
            }
        }

        // The popup runs on the FX thread while the requests run on the default dispatcher, and
        // joinAll waits for both.
        val loadingJob = launchFx {
            popupView.loadingPopup(processedBooleanProperty)
        }

        val confirmJob = launchDefault {
            // When dirty_2 is true, every row is deleted and re-added whatever its own state, and
            // no set requests are sent; rows with a null type are skipped.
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
                    // Rows that exist and can send only get set requests; classify sees only the
                    // other rows.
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
                                    // Single rows that are not output types get no request.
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

            // Deletes are sent before adds. For each failed name, the add of the same signal is
            // dropped under its saved name and under the current name of the row with that saved
            // name, e.g. saved "A" renamed "B" whose delete fails: adds named A or B are removed.
            // A name with no matching row gives "", so only the saved name is matched.
            if (deleteList.isNotEmpty()) {
                getLogger().info(PACKET.Send, "[Delete Signal List(Name, Master Exist)] ${deleteList.map { "[${it.first}, ${it.second}]" }}")

                val failedList = modbusController.deleteSignals(deleteList.toList())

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

            // Both lists are sent even when one is empty, and failures from both are collected.
            if (addList.isNotEmpty() || addNotExistList.isNotEmpty()) {
                getLogger().info(PACKET.Send, "[Add Signal List] ${addList.map { it.name }}")
                getLogger().info(PACKET.Send, "[Send Add Signal List] ${addNotExistList.map { it.name }}")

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

            // Uses the field queues, so names queued by deleteSignal also reset workcell ports
            // when their delete succeeded.
            checkWorkcellItem(deleteList.plus(deleteMultiList).map { it.first }.minus(failedDeleteList))

            processedBooleanProperty.value = true
        }

        joinAll(loadingJob, confirmJob)

        // Rows and children are committed after every request, including ones whose request
        // failed.
        viewModelList.forEach { it.onCommit() }

        viewModelList.forEach { viewModel -> viewModel.multipleSignalViewModelList.forEach { it.onCommit() } }

        // Reloads rows, snapshot and bindings, and clears both delete queues.
        init()

        canConfirm.value = false

        // Up to two lines: failed deletes first, then failed adds, joined by a newline only when
        // both exist.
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

        // Runs after init, on the reloaded rows.
        viewModelList.forEach { it.refresh() }

        // Returns true once the requests have run, even when failures were reported in the error
        // popup.
        return true
    }

    private val showModbusIO: ChangeListener<List<DeviceExtendInfo>>

    init {
        // isFirstInit is cleared only after the first load finishes inside fx, so list changes
        // made while loading are ignored.
        fx {
            init()
            isFirstInit.value = false
        }

        viewModelList.onChange {
            // Example: a snapshot of [A, B] with row B deleted flattens to [A], so canConfirm
            // becomes true; restoring the same items makes it false again.
            if (!isFirstInit.value) canConfirm.value = oldModelList != it.list.flatMap { vm -> listOf(vm.item) + vm.multipleSignalViewModelList.map { child -> child.item } }
        }

        isInit.onChange {
            // The check on the new value keeps the reset to false, which fires this listener
            // again, from recomputing a second time.
            if (isInit.value) {
                canConfirms.value = viewModelCanConfirms.hasTrue().value
                isInit.value = false
            }
        }

        // Refreshes the existing signals and logs the received device extend info
        showModbusIO = ChangeListener { _, _, it ->
            viewModelList.filter { modbusIOViewModel -> modbusIOViewModel.isExist.value == true }.map { modbusIOViewModel ->
                modbusIOViewModel.refresh()
            }
            // The names and info values go through nameConverter so the two logged lists line up.
            getLogger().info(
                Tag.PACKET.Received,
                "\n[DeviceExtendInfo 104]\n[Name] ${it.map { it.ioName.nameConverter() }}\n[Info] ${it.map { it.ioInfo.toString().nameConverter() }}"
            )
        }
        // Registered once per instance; removeListener detaches it.
        robotInfo.deviceExtend.addListener(showModbusIO)
    }
}
