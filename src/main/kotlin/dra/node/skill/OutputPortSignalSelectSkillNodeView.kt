/*
 * Shows the output-port signal choice for one workcell item in a skill component node, and lets
 * the user test that choice. On construction it finds the node's workcell among the definition's
 * selected enabled workcells. It fills the combo from that workcell's output port list and
 * preselects the entry whose signal name matches the node's saved choice. Each selection flows
 * through outputPortSignal into the view model, whose dirty state drives canConfirm, and confirm
 * writes it back to the node only when commit is true. For workcells with input/output signals,
 * two buttons send the Grasp or Release modbus outputs for the chosen signal group while the
 * loading view is shown.
 */
package dra.node.skill

import dra.common.combobox.applySidePopup
import dra.common.view.LoadingView
import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.WorkcellItem
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.disable
import dra.node.SkillComponentNodeView
import dra.wci.loader.findNewWCIOutputPortList
import dra.wci.loader.outputPortToNameConverter
import dra.wci.model.model.ActionType
import dra.wci.model.model.OutputSignal
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import kotlin.Pair
import tornadofx.ItemViewModel
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.asObservable

class OutputPortSignalSelectSkillNodeView(node: OutputPortSignalSelectSkillNode, isDeprecated: Boolean, isDisabled: Boolean) : SkillComponentNodeView() {
    override val root: Parent by fxml("/fxml/common/skillComponent/comp_OutputPortSignalSelect.fxml")

    private val loading: LoadingView by inject()

    private val fxWCINameLabel: Label by fxid()
    private val fxOutputPortCombo: ComboBox<Pair<Int, OutputSignal>> by fxid()

    private val fxBtnAction1: Button by fxid()
    private val fxBtnAction2: Button by fxid()

    private val outputPortSignals = mutableListOf<Pair<Int, OutputSignal>>().asObservable()
    private val outputPortSignal= SimpleObjectProperty<Pair<Int, OutputSignal>>()

    private val model = object : ItemViewModel<OutputPortSignalSelectSkillNode>(node) {
        val selectOutputPortSignal = bind(OutputPortSignalSelectSkillNode::selectOutputPortSignal)
    }
    override val fxComponentView: Node = root
    override val canConfirm: BooleanBinding = model.dirty

    init {
        // Null when the node has no definition or its itemId matches no selected enabled workcell;
        // in that case the label shows no name and the combo stays empty.
        val wci = node.definition()?.instance?.selectedEnableWorkcells
            ?.find { it.id == node.itemId }

        fxWCINameLabel.textProperty().set(wci?.name)

        if (wci != null) with(findNewWCIOutputPortList(wci)) {
            outputPortSignals.clear()
            outputPortSignals.addAll(this!!)
        }

        // Matching by signal name rather than by equality swaps the saved pair for the list's own
        // entry; if no name matches, nothing is preselected.
        node.selectOutputPortSignal?.let {
            outputPortSignal.value = outputPortSignals.firstOrNull { v -> v.second.name == it.second.name }
        }

        // An invisible or disabled node hides the component, while deprecation only disables it.
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        fxComponentView.disable(isDeprecated, true)

        fxOutputPortCombo.apply {
            items.bind(outputPortSignals)
            bind(outputPortSignal)
            converter = outputPortToNameConverter
            applySidePopup(messages["W_TP_00715_01"])
        }

        // Copying each combo change into the model is what marks it dirty and so enables confirm.
        outputPortSignal.onChange {
            model.selectOutputPortSignal.value = it
        }

        // Without input/output signals the buttons keep their default text and get no action.
        if (wci is HasInputOutputSignals) {
            fxBtnAction1.apply {
                // The button stays disabled while nothing is selected, so the value read below is
                // set when the button is clicked.
                disableWhen(booleanBinding(model.selectOutputPortSignal) { value == null })
                text = messages["W_TP_00984_01"]
                actionFx {
                    loading.invoke {
                        sendSetModbusIoOutput(wci, model.selectOutputPortSignal.value.first, ActionType.Grasp)
                    }
                }
            }
            fxBtnAction2.apply {
                disableWhen(booleanBinding(model.selectOutputPortSignal) { value == null })
                text = messages["W_TP_00650_01"]
                actionFx {
                    loading.invoke {
                        sendSetModbusIoOutput(wci, model.selectOutputPortSignal.value.first, ActionType.Release)
                    }
                }
            }
        }
    }

    /**
     * Returns the messages that block confirmation: one when nothing is selected, otherwise none.
     * Only with commit is the selection written through the model to the node.
     */
    override fun confirm(commit: Boolean): List<String> {
        if (fxOutputPortCombo.selectionModel.selectedItem == null) {
            return listOf(messages["W_TP_02266_01"])
        }

        if (commit) {
            model.selectOutputPortSignal.value = fxOutputPortCombo.selectionModel.selectedItem
            model.commit()
        }
        return emptyList()
    }

    // Sends the modbus outputs of every action of the given type for the signal group, in signal order.
    private suspend fun sendSetModbusIoOutput(item: WorkcellItem, signalGroup: Int, actionType: ActionType) {
        if (item !is HasInputOutputSignals) {
            return
        }
        // Every action entry whose name equals the type is processed, so several entries of one
        // type are all sent.
        item.inputOutputSignals.modbus.actions.forEach { ar ->
            if (ar.name == actionType) {
                println(signalGroup)
                ar.actions.filter { actionSignal -> actionSignal.signalGroup == signalGroup }
                    .sortedBy { it.signalOrder }
                    .forEach { sa ->
                        io.engine.client.sendSetModbusIoOutput(sa.signalName, sa.signalValue)
                    }
            }
        }
    }
}
