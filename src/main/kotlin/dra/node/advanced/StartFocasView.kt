/*
 * Edits the FOCAS machine entries stored on a FocasNode and writes them back only after
 * validation. At init each stored machine is wrapped in a FocasItemViewModel, and one
 * FocasMachineItemView per model is added to the VBox. A single default entry is seeded when the
 * node has none. The confirm button is enabled by an OR of the models' dirty flags; after any add
 * or remove, a check that the model count differs from the count saved at the last confirm is
 * OR-ed in. On confirm, every entry is checked, then the node's list is rebuilt from entries whose
 * workcell is found among the enabled workcells, with IP and port copied from that workcell.
 */
package dra.node.advanced

import dra.common.Regexp
import dra.common.isDuplicated
import dra.common.template
import dra.common.view.fxml2
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.WorkcellItem
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.collections.ObservableList
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import tornadofx.action
import tornadofx.asObservable
import tornadofx.booleanBinding
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.plusAssign

class StartFocasView(private val node: FocasNode, private val onConfirm: () -> Unit) : SkillComponentNodeView(),
    NodePropertyView {
    override val root: Parent by fxml2("/fxml/common/task/TaskPropertyStartFocasView.fxml")
    private val fxRoot: AnchorPane by fxid()
    private val fxViewScroll: ScrollPane by fxid()
    private val fxConfirm: Button by fxid()
    private val fxWorkcellItemsPane: VBox by fxid()
    private val fxAddItem: Button by fxid()

    override val fxComponentView: Node by fxid()

    override val canConfirm: BooleanBinding
    /**
     * Model count at the last confirm, the baseline used to detect that entries were added or
     * removed.
     */
    private val confirmedItemCnt = SimpleIntegerProperty()

    override fun confirmButton(): Button = fxConfirm

    /**
     * Each item view receives the list object held here when the view is created; a later refresh
     * assigns a new list and does not change what existing views hold.
     */
    private var selectedEnableWorkcells: List<WorkcellItem> = listOf()
    private var selectedEnableFocasWCIs: List<WorkcellItem> = listOf()
    private var dirtyBinding: BooleanBinding? = null

    fun isDirty(): BooleanBinding? {
        return dirtyBinding
    }

    fun setDirty(isDirty: BooleanBinding?) {
        dirtyBinding = isDirty
    }


    init {

        refreshSelectedEnableWorkcells()

        val machineItemModels =
            node.focasMachineItems.map { FocasItemViewModel(it) }.toMutableList().asObservable()

        confirmedItemCnt.value = machineItemModels.size

        // True when the current size differs from the confirmed count, e.g. 2 confirmed and one
        // added gives 3 != 2. It is a var so the confirm action can replace it with a fresh
        // binding.
        var isItemAddOrRemoved = booleanBinding(machineItemModels) {
            confirmedItemCnt.value == null || this.size != confirmedItemCnt.value
        }

        // Removes both the model, matched by id, and its view, so the list that is validated and
        // saved stays in step with what the pane shows.
        val onDeleteAction: (UUID, Node) -> Unit = { id:UUID, componentNode:Node->
            machineItemModels.removeIf { it.id.value == id }
            fxWorkcellItemsPane.getChildList()?.remove(componentNode)
        }

        // Only the first view gets a true flag.
        machineItemModels.forEachIndexed { index, focasItemViewModel ->
            fxWorkcellItemsPane += FocasMachineItemView(
                focasItemViewModel,
                fxRoot,
                selectedEnableFocasWCIs,
                onDeleteAction,
                SimpleBooleanProperty(index == 0)
            )
        }

        // Seeds one entry when the node has none. This also keeps conjunctionOr below from reading
        // list[0] of an empty list. Id and timeout are set after commit, so they differ from the
        // committed state.
        if (machineItemModels.isEmpty()) {
            val model = FocasItemViewModel(FocasMachine())
            machineItemModels.add(model)
            model.commit()
            model.id.value = UUID.randomUUID()
            model.connectionTimeout.value = 10
            fxWorkcellItemsPane += FocasMachineItemView(
                model,
                fxRoot,
                selectedEnableFocasWCIs,
                onDeleteAction,
                SimpleBooleanProperty(true)
            )
        }

        fxAddItem.touchArm()
        fxAddItem.action {
            // At most five entries; a sixth add shows a warning instead.
            if (machineItemModels.size < 5) {
                val model = FocasItemViewModel(FocasMachine())
                model.commit()
                model.id.value = UUID.randomUUID()
                model.connectionTimeout.value = 10
                machineItemModels.add(model)
                fxWorkcellItemsPane += FocasMachineItemView(
                    model,
                    fxRoot,
                    selectedEnableFocasWCIs,
                    onDeleteAction
                )
            } else {
                fx { popupView.warningMessage(template["MSG_TASKBUILDER_VAL_049"]) }
            }
        }

        // OR of every model's dirty flag, e.g. flags false and true give true, so editing any one
        // entry enables confirm.
        dirtyBinding = conjunctionOr(machineItemModels.map { it.dirty }.asObservable())
        canConfirm = dirtyBinding!!
        // On any add or remove, rebuilds the OR over the current models and adds the count check,
        // so a deletion alone can enable confirm.
        machineItemModels.onChange {
            setDirty(conjunctionOr(machineItemModels.map { it.dirty }.asObservable()))
            val binding = isDirty()!!.or(isItemAddOrRemoved)
            fxConfirm.enableWhen(binding)
        }

        fxConfirm.enableWhen(dirtyBinding!!)
        fxConfirm.touchArm()
        // Checks run in order, and the first failure shows a warning and returns before the node
        // is touched.
        fxConfirm.actionFx {
            for (item in machineItemModels) {
                if (item.machineWorkcellId.value == null) {
                    fx { popupView.warningMessage(template["MSG_TASKBUILDER_VAL_040"]) }
                    return@actionFx
                }
                if (item.machineHandleVariableName.value.isNullOrBlank()) {
                    fx { popupView.warningMessage(template["MSG_TASKBUILDER_VAL_048"]) }
                    return@actionFx
                }
                if (!Regexp.VARIABLE_NAME.matches(item.machineHandleVariableName.value)) {
                    fx { popupView.warningMessage(template["MSG_COM_CFM_027"]) }
                    return@actionFx
                }
                // The error-code name is checked only when the error code is enabled; it must be
                // non-blank, match the variable pattern, and differ from the handle name.
                if (item.enableErrorCode.value) {
                    if (item.errorCodeVariableName.value.isNullOrBlank()) {
                        fx { popupView.warningMessage(template["MSG_TASKBUILDER_VAL_044"]) }
                        return@actionFx
                    }
                }
                if (item.enableErrorCode.value) {
                    if (!Regexp.VARIABLE_NAME.matches(item.errorCodeVariableName.value)) {
                        fx { popupView.warningMessage(template["MSG_COM_CFM_027"]) }
                        return@actionFx
                    }
                }

                if (item.enableErrorCode.value) {
                    if (item.machineHandleVariableName.value == item.errorCodeVariableName.value) {
                        fx { popupView.warningMessage(template["MSG_TASKBUILDER_VAL_045"]) }
                        return@actionFx
                    }
                }

            }
            // Duplicate checks run over all entries once each entry has passed its own checks.
            if (machineItemModels.map { it.machineWorkcellId.value }.isDuplicated()) {
                fx { popupView.warningMessage(template["MSG_TASKBUILDER_VAL_041"]) }
                return@actionFx
            }
            if (machineItemModels.map { it.machineHandleVariableName.value }.isDuplicated()) {
                fx { popupView.warningMessage(template["MSG_TASKBUILDER_VAL_042"]) }
                return@actionFx
            }
            if (machineItemModels.map { it.errorCodeVariableName.value }.isDuplicated()) {
                fx { popupView.warningMessage(template["MSG_TASKBUILDER_VAL_043"]) }
                return@actionFx
            }

            // The node's list is rebuilt from scratch; an entry whose workcell id is not in
            // selectedEnableWorkcells is not written back.
            node.focasMachineItems.clear()
            for (item in machineItemModels) {
                val workcell =
                    selectedEnableWorkcells.firstOrNull { it.id == item.machineWorkcellId.value }

                val workcellItem = workcell
                if (workcellItem != null) {
                    with(item) {
                        // Address and port come from the workcell's IP communication settings
                        val data = (workcellItem as HasFocas).data as CommunicationData.IpTypeData
                        ip.value = data.ip.let { "${it[0]}.${it[1]}.${it[2]}.${it[3]}" }
                        port.value = ((workcellItem as HasFocas).data as CommunicationData.IpTypeData).port
                        // Commit pushes the edited values into the model's item before that item
                        // is added to the node.
                        commit()
                        node.focasMachineItems.add(item.item)
                    }
                }
            }

            // Resets the baseline to the saved count and replaces the count binding, so confirm is
            // re-enabled only by further edits or adds and removes.
            confirmedItemCnt.value = machineItemModels.size

            isItemAddOrRemoved = booleanBinding(machineItemModels) {
                confirmedItemCnt.value == null || this.size != confirmedItemCnt.value
            }
            val binding = isDirty()!!.or(isItemAddOrRemoved)
            fxConfirm.enableWhen(binding)
            onConfirm()
        }
    }

    override fun onDock() {
        super.onDock()

        // Scrolls back to the top each time the view is docked.
        fxViewScroll.vvalue = 0.0
    }

    /**
     * Chains AND over every binding, starting from true; the list must hold at least one element
     * because list[0] is read.
     */
    private fun conjunctionAnd(list: ObservableList<BooleanBinding>): BooleanBinding {
        var andBindRs = SimpleBooleanProperty(true).and(list[0])
        for (i in 1 until list.size) {
            andBindRs = andBindRs.and(list[i])
        }
        return andBindRs
    }

    /**
     * Same chaining with OR, starting from false, so the result is true when any element is true.
     */
    private fun conjunctionOr(list: ObservableList<BooleanBinding>): BooleanBinding {
        var orBindRs = SimpleBooleanProperty(false).or(list[0])
        for (i in 1 until list.size) {
            orBindRs = orBindRs.or(list[i])
        }
        return orBindRs
    }

    /**
     * Calls onConfirm without running the validations or writing to the node, and reports no
     * messages.
     */
    override fun confirm(commit: Boolean): List<String> {
        onConfirm()
        return listOf()
    }

    private fun refreshSelectedEnableWorkcells() {
        // A missing definition or instance yields empty lists, so no workcell matches on confirm.
        selectedEnableWorkcells = node.definition()?.instance?.selectedEnableWorkcells ?: listOf()
        selectedEnableFocasWCIs = node.definition()?.instance?.enabledFocasWCI ?: listOf()
    }

    override fun workcellUpdated() {
        refreshSelectedEnableWorkcells()
    }
}
