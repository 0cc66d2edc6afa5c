/*
 * Keeps the editable Cobosol setup for the setup screen: an on/off flag plus one
 * CobosolFragmentViewModel row per selected task. Each row is checked against the workcell items
 * its task uses. init loads the stored state from CobosolRepository and LastRunRepository.
 * initProcessList then builds the rows from selectedTasksIds by running the machine, pallet,
 * gripper and parts checks on each task's items. Edits reach checkDirty through fragmentDirties
 * and the row operations, and checkDirty compares them with the stored data. saveData writes the
 * differences, and onCommit and onRollBack reload the snapshot afterwards.
 */
package dra.smartcontroller.view.setup

import dra.common.compareListElements
import dra.common.view.PopupView
import dra.engine.database.jooq.enums.TaskType
import dra.smartcontroller.view.multiSelectTaskPopup
import tornadofx.find
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.dsl.workcell.allWithType
import dra.dsl.workcell.static_.robot.robot.Part
import dra.dsl.workcell.static_.robot.robot.PartFigureType
import dra.engine.IoController
import dra.engine.database.jooq.tables.pojos.CobosolSetting
import dra.engine.repository.CobosolRepository
import dra.engine.repository.LastRunRepository
import dra.engine.repository.TaskRepository
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.Definition
import dra.smartcontroller.view.setup.cobosol.CobosolGripperType
import dra.smartcontroller.view.setup.cobosol.CobosolMachineNum
import dra.smartcontroller.view.setup.cobosol.CobosolMachineType
import dra.smartcontroller.view.setup.cobosol.CobosolPalletType
import dra.smartcontroller.view.setup.cobosol.WCIValidType
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.onChange
import java.util.UUID

/**
 * io is used only to reach the engine's workCellManager for item lookups.
 */
class CobosolModel(
    val io: IoController,
) {
    /**
     * Holds the user's current on/off choice. Dirtiness compares it with whether the stored info2
     * is non-blank, and saveData stores it as a non-empty marker or an empty string.
     */
    val useCobosol = SimpleBooleanProperty(false)
    /**
     * Holds one row per selected task and is rebuilt wholesale by initProcessList. Rows are
     * matched to stored settings and ids by taskUuid, not by position.
     */
    val fragmentsModels: ObservableList<CobosolFragmentViewModel> = FXCollections.observableArrayList()
    /**
     * Holds the stored settings as of the last init. saveData does not refresh it, so onCommit
     * must call init after saving to move the snapshot forward.
     */
    private val processList = mutableListOf<CobosolSetting>()
    /**
     * Holds the tasks chosen for Cobosol. It is seeded from processList, handed to the task popup
     * and shrunk by deleteRowFragment. It is the source for building rows and for the add and
     * delete decisions in saveData.
     */
    val selectedTasksIds = mutableSetOf<UUID>()

    //全体のダーティ
    val isDirty = SimpleBooleanProperty(false)

    //フラグメント側がダーティが変化
    val fragmentDirties = SimpleBooleanProperty(false)

    //フラグメントのエラーあり
    val hasErrorFragment = SimpleBooleanProperty(false)

    init {
        //フラグメントのダーティの変化を拾って、全体のダーティ
        fragmentDirties.onChange {
            // fragmentDirties works as a pulse: only a change to true triggers the check.
            // Resetting it to false right away lets the next true register as a change, and this
            // test ignores the reset's own false notification.
            if (it) {
                checkDirty()
                fragmentDirties.value = false
            }
        }
    }

    //全体のダーティ判断
    fun checkDirty() {
        // The stored state counts as enabled exactly when the last-run record exists and its info2
        // is non-blank; a missing record reads as disabled.
        val sequence = LastRunRepository.get()?.info2
        val useCobosolOrigin = !sequence.isNullOrBlank()

        // Row ids are compared with ids read fresh from the repository, so adding or deleting a
        // row marks the model dirty even before any toggle changes.
        val oldFragment = CobosolRepository.getData().map { it.taskId }
        var fragmentDirty = false
        val newFragment = fragmentsModels.map { it.taskUuid.value }

        //fragment数が変化されていないか
        if (!compareListElements(newFragment, oldFragment)) {
            fragmentDirty = true
        }
        //フラグメントの値が変化されていないか
        processList.forEach { p ->
            fragmentsModels.firstOrNull() { it.taskUuid.value == p.taskId }?.isContinuousProcess
                ?.let {
                    // Only rows that already have a stored setting are compared here; the id
                    // comparison above covers newly added rows.
                    if (it.value != p.usecontinuousprocess) {
                        fragmentDirty = true
                    }
                }
        }
        // Example: the stored state is enabled, the switch is unchanged, and one stored row's
        // toggle is flipped from false to true, so the model is dirty. Flipping the toggle back to
        // false clears dirty on the next check.
        isDirty.value = useCobosol.value != useCobosolOrigin || fragmentDirty
    }

    //フラグメントのエラーあり
    private fun checkErrorFragment(){
        // The flag is recomputed from scratch, so deleting the last erroneous row clears it.
        hasErrorFragment.value=false
        fragmentsModels.forEach{
            if(it.hasError.value)
                hasErrorFragment.value=true
        }
    }

    //Cobosolの使用チェック
    //DBからcobosolを使用の情報を把握する
    fun init() {
        // Only the stored snapshot is reloaded and fragmentsModels stays as it is, so callers
        // needing matching rows must follow with initProcessList.
        processList.clear()
        CobosolRepository.getData().forEach { p ->
            processList.add(p)
        }
        // The selection is reset to exactly the stored task ids, which discards unsaved additions
        // and deletions.
        selectedTasksIds.clear()
        val sequence = LastRunRepository.get()?.info2
        useCobosol.value = !sequence.isNullOrBlank()
        processList.forEach {
            selectedTasksIds.add(it.taskId)
        }
    }

    //アイテムの有効性チェック
    internal fun checkItemEnabled(item: WorkcellItem?) = run {
        // Only an explicit false counts as disabled. A null item is treated as enabled, so callers
        // must handle missing items themselves.
        if (item != null && item.enable == false) {
            false
        } else {
            true
        }
    }

    //ワークセルアイテムからマシン１を取得
    suspend fun getMachineItem(
        usedWorkcellItems: List<WorkcellItem>
    ): MachineInfo {
        // Pairs every workcell item with its type definition, which is used to look up each
        // machine's category.
        val workCellManager = io.engine.workCellManager
        val all = workCellManager.allWithType(true)
        // Machines are the items implementing HasFocas, and their order in the task's item list
        // decides which one is machine 1.
        val machineItem = usedWorkcellItems.filter { it is HasFocas }
        var machineNum = CobosolMachineNum.INVALID
        var machine1Item: WorkcellItem? = null
        var machine1Type = CobosolMachineType.TC
        var machine2Item: WorkcellItem? = null
        var machine2Type = CobosolMachineType.TC
        var machineValid = WCIValidType.VALID
        try {
            if (machineItem.isNotEmpty()) {
                // One machine gives SINGLE and two give DOUBLE. Zero or three or more leave the
                // count INVALID, both items null and both types TC.
                when (machineItem.size) {
                    1 -> {
                        machineNum = CobosolMachineNum.SINGLE
                        machine1Item = machineItem[0]
                        // first throws NoSuchElementException when the item has no entry in the
                        // workcell list. A null type or any category other than MachiningCenter
                        // maps to TC.
                        val machine1Category =
                            all.first { it.second == machine1Item }.first?.category
                        machine1Type = when (machine1Category) {
                            MachineCategory.MachiningCenter -> CobosolMachineType.MC
                            MachineCategory.TurningCenter -> CobosolMachineType.TC
                            else -> {
                                CobosolMachineType.TC
                            }
                        }
                    }

                    2 -> {
                        machineNum = CobosolMachineNum.DOUBLE
                        machine1Item = machineItem[0]
                        val machine1Category =
                            all.first { it.second == machine1Item }.first?.category
                        machine1Type = when (machine1Category) {
                            MachineCategory.MachiningCenter -> CobosolMachineType.MC
                            MachineCategory.TurningCenter -> CobosolMachineType.TC
                            else -> {
                                CobosolMachineType.TC
                            }
                        }
                        machine2Item = machineItem[1]
                        val machine2Category =
                            all.first { it.second == machine2Item }.first?.category
                        machine2Type = when (machine2Category) {
                            MachineCategory.MachiningCenter -> CobosolMachineType.MC
                            MachineCategory.TurningCenter -> CobosolMachineType.TC
                            else -> {
                                CobosolMachineType.TC
                            }
                        }
                    }

                    else -> {
                        machineNum = CobosolMachineNum.INVALID
                    }
                }
            }
            if (machineValid != WCIValidType.VALID) {
                getLogger().info(
                    Tag.UI.Common,
                    "machineNum $machineNum, machineValid $machineValid",
                )
            }
        } catch (e: Exception) {
            throw e
        }
        // machineValid is returned as VALID for every machine count, and the count is reported
        // only through machineNum.
        return MachineInfo(
            machineNum, machine1Item, machine1Type, machine2Item, machine2Type, machineValid
        )
    }

    //ワークセルアイテムからパレットを取得
    //パレット類を使用していない場合は有効性チェックはNG
    //コバソルプレートサイズは有効性チェックはNG
    fun getPalletItem(
        usedWorkcellItems: List<WorkcellItem>
    ): PalletInfo {
        // Pallets are the items with HasPalletPosition, and the first one by name is the
        // representative whose grid decides the type.
        val palletItems = usedWorkcellItems.filter { it is HasPalletPosition }
        val palletItem =
            if (palletItems.isNotEmpty()) {
                palletItems.sortedBy { it.name }.first()
            } else {
                null
            }
        val numOfPallet = palletItems.size
        var palletType = CobosolPalletType.INVALID_TYPE
        var palletPattern = PalletPatternType.Snake
        var palletValid = WCIValidType.INVALID_TYPE
        var rowAndCol = ""
        try {
            if (palletItem != null) {
                // Only a four-point pallet yields a grid. Any other position kind leaves the type
                // INVALID_TYPE and rowAndCol empty.
                if ((palletItem as HasPalletPosition).palletPosition is WorkcellPallet4PointPosition) {
                    val fourPointPallet =
                        (palletItem as HasPalletPosition).palletPosition as WorkcellPallet4PointPosition
                    val row = fourPointPallet.rows
                    val cols = fourPointPallet.cols
                    rowAndCol = "$row x $cols"
                    // Example: 5 rows and 5 columns give "5 x 5" and FiveByFive, while 4 rows and
                    // 6 columns give "4 x 6", which is INVALID_TYPE.
                    palletType = when (rowAndCol) {
                        "4 x 4" -> CobosolPalletType.FourByFour
                        "5 x 5" -> CobosolPalletType.FiveByFive
                        "6 x 6" -> CobosolPalletType.SixBySix
                        else -> {
                            CobosolPalletType.INVALID_TYPE
                        }
                    }
                    // palletPattern stays Snake unless a four-point pallet supplies its own
                    // pattern.
                    palletPattern = fourPointPallet.palletType
                }
            } else {
                palletType = CobosolPalletType.INVALID_TYPE
            }

            palletValid = if (palletType != CobosolPalletType.INVALID_TYPE) {
                checkItemEnabled(palletItem).let {
                    if (it) {
                        WCIValidType.VALID
                    } else {
                        WCIValidType.DISABLED
                    }
                }
            } else {
                // When no supported grid is found, one or two pallets are reported as the wrong
                // type. Zero, or three or more, are reported as the wrong count.
                if (numOfPallet in 1..2) {
                    WCIValidType.INVALID_TYPE
                } else {
                    WCIValidType.INVALID_NUM
                }
            }
            // Every pallet, not only the representative, must share the same grid, so a "4 x 4"
            // pallet with a "5 x 5" pallet gives INVALID_TYPE. Three matching pallets can still be
            // VALID here; getGripperItem then enforces the count limit.
            if (palletValid == WCIValidType.VALID) {
                palletItems.forEach {
                    val pallet = (it as HasPalletPosition).palletPosition as? WorkcellPallet4PointPosition
                    val palletRowAndCol = if (pallet == null) "" else "${pallet.rows} x ${pallet.cols}"
                    if (palletRowAndCol != rowAndCol) {
                        palletValid = WCIValidType.INVALID_TYPE
                    }
                }
            }
        } catch (tce: ClassCastException) {
            // Errors are logged, not rethrown, and the function returns whatever values were set
            // before the failure.
            getLogger().error(tce.toString(), tce)
        } catch (e: Exception) {
            getLogger().error(e.toString(), e)
        }
        if (palletValid != WCIValidType.VALID) {
            getLogger().info(Tag.UI.Common, "palletType $palletType, palletValid $palletValid")
        }
        // The item is returned only with a supported grid. rowAndCol is kept for any four-point
        // pallet, and numOfPallet counts every pallet found.
        return PalletInfo(
            if (palletType == CobosolPalletType.INVALID_TYPE) null else palletItem,
            palletType,
            rowAndCol,
            palletPattern,
            numOfPallet,
            palletValid
        )
    }

    //ワークセルアイテムからグリッパーを取得
    suspend fun getGripperItem(
        usedWorkcellItems: List<WorkcellItem>, numOfPallet: Int
    ): GripperInfo {
        val workCellManager = io.engine.workCellManager
        val all = workCellManager.allWithType(true)
        // Collects the items whose type definition has the Gripper category; the task's own items
        // are then tested for membership.
        val gripperTypes =
            all.filter { it.first?.category == EndEffectorCategory.Gripper }
                .map { it.second }

        // A gripper must also implement HasDioPortSet, and sorting by name fixes which one is
        // gripper 1.
        val gripperItem =
            usedWorkcellItems.filter { it in gripperTypes }
                .filter { it is HasDioPortSet }.sortedBy { it.name }
        val type = when (gripperItem.size) {
            1 -> {
                CobosolGripperType.SINGLE
            }

            2 -> {
                CobosolGripperType.DOUBLE
            }

            else -> {
                CobosolGripperType.INVALID
            }
        }
        var gripperType = type
        // The gripper count must equal the pallet count. For example, two grippers with one pallet
        // give INVALID, and so does any setup with three pallets, because the type can only be
        // SINGLE or DOUBLE.
        if (numOfPallet != gripperItem.size) {
            gripperType = CobosolGripperType.INVALID
        }

        // The return inside the inline run leaves validCheck itself. A false condition means the
        // slot is not expected and yields INVALID_NUM.
        fun validCheck(gripper: WorkcellItem, condition: Boolean): WCIValidType = run {
            if (condition) {
                return if (checkItemEnabled(gripper)) WCIValidType.VALID else WCIValidType.DISABLED
            }
            return WCIValidType.INVALID_NUM
        }

        var gripper1Valid = WCIValidType.INVALID_NUM
        var gripper2Valid = WCIValidType.INVALID_NUM

        // For SINGLE, last() is the same item as first(), but the false condition keeps
        // gripper2Valid at INVALID_NUM.
        if (gripperType != CobosolGripperType.INVALID) {
            gripper1Valid = validCheck(gripperItem.first(), true)
            gripper2Valid =
                validCheck(gripperItem.last(), gripperType == CobosolGripperType.DOUBLE)
        }

        // A disabled gripper downgrades the type to INVALID even when the item count matched.
        when (gripperType) {
            CobosolGripperType.SINGLE -> {
                if (gripper1Valid != WCIValidType.VALID) {
                    gripperType = CobosolGripperType.INVALID
                }
            }

            CobosolGripperType.DOUBLE -> {
                if ((gripper1Valid != WCIValidType.VALID || gripper2Valid != WCIValidType.VALID)) {
                    gripperType = CobosolGripperType.INVALID
                }
            }

            else -> {}
        }

        if (gripper1Valid != WCIValidType.VALID && gripper2Valid != WCIValidType.VALID) {
            getLogger().info(
                Tag.UI.Common,
                "gripper1Valid $gripper1Valid, gripper2Valid $gripper2Valid, gripperType $gripperType"
            )
        }

        // Items are returned only for a usable type, and gripperItem[1] is read only for DOUBLE,
        // where two items exist.
        return GripperInfo(
            if (gripperType == CobosolGripperType.INVALID) null else gripperItem[0],
            if (gripperType == CobosolGripperType.INVALID || gripperType == CobosolGripperType.SINGLE) null else gripperItem[1],
            gripperType,
            gripper1Valid,
            gripper2Valid
        )
    }

    //ワークセルアイテムからワーク種類を取得
    fun getPartsItem(usedWorkcellItems: List<WorkcellItem>) =
        run {
            // Exactly one Part must be used; none or several give INVALID_NUM and a null part.
            val partsItem = usedWorkcellItems.filterIsInstance<Part>()
            val invalidPartsNum = partsItem.size != 1
            // The checks run in order, so a disabled part reports DISABLED even when its figure is
            // not CYLINDER. Only an enabled cylinder is VALID.
            val partsValid = if (invalidPartsNum) WCIValidType.INVALID_NUM else {
                if (!checkItemEnabled(partsItem.first())) {
                    WCIValidType.DISABLED
                } else if (partsItem.first().partFigure != PartFigureType.CYLINDER) {
                    WCIValidType.INVALID_TYPE
                } else {
                    WCIValidType.VALID
                }
            }
            if (partsValid != WCIValidType.VALID) {
                getLogger().info(Tag.UI.Common, "partsValid $partsValid")
            }
            PartsInfo(if (invalidPartsNum) null else partsItem.first(), partsValid)
        }

    //System/TaskパターンファイルのDBからCobosolのタスク及び前設定を読み取り
    //Task singleのリスト、ユーザー設定値
    suspend fun initProcessList() {
        // Every row is rebuilt from scratch, so each continuous-process toggle resets to its
        // stored value or false. addRowFragment restores unsaved toggles afterwards.
        fragmentsModels.clear()
        hasErrorFragment.value = false
        selectedTasksIds.forEach { uuid ->
            val taskFile = (TaskRepository.get(uuid) ?: return@forEach)
            // Tasks missing from TaskRepository get no row. Workcell ids that resolve to no item
            // are dropped without failing the task.
            val usedWorkcellItems = mutableListOf<WorkcellItem>()
            taskFile.workCellItemIds.forEach { wci ->
                val item =
                    io.engine.workCellManager.one(wci)
                if (item != null) {
                    usedWorkcellItems.add(item)
                }
            }
            val machineItem = getMachineItem(usedWorkcellItems)
            val palletItem = getPalletItem(usedWorkcellItems)
            // The gripper check needs the pallet count, so the pallet lookup must run first.
            val gripperItem = getGripperItem(usedWorkcellItems, palletItem.numOfPallet)
            val partsItem = getPartsItem(usedWorkcellItems)
            // A row is marked erroneous when the pallet, gripper, parts or machine validity check
            // fails. The machine count itself is not part of this test.
            val invalid = palletItem.palletValid != WCIValidType.VALID ||
                    gripperItem.gripperType == CobosolGripperType.INVALID ||
                    partsItem.partsValid != WCIValidType.VALID ||
                    machineItem.machineValid != WCIValidType.VALID
            val model = CobosolFragmentViewModel()
            model.taskId.value = taskFile.id
            model.taskUuid.value = taskFile.uuid
            model.taskName.value = taskFile.name
            model.taskDefinition.value = Definition.deserialize(taskFile.file.toString())
            // The stored setting is matched by task id, and a task without one starts with
            // continuous processing off.
            val setting = processList.firstOrNull { it.taskId == uuid }
            model.isContinuousProcess.value = setting?.usecontinuousprocess ?: false
            model.machineNum.value = machineItem.machineNum
            model.machine1Item.value = machineItem.machine1Item
            model.machine1Type.value = machineItem.machine1Type
            model.machine2Item.value = machineItem.machine2Item
            model.machine2Type.value = machineItem.machine2Type
            model.palletItem.value = palletItem.palletItem
            model.palletType.value = palletItem.palletType
            model.palletRowAndCol.value = palletItem.rowAndCol
            model.palletValid.value = palletItem.palletValid
            model.palletPattern.value = palletItem.palletPattern
            model.gripper1Item.value = gripperItem.gripper1Item
            model.gripper1Valid.value = gripperItem.gripper1Valid
            model.gripper2Item.value = gripperItem.gripper2Item
            model.gripper2Valid.value = gripperItem.gripper2Valid
            model.gripperType.value = gripperItem.gripperType
            model.workpieceItem.value = partsItem.parts
            model.workPieceValid.value = partsItem.partsValid
            model.hasError.value = invalid
            fragmentsModels.add(model)
        }
        // The flag is raised only here after being cleared above, so it reflects exactly the
        // rebuilt rows.
        fragmentsModels.forEach {
            if (it.hasError.value)
                hasErrorFragment.value = true
        }

    }

    /**
     * This is a lambda value, so it can be handed around as a callback. It removes the task by id
     * from both the rows and the selection but leaves the snapshot, so saveData later deletes the
     * stored setting.
     */
    val deleteRowFragment = { model: CobosolFragmentViewModel ->
        fragmentsModels.removeIf { it.taskUuid.value == model.taskUuid.value }
        selectedTasksIds.removeIf { it == model.taskUuid.value }
        checkDirty()
        checkErrorFragment()
    }

    internal suspend fun saveData() {
        // init and checkDirty read the flag back from whether info2 is blank.
        if (useCobosol.value) {
            LastRunRepository.updateCobosolState("COBOSOL")
        } else {
            LastRunRepository.updateCobosolState("")
        }
        //DELETE from DB
        val idsFromDB = processList.map { it.taskId }
        // Stored ids no longer selected are deleted. idsFromDB comes from the snapshot, so this
        // relies on init having run since the last save.
        idsFromDB.filterNot {
            selectedTasksIds.contains(it)
        }.forEach {
            CobosolRepository.deleteData(it)
        }
        //Update from DB
        processList.filter {
            // An existing setting is rewritten only when its row's toggle differs from the
            // snapshot, and a selected id without a row is skipped.
            selectedTasksIds.contains(it.taskId)
        }.forEach { p ->
            fragmentsModels.firstOrNull() {
                it.taskUuid.value == p.taskId
            }?.let {
                if (it.isContinuousProcess.value != p.usecontinuousprocess) {
                    CobosolRepository.updateData(
                        it.taskUuid.value,
                        it.isContinuousProcess.value
                    )
                }
            }
        }
        //ADD new to DB
        selectedTasksIds.filterNot { idsFromDB.contains(it) }.forEach { id ->
            fragmentsModels.firstOrNull() {
                // Newly selected ids are added with their row's current toggle. An id without a
                // row, such as a task not found while building rows, is not stored.
                it.taskUuid.value == id
            }?.let {
                CobosolRepository.addData(
                    it.taskUuid.value,
                    it.isContinuousProcess.value
                )
            }
        }
    }

    suspend fun onCommit() {
        saveData()
        // Reloading after the save moves the snapshot and selection to the new stored state, so
        // later dirty checks and saves compare against it.
        init()
        isDirty.value = false
    }

    suspend fun onRollBack() {
        init()
        // Rebuilding after the reload makes the rows match the store, discarding unsaved toggles,
        // additions and deletions.
        initProcessList()
        isDirty.value = false
    }

    /**
     * Adds the tasks picked in the task selection popup to the rows; a cancelled popup changes
     * nothing.
     */
    suspend fun addRowFragment() {
        // The popup receives selectedTasksIds. When it returns true the rows are rebuilt from that
        // set; when it returns false nothing changes.
        if (find<PopupView>().multiSelectTaskPopup(selectedTasksIds, TaskType.BUILDER)) {
            // Toggles are captured by task id before the rebuild resets them, then written back so
            // rows still present keep unsaved edits. Newly added rows keep their stored value or
            // false.
            val toggles = fragmentsModels.associate { it.taskUuid.value to it.isContinuousProcess.value }
            initProcessList()
            fragmentsModels.forEach { m ->
                toggles[m.taskUuid.value]?.let { m.isContinuousProcess.value = it }
            }
            // Added rows change the id list, so dirtiness is rechecked; initProcessList has
            // already recomputed the error flag.
            checkDirty()
        }
    }
}
