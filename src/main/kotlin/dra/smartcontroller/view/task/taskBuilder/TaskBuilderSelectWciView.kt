/*
 * Lets the user pick workcell items from four candidate lists (robots, end effectors, machines,
 * peripherals) into one selection, then passes the selected ids to a follow-up view. onDock clears
 * every list and refills the candidates through the workcell manager while the loading view is
 * active. The bindings set up in init keep Add, Remove, Clear and Next enabled or disabled as the
 * current tab's item and the selection change. A derived map records which selected items share an
 * assigned port, and any such collision blocks Next. showNext swaps this view's own content for a
 * child view's root, and the child's callback swaps it back.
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
import dra.fx.toggle
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.fx.view.find
import dra.smartcontroller.view.LicenseController
import javafx.beans.binding.Bindings
import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.scene.control.TabPane
import javafx.scene.layout.AnchorPane
import tornadofx.View
import tornadofx.booleanBinding
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.select
import tornadofx.sizeProperty

class TaskBuilderSelectWciView : BaseView(), Parameterized<TaskBuilderSelectWciView.Param> {

    override val root by fxml2<Parent>("/fxml/taskbuilder/TBHomeNewWCIView.fxml")
    override val parameter by param<Param>()

    /**
     * next decides where the Next button leads: General opens TaskBuilderBlankView and Template
     * opens TaskBuilderTemplateView.
     */
    data class Param(val next: Next) {
        enum class Next {
            General,
            Template,
        }
    }

    internal val io by inject<IoController>()
    private val loading: LoadingView by inject()
    private val popup: PopupView by inject()
    internal val license: LicenseController by inject()

    private val fxRoot by fxid<Parent>()
    private val fxCandidatesTab by fxid<TabPane>()
    private val fxRobots by fxid<ListView<WorkcellItem>>()
    private val fxEndEffects by fxid<ListView<WorkcellItem>>()
    private val fxMachines by fxid<ListView<WorkcellItem>>()
    private val fxPeripherals by fxid<ListView<WorkcellItem>>()
    private val fxAdd by fxid<Button>()
    private val fxRemove by fxid<Button>()
    private val fxClear by fxid<Button>()
    private val fxPortCollision by fxid<Button>()
    private val fxSelects by fxid<ListView<WorkcellItem>>()
    private val fxNext by fxid<Button>()
    private val contents by fxid<AnchorPane>()

    /**
     * These back the four candidate ListViews, and onDock clears them before each reload.
     */
    internal val robots = FXCollections.observableArrayList<WorkcellItem>()
    internal val endEffects = FXCollections.observableArrayList<WorkcellItem>()
    internal val machines = FXCollections.observableArrayList<WorkcellItem>()
    internal val peripherals = FXCollections.observableArrayList<WorkcellItem>()
    /**
     * The chosen items, shared by the Add, Remove and Clear handlers, the candidate cells, the
     * port-collision binding and the ids handed to the next view.
     */
    internal val selects = FXCollections.observableArrayList<WorkcellItem>()

    init {
        fxRobots.items = robots
        fxRobots.cellFormat {
            graphic = fxRobots.candidateCell(selects, it)
        }
        fxEndEffects.items = endEffects
        fxEndEffects.cellFormat {
            graphic = fxEndEffects.candidateCell(selects, it)
        }
        fxMachines.items = machines
        fxMachines.cellFormat {
            graphic = fxMachines.candidateCell(selects, it)
        }
        fxPeripherals.items = peripherals
        fxPeripherals.cellFormat {
            graphic = fxPeripherals.candidateCell(selects, it)
        }
        val candidates = listOf(fxRobots, fxEndEffects, fxMachines, fxPeripherals)
        // Follows the selected item of the list whose index matches the current tab, so tab order
        // must match the candidates order; for example, tab index 2 reads fxMachines.
        val selectedCandidate = fxCandidatesTab.selectionModel.selectedIndexProperty().select {
            candidates[it.toInt()].selectionModel.selectedItemProperty()
        }
        // selects is given as a dependency so the binding re-evaluates when the selection changes,
        // not only when the candidate changes; an item with enable false can never be added.
        fxAdd.enableWhen(selectedCandidate.booleanBinding(selects) {
            val wci = it
            if (wci == null) { false } else { wci.enable && selects.none { it.id == wci.id } }
        })
        fxAdd.touchArm()
        fxAdd.setOnMouseClicked {
            val wci = selectedCandidate.value ?: return@setOnMouseClicked
            // The handler repeats the id check, so two items with the same id never both enter
            // selects.
            if (selects.any { it.id == wci.id }) return@setOnMouseClicked
            selects.add(wci)
        }

        fxRemove.enableWhen(fxSelects.selectionModel.selectedItemProperty().isNotNull)
        fxRemove.touchArm()
        fxRemove.setOnMouseClicked {
            val wci = fxSelects.selectionModel.selectedItemProperty().value ?: return@setOnMouseClicked
            // Removal matches by item equality, unlike Add, which compares ids.
            selects.remove(wci)
        }
        fxClear.enableWhen(selects.sizeProperty.greaterThan(0))
        fxClear.touchArm()
        fxClear.setOnMouseClicked {
            selects.clear()
        }

        // For every selected item, the other selected items that share an assigned input or output port
        val portCollisions = Bindings.createObjectBinding<Map<WorkcellItem, List<WorkcellItem>>>({
            // Items without HasPortSet are skipped and so never collide. Each remaining item maps
            // to a pair of sets: its assigned input ports and its assigned output ports.
            // Unassigned entries are dropped so they cannot count as shared.
            val portsMap = selects.mapNotNull {
                if (it !is HasPortSet) return@mapNotNull null
                val ip = it.portSet.inputPorts.asSequence().filter { !it.notAssigned }.map { it.port }.toSet()
                val op = it.portSet.outputPorts.asSequence().filter { !it.notAssigned }.map { it.port }.toSet()
                it to (ip to op)
            }.toMap()
            // Every item is compared with every other item. Inputs are compared only with inputs
            // and outputs only with outputs. For example, if A has inputs {1,2} and B has inputs
            // {2}, then A maps to [B] and B maps to [A].
            portsMap.mapValues { (lh, lhPortSet) ->
                portsMap.mapNotNull { (rh, rhPortSet) ->
                    when {
                        lh === rh -> null
                        lhPortSet.first.intersect(rhPortSet.first).isNotEmpty() -> rh
                        lhPortSet.second.intersect(rhPortSet.second).isNotEmpty() -> rh
                        else -> null
                    }
                }
            }
        }, selects)
        // True as soon as any item has a non-empty collision list; a null map yields false.
        val hasPortCollision = portCollisions.booleanBinding {
            it?.values?.firstOrNull { it.isNotEmpty() } != null
        }
        fxPortCollision.toggleWhen(hasPortCollision)
        fxPortCollision.helpPopup(contents, messages["W_TP_01775_01"], HelpRepository.tb("PortCollision"))

        fxSelects.items = selects
        fxSelects.cellFormat {
            // Each selected cell receives the whole collision map.
            graphic = fxSelects.selectCell(portCollisions, it)
        }
        val canNext = hasPortCollision.not()
        fxNext.enableWhen(canNext)
        fxNext.touchArm()
        fxNext.setOnMouseClicked {
            // The enabled state is checked again at click time.
            if (!canNext.value) return@setOnMouseClicked
            root.requestFocus()
            when (parameter.next) {
                Param.Next.General -> {
                    // The next view gets only the ids, in selection order, plus a callback that
                    // calls showNext(null) to bring this view's content back.
                    val ids = selects.map { it.id }
                    showNext(find(TaskBuilderBlankView::class, TaskBuilderBlankView.Param(ids) {
                        showNext(null)
                    }))
                }
                Param.Next.Template -> {
                    val ids = selects.map { it.id }
                    showNext(find(TaskBuilderTemplateView::class, TaskBuilderTemplateView.Param(ids) {
                        showNext(null)
                    }))
                }
            }
        }
    }

    override fun onDock() {
        super.onDock()
        // Drops any child view left from an earlier visit before the lists are reset.
        showNext(null)
        robots.clear()
        endEffects.clear()
        machines.clear()
        peripherals.clear()
        selects.clear()
        fxCandidatesTab.selectionModel.select(0)
        // The callback maps each category to one of the four backing lists.
        loading.fx {
            io.engine.workCellManager.filterWorkcellItems(license) {
                when (it) {
                    WorkcellMainCategory.Robot -> robots
                    WorkcellMainCategory.EndEffector -> endEffects
                    WorkcellMainCategory.Machine -> machines
                    WorkcellMainCategory.Peripherals -> peripherals
                }
            }
        }
    }

    internal fun showNext(view: View?) {
        // Removes every child of root except fxRoot, so at most one child view sits beside it.
        // fxRoot is hidden while a child is shown and shown again when view is null.
        root.getChildList()?.removeIf { it != fxRoot }
        if (view != null) {
            fxRoot.toggle(false)
            root.getChildList()?.add(view.root)
        } else {
            fxRoot.toggle(true)
        }
    }
}
