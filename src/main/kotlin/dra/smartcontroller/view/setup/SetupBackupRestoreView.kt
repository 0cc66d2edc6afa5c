package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.robot.robot.General
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.ModbusRtuRepository
import dra.engine.repository.ModbusTcpRepository
import dra.engine.repository.TaskRepository
import dra.engine.setting
import dra.extenstion.joinForMessaging
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.POWER
import java.io.File
import javafx.application.Platform
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBoxTreeItem
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.control.TreeView
import javafx.scene.control.cell.CheckBoxTreeCell
import javafx.scene.input.MouseEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import kotlinx.coroutines.delay
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.onChange
import tornadofx.visibleWhen
import kotlin.system.exitProcess
import dra.smartcontroller.view.setup.onDock as showEntireData

/**
 * Screen for the backup and restore setup page. A check-box tree lets the user pick workcell
 * items, tasks and settings for a partial backup. The bottom half holds full database backup and
 * restore buttons. The other actions are delegated to handler classes that take this view as their
 * argument.
 */
class SetupBackupRestoreView : BaseView() {
    override val root: Parent by fxml2("/fxml/setup/SetupBackupRestoreView.fxml")

    //region BackupRestore Tree
    internal val treeView: TreeView<Any> by fxid()
    internal val loading: LoadingView by inject()
    internal val robotInfo: RobotInfoController by inject()
    private val fxCancel: Button by fxid()
    private val fxConfirm: Button by fxid()
    private val toggleBackupGroup = ToggleGroup()
    internal val toggleBackupAppend: RadioButton by fxid()
    private val toggleBackupReplace: RadioButton by fxid()

    //Msg List to Mapping Message
    internal var itemBackupEntireData = getCkbTreeItemMsg("W_TP_01913_01") //Entire Data
    private var itemWorkcellManager = getCkbTreeItemMsg("W_TP_00960_01") //Workcell Manager
    private var itemRobot: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_00675_02") //Robot
    private var itemEndEffector: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_00231_01") //End-Effector
    private var itemMachine: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_00416_01") //Machine
    private var itemPeripheral: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_00549_01") //Peripheral
    /**
     * The label gets a sub-message appended. listUpCheckedItems matches this exact concatenated
     * text when it sorts checked task names, so the two must be built the same way.
     */
    private var itemTaskBuilder: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_00819_01", " - " + messages["W_TP_00821_01"]) //Task Builder
    private var itemTaskWriter: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_00826_01", " - " + messages["W_TP_00821_01"]) //Task Writer
    private var itemSetting: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_00732_01") //Setting
    private var itemCockpit: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_00122_01") //Cockpit
    private var itemRemoteControl: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_01217_01") //원격 제어 설정
    private var itemProcessButton: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_01740_01") //공정버튼 설정
    private var itemModbus: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_00434_01") //Modbus
    private var itemScreenSaver: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_01232_01") //스크린세이버 설정
    private var itemIdleServoOff: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_01759_01") //미동작시 Servo Off 설정
    private var itemIndustrialEthernet: CheckBoxTreeItem<Any> = getCkbTreeItemMsg("W_TP_02178_01") //산업용 이더넷 설정

    /**
     * Each node here has its children cleared by deleteEntireItem. Clearing the root also detaches
     * the category nodes, which is why changeTreeView re-attaches them afterwards. itemSetting is
     * not in this list; its children are cleared separately in the append and replace branches.
     */
    private val deleteEntireList: List<CheckBoxTreeItem<Any>> = listOf(itemBackupEntireData,
        itemWorkcellManager,
        itemRobot,
        itemEndEffector,
        itemMachine,
        itemPeripheral,
        itemTaskBuilder,
        itemTaskWriter)

    /**
     * The order of this list sets the order of the top-level categories under the root each time
     * the tree is rebuilt.
     */
    private val rootChildrenList: List<CheckBoxTreeItem<Any>> = mutableListOf(itemWorkcellManager, itemTaskBuilder, itemTaskWriter, itemSetting)
    private val wcmItemList = listOf(itemRobot, itemEndEffector, itemMachine, itemPeripheral)
    /**
     * In replace mode these are added to Setting in this order, which puts Modbus at index 2, the
     * same position the conditional re-insert in changeReplaceTreeView uses.
     */
    private val settingItemList = listOf(itemCockpit, itemRemoteControl, itemModbus, itemScreenSaver, itemIdleServoOff, itemIndustrialEthernet)
    //endregion

    //region BackupRestore DB
    //Backup and Restore (Database)
    private val btnBackup: Button by fxid()
    private val btnBackupFull: Button by fxid()
    private val btnRestoreFull: Button by fxid()
    private val loadingPane: StackPane by fxid()
    private val progressbar: AnchorPane by fxid()
    private val lblProgress: Label by fxid()
    private val iconCleanDatabase: StackPane by fxid()
    private val iconBackupDatabase: StackPane by fxid()
    private val iconImportDatabase: StackPane by fxid()
    private val toggleGroup = ToggleGroup()
    internal val toggleAppend: RadioButton by fxid()
    internal val toggleReplace: RadioButton by fxid()
    private val btnRestore: Button by fxid()
    //endregion

    // io controller 상수
    internal val io: IoController = find(IoController::class)
    internal val fileValue = SimpleObjectProperty<File>()
    internal val fileValueFull = SimpleObjectProperty<File>()
    internal val popupView: PopupView by inject()

    private val dbExtension = "full"
    private val passwordList: List<String> = mutableListOf(setting.password)
    private var isBackedupDatabase = false
    private var isExportLog = false
    /**
     * The boolean properties below drive bindings: the full backup and restore buttons are enabled
     * only while both isWorking and isGetShocked are false, and the loading pane is visible while
     * isWorking is true.
     */
    private val isCleanDB = SimpleBooleanProperty(false)
    private val isWorking = SimpleBooleanProperty(false)
    private val isMyself = SimpleBooleanProperty(false)
    private val isGetShocked = SimpleBooleanProperty(false)
    /**
     * Set in onDock from the interface board status request. runPowerOff sends the power command
     * only while this is true.
     */
    private val isConnectedController = SimpleBooleanProperty(false)
    internal val isFullBackup = SimpleBooleanProperty(false)

    internal val msgWarningImport1 = template["MSG_UPDATE_VAL_024"]
    private val msgWarningImport2 = template["MSG_UPDATE_VAL_026"]
    private val msgInfoRestartWhenImportDB = template["MSG_UPDATE_VAL_027"]

    /**
     * Wires the two independent radio groups. The backup group rebuilds the tree on each click,
     * while the database group only groups its buttons. The append options start hidden.
     */
    init {
        toggleBackupAppend.isVisible = false
        toggleAppend.isVisible = false

        fxConfirm.touchArm()
        fxConfirm.disable(true)
        fxCancel.touchArm()
        fxCancel.disable(true)
        toggleBackupAppend.run {
            toggleGroup = toggleBackupGroup
            actionFx { changeTreeView(true) }
        }
        toggleBackupReplace.run {
            toggleGroup = toggleBackupGroup
            actionFx { changeTreeView(false) }
        }
        treeView.run {
            isEditable = true
            root = itemBackupEntireData
            cellFactory = CheckBoxTreeCell.forTreeView()
            // A mouse press toggles expansion of the currently selected branch node, so the tree
            // can be opened without aiming at the disclosure arrow.
            setOnMousePressed { changeNodeExpendState() }
        }
        toggleAppend.toggleGroup = toggleGroup
        toggleReplace.toggleGroup = toggleGroup
        btnBackupFull.run {
            btnBackupFull.touchArm()
            enableWhen(isWorking.not().and(isGetShocked.not()))
            actionFx { backupFullAction(it) }
        }
        btnRestoreFull.run {
            enableWhen(isWorking.not().and(isGetShocked.not()))
            btnRestoreFull.touchArm()
            // isFullBackup is reset to false before each full restore, so state from an earlier
            // backup cannot leak into the restore path.
            actionFx { isFullBackup.value = false; restoreFullAction(it) }
        }

        val isVisible = loadingPane.visibleWhen(isWorking)
        btnBackup.run {
            btnBackup.touchArm()
            onMouseClicked = BackupClickHandler<MouseEvent>(this@SetupBackupRestoreView)
        }
        btnRestore.run {
            btnRestore.touchArm()
            actionFx { RestoreActionHandler(this@SetupBackupRestoreView)(it) }
        }
        // Each file property has two listeners: one updates the progress label, and the other
        // hands the new file to its handler object. The label only changes when isMyself is true.
        fileValueFull.onChange { setProgressText(it?.name ?: "") }
        fileValueFull.onChange(FileValueFullObserver(this))
        fileValue.onChange { setProgressText(it?.name ?: "") }
        fileValue.onChange(FileSelectedHandler(this))
    }

    /**
     * Leaf and category labels come from the message bundle, so the tree shows localized text and
     * the values compared later are those same localized strings.
     */
    private fun getCkbTreeItemMsg(msgCode: String) = CheckBoxTreeItem<Any>(messages[msgCode])

    private fun getCkbTreeItemMsg(msgCode: String, subMessage: String) = CheckBoxTreeItem<Any>(messages[msgCode] + subMessage)

    /**
     * Turns power use off and refreshes robot state. After a 300 ms pause it records whether the
     * interface board answered. It then fills the tree through the imported onDock extension
     * before the base class docks.
     */
    override fun onDock() {
        fx {
            robotInfo.updatePower(usePower = false, manualPause = false)
            io.updateRobotState()
            delay(300)
            val hasInfo = robotInfo.requestInterfaceBoardStatus()
            isConnectedController.value = hasInfo
        }
        showEntireData()
        super.onDock()
    }

    private fun setProgressText(msg: String) {
        if (isMyself.value) {
            lblProgress.text = msg
        }
    }

    /**
     * The restart runs only when the confirmation popup returns true. Dismissing the popup leaves
     * the application running.
     */
    internal suspend fun showRestartPopup(msg: String) {
        if (popupView.infoMessageOkER(msg)) {
            runPowerOff(POWER.RESTART)
        }
    }

    /**
     * POWER.OFF maps to POWER_OFF and every other value maps to RESTART. The finally block makes
     * the process exit after a 500 ms pause whether or not the power command was sent or threw.
     */
    internal suspend fun runPowerOff(type: POWER) {
        try {
            val power = if (type == POWER.OFF) PowerManageType.POWER_OFF else PowerManageType.RESTART

            if (isConnectedController.value) {
                io.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, power)
            }
        } finally {
            delay(500)
            Platform.exit()
            exitProcess(0)
        }
    }

    /**
     * Resolves msgCode through the template table and shows it in the matching popup style. Any
     * other PopupType shows nothing.
     */
    internal fun showPopupMessage(type: PopupType, msgCode:String) {
        fx {
            when(type) {
                PopupType.INFO -> popupView.infoMessage(template[msgCode])
                PopupType.WARNING -> popupView.warningMessage(template[msgCode])
                PopupType.ERROR -> popupView.errorMessage(template[msgCode])
                else -> {}
            }
        }
    }

    /**
     * Returns early when nothing is selected. Leaves are never toggled because they have nothing
     * to expand.
     */
    internal fun changeNodeExpendState() {
        val selectedItem = treeView.selectionModel?.selectedItem ?: return
        if (!selectedItem.isLeaf) {
            //Toggle between expanded and collapsed
            selectedItem.isExpanded = !selectedItem.isExpanded
        }
    }

    //Rebuild the tree for append or replace mode
    internal suspend fun changeTreeView(isAppend: Boolean) {
        removeCheck()
        deleteEntireItem()
        loadWorkcellItem()
        loadTaskFile()

        if (isAppend) {
            changeAppendTreeView()
        } else {
            changeReplaceTreeView()
        }
        //re-attach the category nodes
        itemWorkcellManager.children.addAll(wcmItemList)
        itemBackupEntireData.children.addAll(rootChildrenList)
        removeCheck()
    }

    /**
     * Append mode keeps only robot items that are neither UniqueWorkcellItem nor Nudge. Workcell
     * items are grouped by main category; any item without a map entry falls under a null key and
     * is ignored.
     */
    internal suspend fun changeAppendTreeView() {
        //Changing Tree view for Append Status (Outer changeTreeView Method set View)
        val workcellItems = io.engine.workCellManager.all().groupBy {
            io.engine.workCellManager.map[it]?.category?.mainCategory
        }
        workcellItems[WorkcellMainCategory.Robot]?.let { list ->
            list.filter { it is UniqueWorkcellItem || it is Nudge }.forEach { robotItem ->
                val remove = itemRobot.children.filter { it.value == robotItem.name }
                itemRobot.children.removeAll(remove)
            }
        }
        //Setting Backup
        deleteTreeItem(itemSetting)
        // In append mode the only setting offered is Modbus. It is shown when either the RTU or
        // the TCP repository has a config. For example, no RTU config and one TCP config still
        // adds Modbus. When both are null or empty, Setting stays a leaf, and listUpCheckedItems
        // then skips it.
        if (ModbusRtuRepository.modbusConfigs().isNullOrEmpty()) {
            //If only modbus TCP exists
            if (!ModbusTcpRepository.modbusConfigs().isNullOrEmpty()) {
                itemSetting.children.add(itemModbus)
            }
        } else { //modbusRTU exists
            itemSetting.children.add(itemModbus)
        }
    }

    /**
     * Replace mode offers every setting, then drops Modbus when neither Modbus repository has a
     * config. Cockpit is dropped for noFtsAndModelA, or for model M or H when the cockpit license
     * is off.
     */
    internal suspend fun changeReplaceTreeView() {
        //Setting Backup
        deleteTreeItem(itemSetting)
        itemSetting.children.run {
            addAll(settingItemList)
            if (ModbusRtuRepository.modbusConfigs().isNullOrEmpty() && ModbusTcpRepository.modbusConfigs().isNullOrEmpty()) {
                remove(itemModbus)
            } else {
                // After addAll Modbus is already present, so this only inserts it when it was
                // missing, at the same index settingItemList gives it.
                if (!contains(itemModbus)) add(2, itemModbus)
            }

            val isModelA = (Furcation.noFtsAndModelA())
            if (isModelA) {
                remove(itemCockpit)
            }

            //모델 M,H인데 Cockpit이 비활성 상태인 경우
            val licenseController = find(LicenseController::class)
            if ((Furcation.isRobotModelM() || Furcation.isRobotModelH()) && !licenseController.enableCockpit.value) {
                remove(itemCockpit)
            }
        }
        //Backup and Restore workcell items
        val items = io.engine.workCellManager.all().groupBy {
            io.engine.workCellManager.map[it]?.category?.mainCategory
        }

        val robotList = items[WorkcellMainCategory.Robot]
        // Nudge robot items are hidden in replace mode only when the robot model is A. Other
        // models keep every robot leaf that loadWorkcellItem added.
        if (Furcation.isRobotModelA() && robotList != null) {
            robotList.filter { it is Nudge }.forEach { robotItem ->
                val remove = itemRobot.children.filter { it.value == robotItem.name }
                itemRobot.children.removeAll(remove)
            }
        }
    }

    //Collect the checked leaf items into the BackupRestore lists
    internal fun listUpCheckedItems() {
        BackupRestore.run {
            wciList.clear()
            tbList.clear()
            twList.clear()
            settingList.clear()
        }
        itemBackupEntireData.run {
            for (firstChild in children) {
                // A top-level node with no children, such as Setting with no options, has nothing
                // to collect.
                if (firstChild.isLeaf)
                    continue
                val firstValue = firstChild.value.toString()
                for (secondChild in firstChild.children) {
                    secondChild as CheckBoxTreeItem<Any>
                    // A checked second-level leaf counts only under Task Builder, Task Writer or
                    // Setting. A second-level leaf under Workcell Manager, such as an empty Robot
                    // node, matches no branch of the when and is dropped.
                    if (secondChild.isLeaf && secondChild.isSelected) {
                        val value = secondChild.value.toString()
                        logger.info(Tag.UI.Common, "second child : ${secondChild.value}")
                        BackupRestore.run {
                            when (firstValue) {
                                messages["W_TP_00819_01"] + " - " + messages["W_TP_00821_01"] -> tbList.add(value)
                                messages["W_TP_00826_01"] + " - " + messages["W_TP_00821_01"] -> twList.add(value)
                                messages["W_TP_00732_01"] -> settingList.add(value)
                            }
                        }
                    } else {
                        // Branch second-level nodes are the workcell categories. Checking "Robot"
                        // checks its leaves through parent propagation, and each leaf name then
                        // lands in wciList.
                        for (thirdChild in secondChild.children) {
                            thirdChild as CheckBoxTreeItem<Any>
                            if (thirdChild.isLeaf && thirdChild.isSelected) {
                                val value = thirdChild.value.toString()
                                logger.info(Tag.UI.Common, "third child : ${thirdChild.value}")
                                BackupRestore.run {
                                    if (firstValue == messages["W_TP_00960_01"]) wciList.add(value)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the tree from current data while keeping the mode chosen by the append radio
     * button.
     */
    suspend fun redraw() {
        deleteEntireItem()
        changeTreeView(toggleBackupAppend.isSelected)
    }

    /**
     * Setting true and then false forces a real change on the root even when it was already
     * unchecked. The false value then propagates down and clears every descendant, which setting
     * false alone would not do.
     */
    private fun removeCheck() {
        itemBackupEntireData.apply {
            if (!isSelected) {
                isSelected = true
            }
            isSelected = false
        }
    }

    private fun deleteEntireItem() {
        deleteEntireList.forEach {
            deleteTreeItem(it)
        }
    }

    /**
     * Removes the whole range of children. On an empty list the range 0..0 removes nothing.
     */
    private fun deleteTreeItem(treeItem: CheckBoxTreeItem<Any>) {
        treeItem.children.apply {
            remove(0, size)
        }
    }

    /**
     * Robot leaves exclude General, RobotLimits and NormalIo, and peripheral leaves exclude
     * SmartVisionCamera. systemVariableList is cleared first, so repeated rebuilds do not
     * duplicate installation variable names.
     */
    internal suspend fun loadWorkcellItem() {
        val workcellItems = io.engine.workCellManager.all().groupBy {
            io.engine.workCellManager.map[it]?.category?.mainCategory
        }

        workcellItems[WorkcellMainCategory.Robot]?.let { list ->
            list.filter { it !is General && it !is RobotLimits && it !is NormalIo }.forEach {
                add(itemRobot, it.name)
            }
        }

        //Backup and Restore System Variables
        BackupRestore.systemVariableList.clear()
        InstallationVariableRepository.variables.forEach {
            BackupRestore.systemVariableList.add(it.name)
        }

        workcellItems[WorkcellMainCategory.EndEffector]?.forEach {
            add(itemEndEffector, it.name)
        }
        workcellItems[WorkcellMainCategory.Machine]?.forEach {
            add(itemMachine, it.name)
        }
        workcellItems[WorkcellMainCategory.Peripherals]?.filter { it !is SmartVisionCamera }?.forEach {
            add(itemPeripheral, it.name)
        }
    }

    /**
     * Only the BUILDER type goes under Task Builder. Every other task type is listed under Task
     * Writer.
     */
    private fun loadTaskFile() {
        TaskRepository.recent().forEach {
            if (it.type == TaskType.BUILDER) {
                add(itemTaskBuilder, it.name)
            } else {
                add(itemTaskWriter, it.name)
            }
        }
    }

    /**
     * Each leaf holds the bare name string. That string is what gets collected for backup and what
     * the robot pruning matches against.
     */
    private fun add(item: CheckBoxTreeItem<Any>, name: String) {
        item.children.add(CheckBoxTreeItem(name))
    }

    /**
     * "R" selects replace mode and any other string selects append. Setting isSelected does not
     * fire the radio buttons' action handlers, so the tree is rebuilt explicitly afterwards.
     */
    suspend fun runBackupER(type: String, savePath: String, fileName: String): Boolean {
        if (type == "R") {
            toggleBackupReplace.isSelected = true
        } else {
            toggleBackupAppend.isSelected = true
        }
        changeTreeView(toggleBackupAppend.isSelected)

        // Checking the root checks every leaf still in the tree, so the backup covers everything
        // the selected mode allows.
        itemBackupEntireData.isSelected = true
        listUpCheckedItems()    //Fill wciList, tbList, twList, settingList

        // Returns false after an info popup only when all five lists are empty. Installation
        // variables alone are enough to continue.
        if (BackupRestore.wciList.isEmpty() && BackupRestore.tbList.isEmpty() && BackupRestore.twList.isEmpty()
            && BackupRestore.systemVariableList.isEmpty() && BackupRestore.settingList.isEmpty()) {
            popupView.infoMessage(template["MSG_COM_VAL_063"])
            return false
        }

        // Only the path for the current platform is updated, and a separator is appended so that
        // it can be joined directly with a file name.
        if (Furcation.isWindows()) {
            BackupRestore.winSavePath = savePath + '\\'
        } else {
            BackupRestore.linuxSavePath = savePath + '/'
        }

        // fileName + suffix + .append or .replace
        val mode = if (toggleBackupAppend.isSelected) ".append" else ".replace"
        BackupRestore.bakFileName = fileName + BackupRestore.suffixBackupFileName + mode

        BackupRestore.removeDumpFile()
        // On non-Linux platforms the dump is requested through messaging
        if (!Furcation.isLinux()) {
            val wciListStr = BackupRestore.wciList.toList().joinForMessaging()
            val tbListStr = BackupRestore.tbList.toList().joinForMessaging()
            val twListStr = BackupRestore.twList.toList().joinForMessaging()
            val sysvarListStr = BackupRestore.systemVariableList.toList().joinForMessaging()
            val settingListStr = BackupRestore.settingList.toList().joinForMessaging()

            io.engine.client.sendMessaging(Identify.WINDRSC.from, Identify.TP.to,
                "${Order.BACKUP_DUMP_REQ.ordinal}#$fileName#$wciListStr#$tbListStr#$twListStr#$sysvarListStr#$settingListStr#${BackupRestore.winSavePath}#${toggleBackupAppend.isSelected}")
            return true
        }

        // An existing backup file with the same name raises a warning. The method then returns
        // true without writing a new backup.
        if (File(BackupRestore.linuxSavePath + BackupRestore.bakFileName).exists()) {
            showPopupMessage(PopupType.WARNING, "MSG_COM_VAL_042")
            return true
        }
        // The dump file is removed both before and after backupItems, so none is left from this or
        // an earlier run. The backup result is returned unchanged.
        BackupRestore.removeDumpFile()
        val result = BackupRestore.backupItems(fileName, false, isAppend = toggleBackupAppend.isSelected)
        BackupRestore.removeDumpFile()
        return result
    }
}
