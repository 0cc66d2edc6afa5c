/*
 * Shows a skill component in which the user picks a workcell item by UUID and presses Set to store
 * that choice in the view model, which rebuilds the signal test panels. getSignalTest clears both
 * panels and finds the selected item. It then adds one test view per drl entry, plus the views of
 * an input-port skill node built for that item. The view model's hasOutputPort and hasInputPort
 * flags control whether each panel is shown. confirm fails until an item is selected.
 */
package dra.node.skill

import tornadofx.get
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.fxml2
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.WorkcellItem
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.node.SkillComponentNodeView

import java.lang.StringBuffer

import javafx.beans.binding.BooleanBinding
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.layout.VBox

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.clear
import tornadofx.hide

import java.util.UUID

class ComboSelectWorkcellItemView(val node: WorkcellItemSelectionNode, private val isDeprecated: Boolean, private val isDisabled: Boolean) : SkillComponentNodeView() {
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_ComboSet.fxml")
    override val fxComponentView: Parent = root

    private val fxLblType: Label by fxid()
    internal val fxCboSelect: ComboBox<UUID> by fxid()
    private val fxBtnSet: Button by fxid()
    private val fxVbxOutputTest: VBox by fxid()
    private val fxVbxInputTest: VBox by fxid()

    internal val viewModel = WorkcellItemSelectionViewModel(node, node.getComponent())
    /**
     * Confirm is enabled only when the view model is dirty and an item is selected.
     */
    override val canConfirm: BooleanBinding = viewModel.dirty.and(viewModel.isSelected)

    private val outputSignalTestView = AccordionView(messages["W_TP_02454_01"]).apply { fxVbxOutputTest.add(this) }
    private val inputSignalTestView = AccordionView(messages["W_TP_02451_01"]).apply { fxVbxInputTest.add(this) }

    init {
        initView()
        fxComponentView.disable(isDeprecated, true)

        fxLblType.bind(viewModel.skillType)

        fxCboSelect.apply {
            value = viewModel.workcellItemId.value
            applySidePopup(messages["W_TP_00959_01"])
            converter = viewModel.workcellItemNameConverter()
            // Refresh the selectable items each time the combo box is clicked
            setOnMouseClicked {
                items = viewModel.checkSelectedItems().map { it.id }.asObservable()
            }
        }

        fxBtnSet.apply {
            touchArm()
            actionFx {
                // The id is stored before getSignalTest runs, because getSignalTest finds the item
                // by this stored id rather than by the combo value.
                viewModel.workcellItemId.value = fxCboSelect.value
                getSignalTest()
            }
        }

        fxVbxOutputTest.toggleWhen(viewModel.hasOutputPort)
        fxVbxInputTest.toggleWhen(viewModel.hasInputPort)
    }

    override fun confirm(commit: Boolean): List<String> {
        viewModel.apply {
            // Returns a one-message validation list when nothing is selected. An empty list means
            // success, and the view model commits only when commit is true.
            if (!isSelected.value)
                return listOf(template["MSG_TASKBUILDER_VAL_040"])

            if (commit)
                commit()
        }

        return emptyList()
    }

    private fun initView() {
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }

        viewModel.checkSelectedItems()
        getSignalTest()
    }

    internal fun getSignalTest() {
        viewModel.reset()

        outputSignalTestView.fxVbxContent.clear()
        inputSignalTestView.fxVbxContent.clear()

        val workcellItmeList = viewModel.workcellItmeList

        // Only an AbstractWorkcellItem with the selected id yields test views. With no match, both
        // panels stay empty after being cleared above.
        val item = workcellItmeList.firstOrNull { it.id == viewModel.workcellItemId.value && it is AbstractWorkcellItem }

        item?.let { w ->
            val drlList = (w as AbstractWorkcellItem).drlList

            // Collects the names of ports whose type is not output. An item without a DIO port set
            // gives an empty list.
            val inputPortList = (w as? HasDioPortSet)?.let { f ->
                val d = f.data as CommunicationData.DioTypeData
                d.portData.mapNotNull { if (!it.portType.isOutput()) it.name else null }
            } ?: listOf()

            drlList.forEach { drl ->
                val func = StringBuffer().also {
                    node.writeFunction(it, w.id)
                }

                // A drl counts as input only if every signal name is one of those ports. With
                // empty signalInfo, all returns true, so the drl goes to the input panel.
                val isInput = drl.signalInfo.all { inputPortList.contains(it.first) }

                if (isInput) {
                    inputSignalTestView.fxVbxContent.add(WorkcellItemTestView(drl.name, w.id, func.toString()))
                } else {
                    outputSignalTestView.fxVbxContent.add(WorkcellItemTestView(drl.name, w.id, func.toString()))

                    // This is reached only for an output drl, so drlList is non-empty and the flag
                    // becomes true.
                    viewModel.hasOutputPort.value = drlList.isNotEmpty()
                }
            }

            // Input Data
            val skillNode = WciAppbuilderInputPortSkillNode(node.metaPrimaryKey, node.componentNodeId, true, w.id).apply { inItItem = w }
            // hasInputPort depends only on whether this call returns any views. Those views are
            // appended after the input drl tests.
            skillNode.componentView(isDeprecated, true).let {
                viewModel.hasInputPort.value = it.isNotEmpty()

                it.forEach { node ->
                    inputSignalTestView.fxVbxContent.add(node)
                }
            }
        }
    }
}
