/*
 * Produces the skill-component editor entry for one workcell output port, chosen by
 * workcellItemPrimaryKey. The item is found only among the definition's selected enabled
 * workcells, so a missing definition, instance, list or id yields an empty view list. A
 * HasDioPortSet item gets an on/off view from its DIO data; any other item gets a write-type view.
 */
package dra.node.skill

import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasDioPortSet
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree

import java.util.UUID

import kotlin.Pair

import tornadofx.UIComponent

class WciAppbuilderOutputPortSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    val workcellItemPrimaryKey: UUID
) : Node(), SkillComponentNode {

    /**
     * Rebuilds the node from its four constructor values, then calls setValues with the original.
     */
    override fun clone(): Node =
        WciAppbuilderOutputPortSkillNode(
            metaPrimaryKey, componentNodeId, visible, workcellItemPrimaryKey
        ).also { it.setValues(this) }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        val item = (definition()?.instance?.selectedEnableWorkcells?.firstOrNull {
            it.id == workcellItemPrimaryKey
        } ?: return listOf())

        val nodeView = if (item is HasDioPortSet) {
            // Throws ClassCastException if a HasDioPortSet item's data is not DioTypeData.
            val onOffData = item.data as CommunicationData.DioTypeData
            OutputPortOnOffTypeNodeView(item.name, visible, onOffData, isDeprecated, isDisabled)
        } else {
            OutputPortWriteTypeNodeView(visible, item, isDeprecated, isDisabled)
        }
        return listOf(nodeView)
    }

    override fun tree(trees: MutableList<Tree>) {
        TODO("Not yet implemented")
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        TODO("Not yet implemented")
    }

    /**
     * Accepts the node as is, without checking the port lookup.
     */
    override fun validate(): Boolean {
        return true
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        TODO("Not yet implemented")
    }
}
