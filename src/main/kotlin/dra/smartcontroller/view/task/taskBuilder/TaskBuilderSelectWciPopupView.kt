/*
 * A popup that lets the user move workcell items from four category lists into one selection list,
 * then confirm or cancel that selection. Each time it opens, onDock resets every list, records the
 * earlier selection and the locked ids, and fills the candidates. The bindings set up in init
 * decide when Add, Remove and Confirm are enabled. Port collisions are recomputed from the
 * selection and both show the collision button and block Confirm. The result goes back through the
 * parameter's onConfirm callback.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.notAssigned
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.helpPopup
import tornadofx.get
import dra.fx.touchArm
import dra.fx.toggleWhen
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.smartcontroller.view.LicenseController

import java.util.UUID

import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.scene.control.TabPane
import javafx.scene.layout.AnchorPane

import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.select

class TaskBuilderSelectWciPopupView : BaseView(), Parameterized<TaskBuilderSelectWciPopupView.Param> {
    /**
     * When selectedWorkcellItemIds is null, onDock preselects the items whose ids are in
     * usedWorkcellItemIds instead. onConfirm gets null on cancel and the selected id list on
     * confirm.
     */
    data class Param(
        val workcellItems: List<WorkcellItem>,
        val usedWorkcellItemIds: List<UUID>,
        val selectedWorkcellItemIds: List<UUID>?,
        val onConfirm: (List<UUID>?) -> Unit
    )

    override val root: Parent by fxml2("/fxml/taskbuilder/TBHomeEditSelectedWCIView.fxml")
    override val parameter: Param by param()

    internal val io: IoController by inject()
    private val loading: LoadingView by inject()
    private val popup: PopupView by inject()
    internal val license: LicenseController by inject()

    private val fxCandidatesTab: TabPane by fxid()
    private val fxRobots: ListView<WorkcellItem> by fxid()
    private val fxEndEffects: ListView<WorkcellItem> by fxid()
    private val fxMachines: ListView<WorkcellItem> by fxid()
    private val fxPeripherals: ListView<WorkcellItem> by fxid()
    private val fxAdd: Button by fxid()

    private val fxRemove: Button by fxid()
    private val fxPortCollision: Button by fxid()
    private val fxSelects: ListView<WorkcellItem> by fxid()

    private val fxCancel: Button by fxid()
    private val fxConfirm: Button by fxid()

    private val contents: AnchorPane by fxid()

    internal val robots = FXCollections.observableArrayList<WorkcellItem>()
    internal val endEffects = FXCollections.observableArrayList<WorkcellItem>()
    internal val machines = FXCollections.observableArrayList<WorkcellItem>()
    internal val peripherals = FXCollections.observableArrayList<WorkcellItem>()
    internal val selects = FXCollections.observableArrayList<WorkcellItem>()
    /**
     * Ids the user may not remove from the selection; also the fallback preselection when the
     * parameter has no selected ids.
     */
    internal val usedWorkcellItemIds = FXCollections.observableArrayList<UUID>()

    /**
     * The id list the popup opened with. Confirm stays disabled until the current id list differs
     * from it; a null value always counts as changed.
     */
    private val previousSelectedWorkcellItemIds = SimpleObjectProperty<List<UUID>?>()

    init {
        fxRobots.items = robots
        fxRobots.cellFormat {
            graphic = fxRobots.popupCandidateCell(selects, it)
        }

        fxEndEffects.items = endEffects
        fxEndEffects.cellFormat {
            graphic = fxEndEffects.popupCandidateCell(selects, it)
        }

        fxMachines.items = machines
        fxMachines.cellFormat {
            graphic = fxMachines.popupCandidateCell(selects, it)
        }

        fxPeripherals.items = peripherals
        fxPeripherals.cellFormat {
            graphic = fxPeripherals.popupCandidateCell(selects, it)
        }

        // 후보 탭 상태 처리
        val candidates = listOf(fxRobots, fxEndEffects, fxMachines, fxPeripherals)

        val property = fxCandidatesTab.selectionModel.selectedIndexProperty()
        // Follows the selected item of whichever candidate list belongs to the selected tab, so
        // the order of candidates must match the tab order.
        val selectedCandidate = property.select { candidates[it.toInt()].selectionModel.selectedItemProperty() }

        // The binding also depends on selects, so Add disables right after an item is added,
        // because its id is now present.
        fxAdd.enableWhen(
            selectedCandidate.booleanBinding(selects) { wci ->
                wci != null && wci.enable && selects.none { setup -> setup.id == wci.id }
            }
        )
        fxAdd.touchArm()
        fxAdd.setOnMouseClicked {
            val wci = selectedCandidate.value
            if (wci != null) {
                // Duplicates are detected by id, not by object identity.
                if (selects.any { it.id == wci.id }) return@setOnMouseClicked
                selects.add(wci)
            }
        }

        // 선택된 WCI 제거
        val selectedItem = fxSelects.selectionModel.selectedItemProperty()
        // Items whose id is locked in usedWorkcellItemIds cannot be removed, so the caller's
        // in-use items stay selected.
        fxRemove.enableWhen(
            selectedItem.booleanBinding(usedWorkcellItemIds) { select ->
                select != null && usedWorkcellItemIds.contains(select.id) == false
            }
        )
        fxRemove.touchArm()
        fxRemove.setOnMouseClicked {
            val select = fxSelects.selectionModel.selectedItemProperty().value
            if (select != null) {
                if (usedWorkcellItemIds.contains(select.id)) return@setOnMouseClicked
                selects.remove(select)
            }
        }

        // Maps each selected item that has a port set to the other selected items sharing an
        // assigned port. Example: A has inputs {1,2}, B has inputs {2}, and their outputs differ,
        // so A maps to [B] and B maps to [A]. An item with no overlap maps to an empty list. Items
        // without a port set never appear as keys.
        val portCollisions = Bindings.createObjectBinding<Map<WorkcellItem, List<WorkcellItem>>>({
            selects.mapNotNull { wci ->
                if (wci !is HasPortSet) return@mapNotNull null
                // Unassigned ports are dropped, so they can never collide.
                val ip = wci.portSet.inputPorts.asSequence().filter { it.notAssigned == false }.map { it.port }.toSet()
                val op = wci.portSet.outputPorts.asSequence().filter { it.notAssigned == false }.map { it.port }.toSet()
                wci to (ip to op)
            }.toMap().let { portsMap ->
                portsMap.mapValues { (lh, lhPortSet) ->
                    portsMap.mapNotNull { (rh, rhPortSet) ->
                        when {
                            // Identity comparison skips pairing an item with itself.
                            lh === rh -> null
                            else -> {
                                val ia = lhPortSet.first.intersect(rhPortSet.first)
                                val ib = lhPortSet.second.intersect(rhPortSet.second)
                                when {
                                    // Inputs are only compared with inputs and outputs with
                                    // outputs, so one item's input matching another's output is
                                    // not a collision.
                                    ia.isEmpty() && ib.isEmpty() -> null
                                    else -> rh
                                }
                            }
                        }
                    }
                }
            }
        }, selects)

        // True when any item has at least one colliding partner; a null map counts as no
        // collision.
        val hasPortCollision = portCollisions.booleanBinding { it?.values?.any { list -> list.isNotEmpty() } == true }
        fxPortCollision.toggleWhen(hasPortCollision)
        fxPortCollision.helpPopup(contents, messages["W_TP_01775_01"], HelpRepository.tb("PortCollision"))

        fxSelects.items = selects

        fxSelects.cellFormat {
            // Each selection cell receives the collision map and the locked ids so it can render
            // their state.
            graphic = fxSelects.selectCell(portCollisions, it, usedWorkcellItemIds)
        }

        fxCancel.touchArm()
        fxCancel.setOnMouseClicked {
            parameter.onConfirm(null) // null은 캔슬 의미..
        }

        // Ids keep the order of the selection list, and list equality is ordered, so [a, b]
        // against an original [b, a] counts as changed.
        val selectedWorkcellItemIdsBinding = Bindings.createObjectBinding({
            selects.map { it.id }
        }, selects)

        // 선택된 워크셀 아이템을 변경한 경우에만 컨펌할 수 있도록 함
        val changed = Bindings.createBooleanBinding({
            selectedWorkcellItemIdsBinding.value != previousSelectedWorkcellItemIds.value
        }, selectedWorkcellItemIdsBinding, previousSelectedWorkcellItemIds)

        // 포트 충돌시 컨펌할 수 없도록
        val canConfirm = changed.and(hasPortCollision.not())

        fxConfirm.enableWhen(canConfirm)
        fxConfirm.touchArm()
        fxConfirm.setOnMouseClicked {
            // The click handler checks again at click time rather than relying only on the
            // button's enabled state.
            if (canConfirm.value.not()) return@setOnMouseClicked
            parameter.onConfirm(selectedWorkcellItemIdsBinding.value)
        }
    }

    override fun onDock() {
        super.onDock()

        // Clears everything left from a previous docking before the new parameter is applied.
        robots.clear()
        endEffects.clear()
        machines.clear()
        peripherals.clear()
        selects.clear()
        usedWorkcellItemIds.clear()

        // Stored before loading so the changed binding compares against the selection the caller
        // passed in.
        previousSelectedWorkcellItemIds.value = parameter.selectedWorkcellItemIds
        fxCandidatesTab.selectionModel.select(0)
        usedWorkcellItemIds.addAll(parameter.usedWorkcellItemIds)

        // Passes the license and a mapping from each main category to the candidate list it fills.
        // After that, it preselects those parameter items whose ids appear in
        // selectedWorkcellItemIds, or in the locked ids when that is null.
        loading.fx {
            io.engine.workCellManager.filterWorkcellItems(license) {
                when (it) {
                    WorkcellMainCategory.Robot -> robots
                    WorkcellMainCategory.EndEffector -> endEffects
                    WorkcellMainCategory.Machine -> machines
                    WorkcellMainCategory.Peripherals -> peripherals
                }
            }

            // 이미 선택된 워크셀 아이템들
            selects.addAll(parameter.workcellItems.asSequence().filter { (parameter.selectedWorkcellItemIds ?: usedWorkcellItemIds).contains(it.id) })
        }
    }
}
