/*
 * Produces the skill-component editor entry for one workcell input port, chosen by
 * workcellItemPrimaryKey. componentView resolves the item, preferring inItItem and otherwise
 * searching the definition's selected enabled workcells by id. If neither yields an item, it
 * returns an empty list. Items implementing HasDioPortSet get an on/off view built from their DIO
 * data; any other item gets a read-type view.
 */
package dra.node.skill

import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.WorkcellItem
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree

import java.util.UUID

import kotlin.Pair

import tornadofx.UIComponent

class WciAppbuilderInputPortSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    val workcellItemPrimaryKey: UUID
) : Node(), SkillComponentNode {
    /**
     * When non-null, componentView uses this item as is and never consults definition(); null by
     * default.
     */
    var inItItem: WorkcellItem? = null

    override fun clone(): Node =
        WciAppbuilderInputPortSkillNode(
            metaPrimaryKey, componentNodeId, visible, workcellItemPrimaryKey
        ).also { it.setValues(this) }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        // Without a preset item, look it up among the selected workcells
        val item = inItItem ?: definition()?.instance?.selectedEnableWorkcells?.firstOrNull {
            it.id == workcellItemPrimaryKey
        } ?: return listOf()

        val nodeView = if (item is HasDioPortSet) {
            // A HasDioPortSet item must carry DioTypeData here, or the cast throws
            // ClassCastException.
            val onOffData = item.data as CommunicationData.DioTypeData
            InputPortOnOffTypeNodeView(item.name, visible, onOffData, isDeprecated, isDisabled)
        } else {
            InputPortReadTypeNodeView(visible, item, isDeprecated, isDisabled)
        }
        return listOf(nodeView)
    }

    override fun tree(trees: MutableList<Tree>) {
        TODO("Do not need override")
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        TODO("Do not need override")
    }

    /**
     * Accepts the node as is, without checking that the workcell item exists.
     */
    override fun validate(): Boolean {
        return true
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        TODO("Do not need override")
    }
}
