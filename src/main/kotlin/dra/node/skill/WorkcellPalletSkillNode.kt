/*
 * Represents a skill component that points at one workcell item with a pallet position and turns
 * it into script variables. The item is found by id among the definition's selected enabled
 * workcells. validate depends on that lookup succeeding. python writes pallet variables only when
 * the found workcell has a four-point pallet position. componentView passes the same id to
 * WorkcellPalletSkillNodeView for display.
 */
package dra.node.skill

import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.extenstion.getPacketCode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import kotlin.Pair
import java.util.UUID
import tornadofx.UIComponent

class WorkcellPalletSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    val itemId: UUID?,
) :
    Node(),
    SkillComponentNode {
    /**
     * Resolves itemId to a workcell that is enabled and has a pallet position; a null id, no
     * definition, no match, a disabled item or one without a pallet all give null.
     */
    internal fun item(): WorkcellItem? =
        itemId?.let { item ->
            definition()?.instance?.selectedEnableWorkcells?.firstOrNull { it.id == item }
                ?.takeIf {
                    it.enable && it is HasPalletPosition
                }
        }

    /**
     * The constructor arguments are copied first, then setValues copies the state held by the base
     * Node.
     */
    override fun clone(): Node =
        WorkcellPalletSkillNode(metaPrimaryKey, componentNodeId, visible, itemId)
            .also { it.setValues(this) }

    private fun setValues(other: WorkcellPalletSkillNode) {
        super.setValues(other)
    }

    /**
     * A node is valid only while its item still resolves, so removing, disabling or swapping the
     * workcell invalidates it.
     */
    override fun validate() = item() != null

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SKILL)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        TODO("not implemented")
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        TODO("not implemented")
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        // The view hides itself when disabled, so an invisible component is passed as disabled.
        return listOf(WorkcellPalletSkillNodeView(this, itemId, isDeprecated, isDisabled || !visible))
    }

    override fun python(pw: PythonWriter) {
        super.python(pw)
        // This lookup does not check the enable flag or the pallet type; both type checks follow
        // on the next line, and if either fails only the base output is written.
        val workcell = definition()?.instance?.selectedEnableWorkcells.orEmpty().firstOrNull { it.id == itemId }
        if (workcell is HasPalletPosition && workcell.palletPosition is WorkcellPallet4PointPosition) {
            val pallet4point = workcell.palletPosition as WorkcellPallet4PointPosition
            pw.appendln("pos1 = ${pallet4point.pose1.toPythonPosx()}")
            pw.appendln("pos2 = ${pallet4point.pose2.toPythonPosx()}")
            pw.appendln("pos3 = ${pallet4point.pose3.toPythonPosx()}")
            pw.appendln("pos4 = ${pallet4point.pose4.toPythonPosx()}")
            // The enum ordinal is written, so reordering the pallet type constants changes the
            // generated pattern number.
            pw.appendln("pattern = ${pallet4point.palletType.ordinal}")
            pw.appendln("row = ${pallet4point.rows}")
            pw.appendln("column = ${pallet4point.cols}")
            pw.appendln("stack = ${pallet4point.stack}")
            pw.appendln("thickness = ${pallet4point.thickness}")
            pw.appendln("point_offset = [0, 0, 0]")

            // Indices of modified poses, written 1-based
            pw.appendln("modified_index = ${pallet4point.modifiedPoseMap.keys.map { it + 1 }}")
            // Keys and points both come from modifiedPoseMap, so each index in modified_index
            // lines up with the point at the same position, e.g. key 0 becomes index 1 next to its
            // pose.
            val mPoses = pallet4point.modifiedPoseMap.values.map {
                it.toPythonPosx()
            }
            pw.appendln("modified_point = $mPoses")
            pw.appendln("refFrame = ${pallet4point.coordinate.getPacketCode()}")
            pw.appendln("distApp  = [${pallet4point.advApproachDistance.x}, ${pallet4point.advApproachDistance.y}, ${pallet4point.advApproachDistance.z}]")
            pw.appendln("distRet  = [${pallet4point.advRetractDistance.x}, ${pallet4point.advRetractDistance.y}, ${pallet4point.advRetractDistance.z}]")
        }
    }

    /**
     * Formats a pose as a posx call with the position x, y, z followed by the angles a, b, c.
     */
    private fun PosePoint.toPythonPosx() = "posx($x, $y, $z, $a, $b, $c)"
}
