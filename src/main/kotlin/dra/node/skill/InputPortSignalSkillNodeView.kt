/*
 * Shows a live indicator for one workcell input port inside a skill component. The constructor
 * picks a layout from the node's display flag, hides the view when the node is invisible or
 * disabled, then calls bindPort. bindPort resolves the selected workcell item, its input port and
 * that port's metadata, fills in the labels and binds fxSignalCircleProperty to a binding over the
 * robot's input lists. Each change of that property restyles the circle through its listener, and
 * onUndock unbinds it. The view collects no input: it can never confirm and reports no messages.
 */
package dra.node.skill

import dra.common.view.safeMessageCode
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.findInputPort
import dra.fx.disable
import dra.node.SkillComponentNodeView

import javafx.beans.binding.Bindings
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.shape.Circle

import java.util.concurrent.Callable

import tornadofx.hide
import tornadofx.onChange
import tornadofx.toBinding

class InputPortSignalSkillNodeView(
    node: InputPortSignalSkillNode,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView() {

    /**
     * The area layout is used when displayArea is true, and only then does bindPort write the
     * workcell item name into fxWcmNameLabel.
     */
    private val fxmlStr = if (node.displayArea) "/fxml/common/skillComponent/comp_Tb_Workcell_Input_signal.fxml"
    else "/fxml/common/skillComponent/comp_Tb_Workcell_Input_signal_nonArea.fxml"

    override val root: Parent by fxml(fxmlStr, false)
    override val fxComponentView: Node = root
    /**
     * Always false, so this view never enables confirmation, and confirm returns an empty list.
     */
    override val canConfirm: BooleanBinding = SimpleBooleanProperty(false).toBinding()

    private val fxWcmNameLabel: Label by fxid()
    private val fxSignalName: Label by fxid()
    private val fxSignalCircle: Circle by fxid()

    /**
     * Set from the port's enable flag in bindPort before the binding is made; while false, a true
     * signal leaves the circle without the "g" class.
     */
    private var isEnable: Boolean = true

    /**
     * The listener turns the circle green on true and resets it to the plain class on false; it
     * runs only on changes, so the starting style is set explicitly in bindPort.
     */
    private val fxSignalCircleProperty = SimpleBooleanProperty(false).apply {
        onChange {
            if (it == true) {
                if (isEnable)
                    fxSignalCircle.styleClass.setAll("status-circle", "g")
            } else if (it == false) {
                fxSignalCircle.styleClass.setAll("status-circle")
            }
        }
    }

    init {
        // Hiding does not skip binding: bindPort still runs for hidden views.
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }

        bindPort(node, isDeprecated)
    }

    override fun confirm(commit: Boolean): List<String> {
        return listOf()
    }

    /**
     * Port numbers are 1-based, so controller port 3 reads digitalInputs[2]; a number outside the
     * list yields false.
     */
    private fun changeState(port: WorkcellPort): Boolean {
        return when (port) {
            is WorkcellPort.Controller -> {
                robotInfo.digitalInputs.getOrNull(port.port - 1)?.value ?: false // controller
            }
            is WorkcellPort.Flange -> {
                robotInfo.flangeInputs.getOrNull(port.port - 1)?.value ?: false // flange
            }
            is WorkcellPort.Modbus -> {
                // Looks up the device entry whose ioName matches the port name; a missing entry or
                // ioInfo counts as 0 and gives false, any nonzero ioInfo gives true.
                val disabled = robotInfo.deviceExtend.value?.firstOrNull { it.ioName == port.name }?.ioInfo
                return (disabled ?: 0) != 0
            }
            is WorkcellPort.SafetyParameter -> false
        }
    }

    override fun onDock() {
        /* UIComponent DOCK */
        super.onDock()
    }

    override fun onUndock() {
        /* UIComponent UNDOCK */
        fxSignalCircleProperty.unbind()
        super.onUndock()
    }

    private fun bindPort(node: InputPortSignalSkillNode, isDeprecated: Boolean) {
        // Looks up the selected workcell item and its input port, then binds the signal circle to the port state.
        val definition = node.definition()
        val instance = definition?.instance
        val workcellCompItem = instance?.selectedEnableWorkcells?.firstOrNull {
            it.id == node.inputPortSignalWorkcellItemId
        } ?: kotlin.run { return }

        val portSet = io.engine.workCellManager.findInputPort(
            workcellCompItem,
            node.portId) ?: kotlin.run {
                root.hide()
                return
            }
        // Only the first component of the port set, the input port, is used.
        val (inputPort) = portSet

        io.engine.workCellManager.map[workcellCompItem]?.let { metaItem ->
            val inputSignalMeta = metaItem.portSetMeta.inputPorts.find { it.id == inputPort.id } ?: return@let
            isEnable = inputPort.enable

            if (node.displayArea) {
                fxWcmNameLabel.textProperty().set(workcellCompItem.name)
            }

            fxSignalName.text = inputSignalMeta.run {
                // A message code, when present, takes priority over the plain name.
                nameCode?.let{ it.safeMessageCode() } ?: name
            }

            fxComponentView.disable(isDeprecated, true)
            fxSignalCircle.styleClass.setAll("status-circle")
            // The binding depends on deviceExtend and on each element of both input lists, so a
            // change in any of them recomputes the state.
            val inputBinding = Bindings.createObjectBinding(Callable {
                changeState(inputPort.port)
            }, robotInfo.deviceExtend, *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray())

            fxSignalCircleProperty.bind(inputBinding)
        }
    }

}
