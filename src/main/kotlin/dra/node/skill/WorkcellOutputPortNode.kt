/*
 * Defines a skill node that contributes no Python and shows a panel for switching a workcell
 * output port by hand. The panel finds the workcell by itemId among the definition's enabled
 * workcells, then looks up the port set by outputPortId. A single port gets On and Off buttons. A
 * paired port gets one button per side, and each button turns its own side on and passes the other
 * side's port. When no port set is found, OutputPortActionLoader sets up the buttons instead.
 */
package dra.node.skill

import dra.dsl.workcell.notAssigned
import dra.common.view.safeMessageCode
import dra.dsl.workcell.findOutputPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import dra.fx.actionFx
import dra.fx.disable
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.NodeView
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.wci.loader.OutputPortActionLoader
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node as FxNode
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import tornadofx.get
import tornadofx.hide
import tornadofx.toBinding

class WorkcellOutputPortNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    val power: Boolean,
    val itemId: UUID,
    val outputPortId: UUID
): Node(), SkillComponentNode {
    /**
     * Emits nothing, so this node adds no lines to the generated script.
     */
    override fun python(pw: PythonWriter) = Unit

    /**
     * Copies the constructor values first, then the base-class state through setValues.
     */
    override fun clone(): Node = WorkcellOutputPortNode(
        metaPrimaryKey,
        componentNodeId,
        visible,
        power,
        itemId,
        outputPortId
    ).also { it.setValues(this) }

    private fun setValues(other: WorkcellOutputPortNode) {
        super.setValues(other)
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        return listOf(object : SkillComponentNodeView() {
            override val root: Parent by fxml("/fxml/common/skillComponent/comp_WcmAction.fxml")
            override val fxComponentView: FxNode = root
            // Built from a false property that nothing changes, so this binding stays false.
            override val canConfirm: BooleanBinding = SimpleBooleanProperty(false).toBinding()

            private val wcmNameLb: Label by fxid()
            private val btnAction1: Button by fxid()
            private val btnAction2: Button by fxid()

            init {
                fxComponentView.disable(isDeprecated, true)
                // If the definition is null or no enabled workcell has id itemId, nothing is
                // filled in and the label and buttons keep their FXML defaults.
                definition()?.instance?.selectedEnableWorkcells?.firstOrNull { t -> t.id == itemId }?.let { wcm ->
                    wcmNameLb.textProperty().set(wcm.name)

                    val portSet = io.engine.workCellManager.findOutputPort(wcm, outputPortId)
                    if (portSet == null) {
                        // The loader receives both buttons and metaPrimaryKey and configures them
                        // itself.
                        OutputPortActionLoader().outputPortActionLoad(wcm, btnAction1, btnAction2, metaPrimaryKey)
                    } else {
                        // first: the port to drive, second: its paired port, if any
                        val (port, oPort) = portSet
                        // Leaving the let early keeps the workcell name on the label and leaves
                        // both buttons unconfigured.
                        val type = io.engine.workCellManager.map[wcm] ?: return@let
                        val meta = type.portSetMeta.outputPorts.firstOrNull { t -> t.id == port.id } ?: return@let

                        if(oPort == null){
                            // Replaces the workcell name with the port's name, using the message
                            // code when one is set and the plain name otherwise.
                            wcmNameLb.textProperty().set(meta.nameCode?.run { this.safeMessageCode() } ?: meta.name)
                            // Both buttons stay disabled while the port is not assigned.
                            btnAction1.disableProperty().value = port.notAssigned

                            btnAction1.textProperty().set(messages["W_TP_00504_02"]) // On
                            btnAction1.actionFx {
                                // Passes null as the third argument because a single port has no
                                // partner.
                                io.engine.client.send(port.port, Digital.On, null)
                            }

                            btnAction2.disableProperty().value = port.notAssigned
                            btnAction2.textProperty().set(messages["W_TP_00501_01"]) // Off
                            btnAction2.actionFx {
                                io.engine.client.send(port.port, Digital.Off, null)
                            }
                        } else {
                            // If either side of the pair is unassigned, both buttons are disabled.
                            btnAction1.disableProperty().value = port.notAssigned || oPort.notAssigned
                            btnAction1.textProperty().set(meta.nameCode?.run { this.safeMessageCode() } ?: meta.name)
                            btnAction1.actionFx {
                                io.engine.client.send(port.port, Digital.On, oPort.port)
                            }

                            // If the paired port has no metadata, the method stops here, so button
                            // 1 is set up and button 2 is not.
                            val oPortMeta = type.portSetMeta.outputPorts.firstOrNull { t -> t.id == oPort.id } ?: return@let

                            btnAction2.disableProperty().value = port.notAssigned || oPort.notAssigned
                            btnAction2.textProperty().set(oPortMeta.nameCode?.run { this.safeMessageCode() } ?: oPortMeta.name)
                            btnAction2.actionFx {
                                // Mirrors button 1 with the roles swapped: the paired port turns
                                // on and the driven port is passed as the partner.
                                io.engine.client.send(oPort.port, Digital.On, port.port)
                            }
                        }
                    }
                }

                // Runs after the lookups, so a hidden panel is still filled in.
                if (!visible || isDisabled) {
                    root.hide()
                    fxComponentView.hide()
                }
            }

            override fun confirm(commit: Boolean): List<String> = emptyList()
        })
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    /**
     * Always valid, because the panel collects no input that could be wrong.
     */
    override fun validate() = true

    override fun timeline(timeline: NodeTimeline): FxNode = TODO("not implemented")

    override fun view(onConfirm: () -> Unit): NodeView = TODO("not implemented")
}
