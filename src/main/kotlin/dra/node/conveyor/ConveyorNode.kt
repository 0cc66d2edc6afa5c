/*
 * Models a program step that takes an object from a chosen conveyor workcell and stores its
 * coordinates under a named variable, emitting a `get_conveyor_obj` call in the generated Python.
 * The step's settings live in mutable fields that `setValues` copies for `clone` and that the
 * editor view model loads through `rollback`. `getItem` resolves the conveyor ID against the
 * current definition, both for labels and for the emitted conveyor name. `correction` re-syncs the
 * stored pose with the named task pose it refers to.
 */
package dra.node.conveyor

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.FIFOorLIFOType
import dra.dsl.workcell.WorkcellItem
import dra.fx.fx
import dra.fx.set
import dra.node.MotionNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Pose
import dra.node.PoseType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.motion.BlendingMode
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import kotlinx.coroutines.delay
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import java.util.UUID

open class ConveyorNode : Node(), MotionNode {
    override fun clone(): Node = ConveyorNode().also { it.setValues(this) }
    var simpleType: Boolean = true
    var coordinate: String? = null
    var position: Position? = Position.ABSOLUTE
    var variableName: String? = null
    var operatingMode: OperatingMode? = null
    var radius: Double? = null
    var blendingMode: BlendingMode? = null
    var pose: Pose? = null
    var conveyorWorkcellId: UUID? = null
    var conveyorWorkcellName: String? = null
    var coordinatesName: String? = null
    var timeOutUse: Boolean = false
    var timeOut: Double = 0.0
    var pickingRuleItem: FIFOorLIFOType = FIFOorLIFOType.DR_FIFO
    var posType = PosVariable.POSE
    var posxName: String? = null
    var userConfirm: Boolean = false

    /**
     * The cached workcell name is refreshed from the ID first; if the ID no longer matches any
     * enabled conveyor, the name becomes null and no conveyor label is added.
     */
    override fun subLabels(labels: MutableList<String>) {
        if(conveyorWorkcellId != null) {
            val workcellName = conveyorWorkcellId.let { getItem(it) }
            conveyorWorkcellName = workcellName?.name
        }
        if (conveyorWorkcellName.isNullOrBlank().not()) {
            labels.add(conveyorWorkcellName!!)
        }
        if(coordinatesName.isNullOrBlank().not()){
            labels.add(coordinatesName!!)
        }
    }

    /**
     * Every field is assigned directly except `pose`, which goes through its `clone()`.
     */
    protected fun setValues(other: ConveyorNode) {
        super.setValues(other)
        simpleType = other.simpleType
        coordinate = other.coordinate
        position = other.position
        variableName = other.variableName
        pose = other.pose?.clone()
        conveyorWorkcellId = other.conveyorWorkcellId
        conveyorWorkcellName = other.conveyorWorkcellName
        coordinatesName = other.coordinatesName;
        timeOutUse = other.timeOutUse
        timeOut = other.timeOut
        pickingRuleItem = other.pickingRuleItem
        posxName = other.posxName
        userConfirm = other.userConfirm
        posType = other.posType
        operatingMode = other.operatingMode
        radius = other.radius
        blendingMode = other.blendingMode
    }

    /**
     * `python()` dereferences `coordinatesName` with `!!`, so a node failing this check would
     * throw there.
     */
    override fun validate() = conveyorWorkcellId != null && coordinatesName != null

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.CONVEYOR))
    }

    /**
     * Missing `coordinate` and `pose` are defaulted before the editor opens, so the view model
     * never binds to a null pose.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        coordinate = coordinate ?: "BASE"
        pose = pose ?: Pose()
        // Only task poses that have a task coordinate are offered as offset choices.
        val availablePoses = availablePoses().filterValues { it.type == PoseType.TASK && it.taskCoordinate != null}
        val availableVariables = availableVariables()
        // A local snapshot of the ID is used inside the `fx` block below rather than the field.
        val conveyorWorkcellId = conveyorWorkcellId;
        if (conveyorWorkcellName != null){
            val workcellName = conveyorWorkcellId.let { getItem(it) }
            conveyorWorkcellName = workcellName?.name
        }
        val node = this
        // The block waits 100 ms, then fills the view model's pose and variable lists and binds it
        // to this node.
        fx {
            delay(100)
            find<ConveyorNodeViewModel>().apply {
                this.availablePoses.clear()
                this.availablePoses.putAll(availablePoses)
                this.availablePoseKeys.setAll(availablePoses.keys.toList())
                this.availableVariables.clear()
                this.availableVariables.putAll(availableVariables)
                this.availableVariableKeys.setAll(availableVariables.keys.toList())
                item = node
                // In tornadofx, `rollback` after setting `item` loads this node's field values
                // into the view-model properties; the nested pose model is loaded the same way.
                rollback()
                pose.item = node.pose
                pose.rollback()
                isMoveTo.value = false
                enableVisionOption.value = node.isIncludedVisionNode()
                if(conveyorWorkcellId != null){
                    conveyorWorkcellName.value = node.getItem(conveyorWorkcellId)?.name
                }
            }
        }
        // The view comes from the default scope with this node and the confirm callback injected
        // into it.
        return find<ConveyorNodeView>(FX.defaultScope,
            ConveyorNodeView::node set node,
            ConveyorNodeView::onConfirm set onConfirm
        )
    }

    override fun python(pw: PythonWriter) {
        var conveyorName = if (conveyorWorkcellId == null)"" else conveyorWorkcellId!!.let { getItem(it) }?.name
        // Spaces become underscores so the name is a Python identifier, e.g. "Conveyor 1" becomes
        // "Conveyor_1".
        // A conveyor no longer in the definition gives an empty name, as with no conveyor chosen.
        conveyorName = (conveyorName ?: "").replace(" ", "_") //python syntax
        // The local copy shadows the field; `!!` throws if no coordinates name was set.
        var coordinatesName = coordinatesName!!.replace(" ", "_") //python syntax
        // Renders the Python timeout argument: with timeouts off it is "None"; with them on and
        // `timeOut` 5.0 it is 5.0.
        var timeOutUse = if (timeOutUse == false) "None" else timeOut
        // The enum constant's name is emitted as is, for example DR_FIFO.
        var containerType = pickingRuleItem.name

        // The offset is a named variable if one is set; otherwise, when `validEmpty()` is true,
        // the six pose values go through `twoDecimalPlace` and are wrapped as `posx(...)`;
        // otherwise it is "None".
        var variable = when {
            variableName.isNullOrBlank().not() -> variableName!!
            pose!!.validEmpty() -> pose!!.toList().joinToString(", ", "posx(", ")"){ it!!.twoDecimalPlace() }
            else -> "None"
        }

        // Only the POSX mode uses `posxName`; in the other three branches the offset equals
        // `variable`, since `variable` is `variableName` whenever that is non-blank.
        if (posType == PosVariable.POSE && !variableName.isNullOrBlank()) {
            pw.appendln("$coordinatesName = get_conveyor_obj($conveyorName, timeout = $timeOutUse, container_type = $containerType, obj_offset_coord = ${variableName})", this)
        }
        else if(posType == PosVariable.POSE && variableName.isNullOrBlank() && pose!!.validEmpty()){
            pw.appendln("$coordinatesName = get_conveyor_obj($conveyorName, timeout = $timeOutUse, container_type = $containerType, obj_offset_coord = ${variable})", this)
        }
        else if(posType == PosVariable.POSX) {
            pw.appendln("$coordinatesName = get_conveyor_obj($conveyorName, timeout = $timeOutUse, container_type = $containerType, obj_offset_coord = ${posxName})", this)
        } else {
            pw.appendln("$coordinatesName = get_conveyor_obj($conveyorName, timeout = $timeOutUse, container_type = $containerType, obj_offset_coord = ${variable})", this)
        }
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.CONVEYOR)

    /**
     * Keeps the pose in step with the referenced task pose: if that name no longer exists, the
     * reference is cleared and all six pose values become null; otherwise they are copied from it.
     * This requires a non-null `pose`.
     */
    override fun correction() {
        super.correction()
        val availablePoses = availablePoses().filterValues { it.type == PoseType.TASK }
        if (variableName.isNullOrBlank().not()) {
            val newPose = availablePoses[variableName]
            if (newPose == null) {
                variableName = null
            }
            pose!!.pose1 = newPose?.pose1
            pose!!.pose2 = newPose?.pose2
            pose!!.pose3 = newPose?.pose3
            pose!!.pose4 = newPose?.pose4
            pose!!.pose5 = newPose?.pose5
            pose!!.pose6 = newPose?.pose6
        }
    }

    /**
     * A null ID gives null without touching the definition. Otherwise `definition()` must be
     * non-null, and the result is null when the enabled conveyor list is null or has no item with
     * that ID.
     */
    private fun getItem(itemId: UUID?): WorkcellItem? {
        if (itemId == null){
            return null
        }
        return definition()!!.instance.enableConveyorListAll?.find { it.id == itemId }
    }
}
