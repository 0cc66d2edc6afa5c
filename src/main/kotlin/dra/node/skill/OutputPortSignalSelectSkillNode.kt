/*
 * Defines a skill node that picks one output signal of a workcell item by index and writes a
 * Python statement for it. The item id and an index–signal pair are the node's state; validate
 * needs both, and clone copies them through setValues. python finds the item among the
 * definition's enabled workcells, fetches its current output port list and writes either the
 * select statement or a commented placeholder. correction clears a stored selection whose index is
 * out of range or whose signal name no longer matches the list entry.
 */
package dra.node.skill

import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.WorkcellItem
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.wci.loader.findNewWCIOutputPortList
import dra.wci.loader.outputPortSignalSelect
import dra.wci.model.model.OutputSignal
import java.util.ArrayList
import java.util.UUID
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.label

class OutputPortSignalSelectSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
) : Node(),
    SkillComponentNode {
    var itemId: UUID? = null
    var valueAssignName: String? = null

    // index in the item's output port list, selected output signal
    var selectOutputPortSignal: Pair<Int, OutputSignal>? = null

    override fun clone(): Node = OutputPortSignalSelectSkillNode(metaPrimaryKey, componentNodeId, visible).apply {
        setValues(this@OutputPortSignalSelectSkillNode)
    }

    private fun setValues(other: OutputPortSignalSelectSkillNode) {
        // Base Node state is copied first, then this node's own fields.
        super.setValues(other)
        itemId = other.itemId
        valueAssignName = other.valueAssignName
        selectOutputPortSignal = other.selectOutputPortSignal
    }

    override fun validate(): Boolean {
        if (itemId == null || selectOutputPortSignal == null) {
            return false
        }
        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent {

        return object : Fragment() {

            override val root: Parent = label("Not Implemented")
        }
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        return listOf(OutputPortSignalSelectSkillNodeView(this, isDeprecated, isDisabled))
    }

    override fun python(pw: PythonWriter) {
        // With no selection the index falls back to 0, so the first output port is used whenever a
        // list is found.
        val selectedOutputPortSignalIndex = selectOutputPortSignal?.let { it.first } ?: 0
        val valueAssignName = valueAssignName?.postfix(this)
        val item = if (itemId != null) {
            // Only an item that has this id and implements HasInputOutputSignals matches; a miss
            // is logged and leaves item null.
            val item = definition()?.instance?.selectedEnableWorkcells?.find { item -> item.id == itemId && item is HasInputOutputSignals }
            if (item == null) {
                getLogger().error(Tag.NODE.Skill, "Invalid Workcell Item Id - $itemId")
            }
            item
        } else {
            null
        }
        val outputPortSignals = item?.let(::findNewWCIOutputPortList)
        // getOrNull stops an out-of-range index from throwing; for example, index 3 on a two-entry
        // list gives null, so the placeholder comment is written.
        val selectOutputPortSignal = outputPortSignals?.getOrNull(selectedOutputPortSignalIndex)

        val modbusSignalName = ArrayList<String>()
        var autoReleaseOption: String = ""

        if (item is HasInputOutputSignals) {
            val inputSignals = item.inputOutputSignals.modbus.modbusSignals

            for (signal in inputSignals) {
                modbusSignalName.add("\"${signal.name}\"")
            }

            // A closing release option maps to "opening", and any other value maps to "closing".
            autoReleaseOption = if (item.inputOutputSignals.releaseOptionIsClosing) "\"opening\"" else "\"closing\""
        }
        if (selectOutputPortSignal != null) {
            pw.appendln(outputPortSignalSelect(item, valueAssignName, selectOutputPortSignal))
        } else {
            pw.appendln("# valueAssignName = \"Invalid Workcell Item Id - $itemId\"", this)
        }
    }

    override fun correction() {
        val item = if (itemId != null) {
            val item = definition()?.instance?.selectedEnableWorkcells?.firstOrNull { item -> item.id == itemId && item is HasInputOutputSignals }
            if (item == null) {
                getLogger().error(Tag.NODE.Skill, "Invalid Workcell Item Id - $itemId")
            }
            item
        } else {
            null
        }
        // When no selection is stored, there is nothing to correct.
        val selectedOutputPortSignalIndex = selectOutputPortSignal?.first
        if (selectedOutputPortSignalIndex != null) {
            val outputPortSignals = item?.let(::findNewWCIOutputPortList)
            // The selection is cleared when no item or port list is found, or when the list is too
            // short for the index; for example, index 2 with two ports fails because 2 < 3.
            if (outputPortSignals == null || outputPortSignals.size < selectedOutputPortSignalIndex + 1 || selectOutputPortSignal == null) {
                selectOutputPortSignal = null
            } else if (outputPortSignals[selectedOutputPortSignalIndex].second.name != selectOutputPortSignal?.second?.name) {
                selectOutputPortSignal = null
            }
        }
    }
}
