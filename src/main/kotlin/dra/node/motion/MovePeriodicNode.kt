/*
 * Defines one periodic-motion step in a program tree. It holds amplitude and period poses, a
 * repeat count, an acceleration time, a coordinate selection and a sync or async mode. validate
 * gates the values, and python relies on that check because it force-unwraps the same fields into
 * a move_periodic or amove_periodic call. view fills defaults and loads them into a shared view
 * model. correction repairs the coordinate selection against the current user coordinates and
 * conveyor nodes.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import dra.extenstion.getCoordinateName
import dra.extenstion.getPacketCode
import dra.fx.fx
import dra.fx.set
import dra.node.Coordinate
import dra.node.MotionNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Pose
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseWorkcellItem
import dra.node.advanced.VisionJobVariable
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import java.util.UUID

/**
 *  周期运动
 **/
class MovePeriodicNode : Node(), MotionNode, UseWorkcellItem {

    /**
     * Only this id is reported by workcellItemIds.
     */
    var userCoordinateId: UUID? = null
    var annotation: String = ""  // 注釈
    var amplitude: Pose? = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)    // 振幅
    var period: Pose? = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)       // 周期
    var coordinate: String? = null               // 座標系
    var repeatCount: Int? = null                 // 周期回数
    var accelerationTime: Double? = null         // 加速時間
    var operatingMode: OperatingMode? = null     // 運動モード
    var coordinateJobId: UUID? = null            // 作業対象ID
    var coordinateJobVariable: VisionJobVariable? = null

    /**
     * This is the value emitted as ref in python; correction keeps coordinate equal to it whenever
     * it rewrites it.
     */
    var coordinateSelectItem: String? = null

    /**
     * Poses are cloned so editing the copy's amplitude or period leaves this node untouched; the
     * other fields are assigned directly.
     */
    override fun clone(): Node = MovePeriodicNode().also { it.setValues(this) }
    /**
     * Zeroes both poses and clears the counts, but leaves annotation, coordinate and mode as they
     * are.
     */
    override fun reset() {
        super.reset()
        amplitude = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
        period = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        repeatCount = null
        accelerationTime = null
    }

    private fun setValues(other: MovePeriodicNode) {
        super.setValues(other)
        annotation = other.annotation
        amplitude = other.amplitude?.clone()
        period = other.period?.clone()
        coordinate = other.coordinate
        repeatCount = other.repeatCount
        accelerationTime = other.accelerationTime
        operatingMode = other.operatingMode

        coordinateSelectItem = other.coordinateSelectItem
        coordinateJobId = other.coordinateJobId
        coordinateJobVariable = other.coordinateJobVariable
        userCoordinateId = other.userCoordinateId
    }

    override fun subLabels(labels: MutableList<String>) {
        // A blank annotation adds no label.
        if (annotation.isNotBlank()) labels.add(annotation)
    }

    override fun validate(): Boolean { return when {
        // When amplitude itself is null, the elvis returns false from validate at once; otherwise
        // any null or negative component fails.
        amplitude?.toList()?.asSequence()?.filter { it == null || it < 0.0 }?.any() ?: return false -> false
        period?.toList()?.asSequence()?.filter { it == null || it < 0.0 }?.any() ?: return false -> false
        coordinate == null -> false
        // A null repeatCount fails through the elvis; zero passes because only negatives are
        // rejected.
        repeatCount?.let { it < 0 } ?: return false -> false
        accelerationTime?.let { it < 0 } ?: return false -> false
        operatingMode == null -> false
        else -> true
    } }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_PERIODIC))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        // Defaults are filled first so the view model below always binds non-null poses and a
        // coordinate of BASE.
        if (amplitude == null) amplitude = Pose()
        if (period == null) period = Pose()
        if (coordinate == null) coordinate = "BASE"
        if (coordinateSelectItem == null) coordinateSelectItem = "BASE"
        if (operatingMode == null) operatingMode = OperatingMode.SYNC
        find<MovePeriodicNodeViewModel>().apply {
            item = this@MovePeriodicNode
            // rollback reloads the view model's properties from the item just assigned; the nested
            // pose models are bound and reloaded the same way.
            rollback()
            amplitude.item = this@MovePeriodicNode.amplitude
            amplitude.rollback()
            period.item = this@MovePeriodicNode.period
            period.rollback()
        }
        val parameter = arrayOf(
            MovePeriodicNodeView::node.set(this),
            MovePeriodicNodeView::onConfirm.set(onConfirm)
        )
        return find<MovePeriodicNodeView>(FX.defaultScope, *parameter)
    }

    override fun python(pw: PythonWriter) {
        val args = ArrayList<String>()
        // The force-unwraps assume validate passed; a null component here throws.
        args += amplitude!!.toList().joinToString(", ", "amp=[", "]") { it!!.twoDecimalPlace() }
        args += period!!.toList().joinToString(", ", "period=[", "]") { it!!.twoDecimalPlace() }
        args += "atime=${accelerationTime!!.twoDecimalPlace()}"
        args += "repeat=$repeatCount"
        // The four standard coordinate names are written as their packet code; any other selection
        // is written verbatim.
        when (coordinateSelectItem?.getCoordinateName()) {
            "BASE", "TOOL", "USER", "WORLD" -> args += "ref=${coordinateSelectItem?.getPacketCode()}"
            else -> args += "ref=${coordinateSelectItem!!}"
        }
        // The when has no else, so these two branches cover every OperatingMode value.
        val prefix = when (operatingMode!!) {
            OperatingMode.SYNC -> "move_periodic("
            OperatingMode.ASYNC -> "amove_periodic("
        }
        // For example, with repeat 3 in SYNC mode this writes move_periodic(amp=[...],
        // period=[...], atime=..., repeat=3, ref=...).
        pw.appendln(args.joinToString(", ", prefix, ")"), this)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.MOVE_PERIODIC)

    override fun correction() {
        super.correction()
        // Nodes that only have coordinate set take it as the selection, falling back to BASE.
        if (coordinateSelectItem == null) coordinateSelectItem = coordinate ?: "BASE"
        when (coordinateSelectItem!!.getCoordinateName()) {
            "USER" -> {
                val coordId = coordinateSelectItem?.getPacketCode()
                // パケットコードが一致するユーザー座標を選び直す
                fx {
                    // If no user coordinate has the same packet code, firstOrNull yields null, and
                    // both fields become null.
                    coordinateSelectItem = Coordinate.getUserCoordinatesItems()?.firstOrNull {
                        it.getPacketCode() == coordId
                    }
                    coordinate = coordinateSelectItem
                }
            }
        }
        // A conveyor job is dropped back to BASE when no ConveyorNode in the definition has its
        // id, or when the enclosing scope points at a missing conveyor.
        coordinateJobId?.let {
            val parent: ConveyorScopeNode? = closest(ConveyorScopeNode::class)
            val coordinates = definition()!!.findNodes(ConveyorNode::class)
            if (coordinates.filter { conveyor -> conveyor.id == it }.isEmpty()) {
                coordinateJobId = null
                coordinateSelectItem = "BASE"
                coordinate = "BASE"
            } else if (parent != null && coordinates.filter { conveyor -> conveyor.id == parent.coordinateId }.isEmpty()) {
                coordinateJobId = null
                coordinateSelectItem = "BASE"
                coordinate = "BASE"
            }
        }
        // Outside any conveyor scope, a selection that isBaseCoordinate rejects is reset to BASE.
        if (!this.isIncludedConveyorScopeNode()) {
            if (!isBaseCoordinate(coordinateSelectItem)) {
                coordinateJobId = null
                coordinateSelectItem = "BASE"
                coordinate = "BASE"
            }
        }
    }

    override fun workcellItemIds(): List<UUID> {
        val ids = mutableListOf<UUID>()
        // The result is empty when no user coordinate is set.
        if (userCoordinateId != null) ids.add(userCoordinateId!!)
        return ids
    }
}
