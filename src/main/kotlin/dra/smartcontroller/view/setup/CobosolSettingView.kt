/*
 * Drives a settings screen whose editable state lives in a CobosolModel, with one row fragment per
 * entry in model.fragmentsModels shown in a VBox. Cancel rolls the model back and Confirm commits
 * it, and both are enabled only while the model reports unsaved changes. The start button opens a
 * popup built from stored settings: each setting's task is looked up, its work cell items are
 * sorted into machine, pallet, gripper and parts groups, and the task is flagged invalid if any
 * group fails its check.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.repository.CobosolRepository
import dra.engine.repository.TaskRepository
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.Definition
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.cobosolPopup
import dra.smartcontroller.view.setup.cobosol.CobosolGripperType
import dra.smartcontroller.view.setup.cobosol.CobosolTaskInfo
import dra.smartcontroller.view.setup.cobosol.WCIValidType
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.layout.VBox
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.clear
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.or
import tornadofx.plusAssign
import tornadofx.toProperty

class CobosolSettingView : BaseView() {
    override val root: Parent by fxml2("/fxml/setup/SetupCobosol.fxml")

    internal val popupView: PopupView by inject()
    private val io: IoController by inject()
    internal val loading: LoadingView by inject()

    private val btnCancel: Button by fxid()
    private val btnConfirm: Button by fxid()
    private val chkUseCobosol: CheckBox by fxid()
    private val btnStartCobosol: Button by fxid()
    private val vBoxProcessList: VBox by fxid()
    private val btnAdd: Button by fxid()

    internal val model = CobosolModel(io)
    /**
     * Mirrors model.isDirty, so Cancel and Confirm are active only while there are unsaved edits.
     */
    private val canConfirm =
        booleanBinding(
            model.isDirty,
        ) { value }
    /**
     * Mirrors the model's error flag; it is only read by canStart below.
     */
    private val hasErrorFragment =
        booleanBinding(
            model.hasErrorFragment,
        ) { value }
    private val hasPermission = true.toProperty()

    init {
        btnCancel.enableWhen(canConfirm)
        btnCancel.touchArm()
        // The VBox holds fragments built from the old row models, so after a rollback the rows
        // must be rebuilt to show the restored state.
        btnCancel.actionFx {
            model.onRollBack()
            makeRowFragments()
        }

        btnConfirm.enableWhen(canConfirm)
        btnConfirm.touchArm()
        btnConfirm.actionFx {
            if (!validate()) return@actionFx
            model.onCommit()
        }

        chkUseCobosol.enableWhen(hasPermission)
        chkUseCobosol.bind(model.useCobosol)
        // Toggling the checkbox re-evaluates dirtiness, which in turn enables or disables Cancel
        // and Confirm.
        model.useCobosol.onChange {
            model.checkDirty()
        }

        // Cases are checked in order. With unsaved edits the result is false even if the feature
        // is checked. With no edits, no error row, two rows and the box checked, the result is
        // true. With zero rows it is false.
        val canStart =
            booleanBinding(
                canConfirm,
                hasErrorFragment,
                model.fragmentsModels,
                model.useCobosol,
                op =
                    {
                        when {
                            canConfirm.value -> false
                            hasErrorFragment.value -> false
                            model.fragmentsModels.size <= 0 -> false
                            model.useCobosol.value -> true
                            else -> false
                        }
                    },
            )
        // The configuration flag is ORed in, so when it is set the button stays enabled whatever
        // canStart says.
        btnStartCobosol.enableWhen(
            canStart.or(configuration[SmartController.cobosol.enableStartButton]),
        )
        btnStartCobosol.actionFx {
            // The enableStartButton setting enables the button, and its click, while canStart is
            // false.
            if (!canStart.value && !configuration[SmartController.cobosol.enableStartButton]) return@actionFx
            openCobosolPopupFromOthers()
        }

        vBoxProcessList.enableWhen(model.useCobosol)

        // Adding rows needs the feature switched on; hasPermission is a constant true property.
        btnAdd.enableWhen(model.useCobosol.and(hasPermission))
        btnAdd.touchArm()
        btnAdd.actionFx {
            model.addRowFragment()
            makeRowFragments()
        }
    }

    override fun onDock() {
        // When coming back from the screensaver, the rollback is skipped, so any pending edits and
        // the current rows are kept.
        if (Screensaver.isReturningFromTheScreensaverMode) return

        super.onDock()
        fx {
            model.onRollBack()
            makeRowFragments()
        }
    }

    override fun onUndock() {
        super.onUndock()
    }

    /**
     * Rebuilds all rows from scratch, one fragment per row model, each sharing the model's delete
     * callback and dirty tracking. It must run after any change to fragmentsModels, because the
     * VBox is not bound to that list.
     */
    internal fun makeRowFragments() {
        vBoxProcessList.clear()
        model.fragmentsModels.forEach { fragmentModel ->
            vBoxProcessList += CobosolRowFragment(
                fragmentModel,
                model.deleteRowFragment,
                model.fragmentDirties,
            )
        }
    }

    @Suppress("RedundantSuspendModifier")
    internal suspend fun validate(): Boolean {
        return true
    }

    suspend fun openCobosolPopupFromOthers() {
        // On Windows the popup opens only when the development setting is on.
        if (Furcation.isWindows() && configuration[SmartController.cobosol.cobosolDevelopment].not()) return
        val taskList = CobosolRepository.getData()
        val selectedList: MutableList<CobosolTaskInfo> = mutableListOf()
        taskList.forEach { setting ->
            val task = TaskRepository.get(setting.taskId) ?: return@forEach

            // Work cell ids that the manager cannot resolve are dropped rather than failing the
            // task.
            val usedWorkcellItems = task.workCellItemIds.mapNotNull { wci ->
                io.engine.workCellManager.one(wci)
            }.toMutableList()
            val machineItem = model.getMachineItem(usedWorkcellItems)
            val palletItem = model.getPalletItem(usedWorkcellItems)
            // The gripper lookup depends on how many pallets the pallet lookup found.
            val gripperItem = model.getGripperItem(usedWorkcellItems, palletItem.numOfPallet)
            val partsItem = model.getPartsItem(usedWorkcellItems)

            // Invalid tasks are still added to the list, marked by this flag, rather than being
            // removed.
            val invalid = when {
                palletItem.palletValid != WCIValidType.VALID -> true
                gripperItem.gripperType == CobosolGripperType.INVALID -> true
                partsItem.partsValid != WCIValidType.VALID -> true
                machineItem.machineValid != WCIValidType.VALID -> true
                else -> false
            }
            selectedList.add(
                CobosolTaskInfo(
                    task.name,
                    task.id,
                    task.uuid,
                    Definition.deserialize(task.file.toString()),
                    machineItem.machineNum,
                    machineItem.machine1Item,
                    machineItem.machine1Type,
                    machineItem.machine2Item,
                    machineItem.machine2Type,
                    palletItem.palletItem,
                    palletItem.palletType,
                    palletItem.palletPattern,
                    gripperItem.gripper1Item,
                    gripperItem.gripper2Item,
                    gripperItem.gripperType,
                    partsItem.parts,
                    invalid,
                ),
            )
        }

        selectedList.removeIf { it.taskName == it.taskDefinition.name }

        // The popup receives a read-only snapshot of the collected entries.
        val list = selectedList.toList()
        popupView.cobosolPopup(list)
    }
}
