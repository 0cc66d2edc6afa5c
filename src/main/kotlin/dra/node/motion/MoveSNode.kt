/*
 * A motion node that keeps two full sets of settings, joint-space and task-space, and uses
 * `movetype` to decide which set is live. Its children are segment nodes that supply the
 * waypoints. `view()` fills defaults for both sets, loads them into shared view models and opens
 * the editor. `python()` turns the live set and the children into one `movesj`/`amovesj` or
 * `movesx`/`amovesx` line, sometimes after a welding-condition line. `correction()` repairs stale
 * coordinate, conveyor, vision and speed settings before the node is used again.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import dra.extenstion.getCoordinateName
import dra.extenstion.getPacketCode
import dra.fx.fx
import dra.fx.set
import dra.node.ComplexNode
import dra.node.Coordinate
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PoseType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseWorkcellItem
import dra.node.advanced.VisionJobVariable
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import java.util.UUID
import tornadofx.FX
import tornadofx.find
import tornadofx.isDouble

/**
 * Both setting sets are kept at the same time, so switching `movetype` back and forth keeps each
 * side's values. `speedType` is the one field the two sides share.
 */
class MoveSNode : MultiPoseMotionNode(), HasJointSpeedAttribute, HasVisionAttribute, HasTaskSpeedAttribute, UseWorkcellItem, HasWeldingAttribute {
    // joint
    var annotationJ = ""
    /**
     * Only the exact string "Move_SJ" selects the joint branch. "Move_SX" and any other string
     * take the task branch everywhere in this class.
     */
    var movetype = "Move_SX"
    var positionJ: Position? = null
    override var speedType: SpeedType? = null
    /**
     * The getter never reads the backing field, so whatever is written here, reads follow
     * `movetype`. For example, "Move_SJ" gives JOINT and an unknown string gives TASK.
     */
    override var speedPoseType = PoseType.TASK
        get() = when (movetype) {
            "Move_SJ" -> PoseType.JOINT
            "Move_SX" -> PoseType.TASK
            else -> PoseType.TASK
        }
    override var velocityVariableName: String? = null
    override var accelerationVariableName: String? = null
    override var velocity: Double? = null
    override var acceleration: Double? = null
    /**
     * Reads return `timeJ` or `timeX` depending on `movetype`, and writes land in a backing field
     * that the getter never returns. To change the effective time, set `timeJ` or `timeX`
     * directly.
     */
    override var time: Double? = null
        get() = when (movetype) {
            "Move_SJ" -> timeJ
            "Move_SX" -> timeX
            else -> timeX
        }
    var timeJ: Double? = null
    var timeX: Double? = null
    var operatingModeJ: OperatingMode? = null

    /**
     * This is the only id that `workcellItemIds()` reports.
     */
    var userCoordinateId: UUID? = null
    // task
    var annotationX = ""
    /**
     * `coordinateSelectItemX` is what `python()` writes as `ref=`. `correction()` derives this
     * field from it for USER coordinates or resets both to "BASE".
     */
    var coordinateX: String? = null
    var positionX: Position? = null
    override var translationalVelocityVariableName: String? = null
    override var translationalAccelerationVariableName: String? = null
    override var rotationalVelocityVariableName: String? = null
    override var rotationalAccelerationVariableName: String? = null
    override var translationalVelocity: Double? = null
    override var translationalAcceleration: Double? = null
    override var rotationalVelocity: Double? = null
    override var rotationalAcceleration: Double? = null
    var operatingModeX: OperatingMode? = null
    var velocityOptionX: VelocityOption? = null
    override var isUseVision: Boolean = false
    override var visionJobVariable: VisionJobVariable? = null
    /**
     * When set, this must match the id of an existing `ConveyorNode`. If it does not,
     * `correction()` clears it and falls back to BASE/ABSOLUTE.
     */
    var coordinateJobIdX: UUID? = null
    var coordinateJobVariableX: VisionJobVariable? = null
    var coordinateSelectItemX: String? = null
    // WELDING
    override var weldingConditionItem: UUID? = null
    override var weavingItem: UUID? = null
    /**
     * Defaults to true, but welding output, welding validation and the Arc labels also require
     * `isIncludeWeldingNode()`.
     */
    override var isUseWelding: Boolean = true
    override var jobNumber = ""
    override var synergicId = ""
    override var weldingAdjVoltage = ""
    override var weldingAdjWFSpeed = ""
    override var voltageCorrection = ""
    override var dynamicCorrection = ""
    override var weavingAdjOffsetY = ""
    override var weavingAdjOffsetZ = ""
    override var weavingAdjWidth = 100
    override var weldingSpeedType: WeldingSpeedType? = null
    override var weldingTransVelocity: Double = 250.0
    override var weldingTransAcceleration: Double = 70.0
    override var weldingRotationalVelocity: Double = 101.25
    override var weldingRotationalAcceleration: Double = 405.0


    /**
     * Builds a fresh node and copies this node's settings into it through `setValues`. Because
     * `movetype` is copied too, the derived `time` and `speedPoseType` of the copy match the
     * source.
     */
    override fun clone() = MoveSNode().apply {
        setValues(this@MoveSNode)
    }

    /**
     * Setting both position modes back to null lets the next `view()` or `setDefaultValues()`
     * choose ABSOLUTE again. Only children of the two segment types are reset; any other child is
     * left alone.
     */
    override fun reset() {
        super.reset()
        positionX = null
        positionJ = null
        children.forEach {
            when (it) {
                is MoveSSegmentNodeJ -> it.reset()
                is MoveSSegmentNodeX -> it.reset()
            }
        }
    }

    /**
     * Copies both the joint and task sets no matter which one is live, so a clone keeps the
     * inactive side as well.
     */
    private fun setValues(other: MoveSNode) {
        super.setValues(other)
        // joint
        annotationJ = other.annotationJ
        positionJ = other.positionJ
        speedType = other.speedType
        velocityVariableName = other.velocityVariableName
        accelerationVariableName = other.accelerationVariableName
        velocity = other.velocity
        acceleration = other.acceleration
        timeJ = other.timeJ
        operatingModeJ = other.operatingModeJ

        // task
        annotationX = other.annotationX
        movetype = other.movetype
        coordinateX = other.coordinateX
        positionX = other.positionX
        speedType = other.speedType
        translationalVelocityVariableName = other.translationalVelocityVariableName
        translationalAccelerationVariableName = other.translationalAccelerationVariableName
        rotationalVelocityVariableName = other.rotationalVelocityVariableName
        rotationalAccelerationVariableName = other.rotationalAccelerationVariableName
        translationalVelocity = other.translationalVelocity
        translationalAcceleration = other.translationalAcceleration
        rotationalVelocity = other.rotationalVelocity
        rotationalAcceleration = other.rotationalAcceleration
        timeX = other.timeX
        operatingModeX = other.operatingModeX
        velocityOptionX = other.velocityOptionX
        isUseVision = other.isUseVision
        visionJobVariable = other.visionJobVariable
        coordinateSelectItemX = other.coordinateSelectItemX
        coordinateJobIdX = other.coordinateJobIdX
        coordinateJobVariableX = other.coordinateJobVariableX

        userCoordinateId = other.userCoordinateId

        // welding
        weldingConditionItem = other.weldingConditionItem ?: null
        weavingItem = other.weavingItem ?: null
        isUseWelding = other.isUseWelding
        jobNumber = other.jobNumber ?: ""
        synergicId = other.synergicId ?: ""
        weldingAdjVoltage = other.weldingAdjVoltage ?: ""
        weldingAdjWFSpeed = other.weldingAdjWFSpeed ?: ""
        voltageCorrection = other.voltageCorrection ?: ""
        dynamicCorrection = other.dynamicCorrection ?: ""
        weavingAdjOffsetY = other.weavingAdjOffsetY ?: ""
        weavingAdjOffsetZ = other.weavingAdjOffsetZ ?: ""
        weavingAdjWidth = other.weavingAdjWidth
        weldingSpeedType = other.weldingSpeedType ?: null
        weldingTransVelocity = other.weldingTransVelocity
        weldingTransAcceleration = other.weldingTransAcceleration
        weldingRotationalVelocity = other.weldingRotationalVelocity
        weldingRotationalAcceleration = other.weldingRotationalAcceleration
    }

    /**
     * Reports the variable names the live speed settings refer to, using the joint-speed or
     * task-speed version chosen by `movetype`.
     */
    override fun getUsedVariableNameSet(): Set<String> {
        return when (movetype) {
            "Move_SJ" -> super<HasJointSpeedAttribute>.getUsedVariableNameSet()
            "Move_SX" -> super<HasTaskSpeedAttribute>.getUsedVariableNameSet()
            else -> super<HasTaskSpeedAttribute>.getUsedVariableNameSet()
        }
    }

    /**
     * Adds the label lines shown for the node: the move type, then any non-blank annotation. In
     * task mode it adds "Arc On" or "Arc Off" only if `weldingSpeedType` has been set (`view()`
     * sets it) and a welding node is included.
     */
    override fun subLabels(labels: MutableList<String>) {
        if (movetype == "Move_SJ") {
            labels.add(movetype)
            if (annotationJ.isNotBlank()) {
                labels.add(annotationJ)
            }
        } else {
            labels.add(movetype)
            if (annotationX.isNotBlank()) {
                labels.add(annotationX)
            }
            if (weldingSpeedType != null && isIncludeWeldingNode()) {
                if (isUseWelding) labels.add("Arc On")
                else labels.add("Arc Off")
            }
        }
    }

    /**
     * Fills only the live branch's null fields and leaves values that are already set unchanged.
     * Unlike `view()`, it does not touch velocities, accelerations or times.
     */
    fun setDefaultValues() {
        if (movetype == "Move_SJ") {
            if (speedType == null) speedType = SpeedType.GLOBAL
            if (positionJ == null) positionJ = Position.ABSOLUTE
            if (operatingModeJ == null) operatingModeJ = OperatingMode.SYNC
        } else {
            if (speedType == null) speedType = SpeedType.GLOBAL
            if (positionX == null) positionX = Position.ABSOLUTE
            if (coordinateX == null) coordinateX = "BASE"
            if (operatingModeX == null) operatingModeX = OperatingMode.SYNC
            if (velocityOptionX == null) velocityOptionX = VelocityOption.NONE
        }
    }

    /**
     * In the task branch, the welding clause fails only when welding is on, a welding node is
     * included and `validateWelding()` is false. For example, `isUseWelding` true with no welding
     * node still passes.
     */
    override fun validate() = if (movetype == "Move_SJ") {
        super.validate() &&
                validateSpeed() &&
                positionJ != null &&
                operatingModeJ != null
    } else {
        super.validate() &&
                validateSpeed() &&
                positionX != null &&
                coordinateX != null &&
                operatingModeX != null &&
                velocityOptionX != null &&
                validateVision() &&
                !(isUseWelding && !validateWelding() && isIncludeWeldingNode())
    }

    /**
     * Accepts exactly what the parent class accepts; no extra rule is added.
     */
    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        return super.isAcceptedNode(index, node, parentNode)
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.MOVE_S)
        super.tree(trees)
    }

    /**
     * Requires `definition()` to be non-null; `!!` throws otherwise. The value comes from the
     * robot's `degreeDefaultSpeed`.
     */
    override fun defaultVelocity(): Double = definition()!!.instance.moveAttribute.degreeDefaultSpeed

    override fun defaultAcceleration(): Double = definition()!!.instance.moveAttribute.degreeDefaultAcc

    /**
     * Applies the joint or task speed correction chosen by `movetype`, following the same dispatch
     * as `getUsedVariableNameSet`.
     */
    override fun correctionSpeed() {
        when (movetype) {
            "Move_SJ" -> super<HasJointSpeedAttribute>.correctionSpeed()
            "Move_SX" -> super<HasTaskSpeedAttribute>.correctionSpeed()
            else -> super<HasTaskSpeedAttribute>.correctionSpeed()
        }
    }

    /**
     * Defaults for both branches are filled whatever `movetype` is, so switching mode in the
     * editor finds no nulls. Each view model is looked up in `FX.defaultScope`, given this node as
     * `item` and rolled back so it shows the node's current values. Only then is `MoveSNodeView`
     * opened with the node and `onConfirm` injected.
     */
    override fun view(onConfirm: () -> Unit) = definition()!!.instance.let { robot ->
        val moveAttribute = robot.moveAttribute
        if (positionJ == null) positionJ = Position.ABSOLUTE
        if (speedType == null) speedType = SpeedType.GLOBAL
        if (velocity == null) velocity = defaultVelocity()
        if (acceleration == null) acceleration = defaultAcceleration()
        // `time` has a custom getter, so this check tests `timeJ` or `timeX`. The next two lines
        // are what actually fill those fields.
        if (time == null) time = moveAttribute.defaultMoveTime
        if (timeJ == null) timeJ = moveAttribute.defaultMoveTime
        if (timeX == null) timeX = moveAttribute.defaultMoveTime
        if (operatingModeJ == null) operatingModeJ = OperatingMode.SYNC
        // Keeps only the variables whose value text parses as a double. Both the joint and task
        // view models receive this same filtered map.
        val doubleAvailableVariables = availableVariables().filter { (_, v) -> v.isDouble() }
        find<MoveSNodeViewModelJ>(FX.defaultScope).let {
            it.availableVariables.clear()
            it.availableVariables.putAll(doubleAvailableVariables)
            it.availableVariableKeys.setAll(doubleAvailableVariables.keys.toList())
            it.item = this
            it.rollback()
        }


        if (coordinateX == null) coordinateX = "BASE"
        if (coordinateSelectItemX == null) coordinateSelectItemX = "BASE"
        if (positionX == null) positionX = Position.ABSOLUTE
        if (speedType == null) speedType = SpeedType.GLOBAL
        if (translationalVelocity == null) translationalVelocity = defaultTranslationalVelocity()
        if (translationalAcceleration == null) translationalAcceleration = defaultTranslationalAcceleration()
        if (rotationalVelocity == null) rotationalVelocity = defaultRotationalVelocity()
        if (rotationalAcceleration == null) rotationalAcceleration = defaultRotationalAcceleration()
        if (time == null) time = moveAttribute.defaultMoveTime
        if (operatingModeX == null) operatingModeX = OperatingMode.SYNC
        if (velocityOptionX == null) velocityOptionX = VelocityOption.NONE
        // Setting this here is what later lets `subLabels` show "Arc On" or "Arc Off".
        if (weldingSpeedType == null) weldingSpeedType = WeldingSpeedType.GLOBAL
        find<MoveSWeldingItemViewModelX>(FX.defaultScope).let {
            it.enableWeldingOption.value = isIncludeWeldingNode()
            it.item = this
            it.rollback()
        }
        find<MoveSNodeViewModelX>(FX.defaultScope).let {
            it.availableVariables.clear()
            it.availableVariables.putAll(doubleAvailableVariables)
            it.availableVariableKeys.setAll(doubleAvailableVariables.keys.toList())
            it.item = this
            it.rollback()
            // Set after `rollback()`, so the vision switch reflects whether a vision node is
            // included right now.
            it.enableVisionOption.value = isIncludedVisionNode()
        }

        find<MoveSNodeView>(
                FX.defaultScope,
                (MoveSNodeView::node).set(this),
                (MoveSNodeView::onConfirm).set(onConfirm)
        )
    }

    /**
     * Each child is cast to the segment type for the current branch, so a child of any other type
     * throws `ClassCastException`. In the joint branch, a non-blank `variableName` is written as
     * is; otherwise the pose becomes `posj(...)` with every value passed through
     * `twoDecimalPlace`. For example, two children give `[posj(...), wp2]`, followed by the speed
     * arguments.
     */
    override fun python(pw: PythonWriter) {
        if (movetype == "Move_SJ") {
            val args = mutableListOf<String>()
            children
                    .asSequence()
                    .map { it as MoveSSegmentNodeJ }
                    .toList()
                    .map { it.variableName?.takeIf(String::isNotBlank) ?: it.pose!!.toList().joinToString(", ", "posj(", ")") { d -> d!!.twoDecimalPlace() } }
                    .joinToString(", ", "[", "]")
                    .let(args::add)
            pythonBySpeed(args)
            // `mod=` is written only for RELATIVE. ABSOLUTE adds no argument.
            if (positionJ == Position.RELATIVE) args.add("mod=${positionJ!!.code}")
            // `!!` requires `operatingModeJ` to be set first, which `view()` or
            // `setDefaultValues()` does.
            when (operatingModeJ!!) {
                OperatingMode.SYNC -> "movesj(${args.joinToString(", ")})"
                OperatingMode.ASYNC -> "amovesj(${args.joinToString(", ")})"
            }.let { pw.appendln(it, this) }
        } else {
            // The welding-condition line is written before the motion line, and only when the
            // closest welding node has a condition item or a weaving item.
            if (isUseWelding && isIncludeWeldingNode()) {
                getClosestWeldingNode()?.let { weldingNode ->
                    if (weldingNode.weldingConditionItem != null || weldingNode.weavingConditionItem != null) {
                        mutableListOf<String>().apply { pythonByWeldingCondition(this) }.joinToString(", ", "", ")").let { pw.appendln(it, this) }
                    }
                }
            }

            // The vision tool name is used only when vision is both included and enabled, and in
            // that case it must be non-null.
            val (_, visionToolName) = jobAndVariable()
            val args = mutableListOf<String>()
            children
                    .asSequence()
                    .map { it as MoveSSegmentNodeX }
                    .toList()
                    .map { if (positionX == Position.ABSOLUTE && !it.variableName.isNullOrBlank()) it.variableName!! else it.pose!!.toList().joinToString(", ", "posx(", ")") { d -> d!!.twoDecimalPlace() } }
                    .map { if (isIncludedVisionNode() && isUseVision) "${visionFunction}($it, ${visionToolName!!})" else it }
                    .joinToString(", ", "[", "]")
                    .let(args::add)
            // The welding speed arguments take the place of the normal speed arguments; the two
            // are never both written.
            if (isUseWelding && isIncludeWeldingNode()) {
                pythonByWeldingSpeed(args)
            } else {
                pythonBySpeed(args)
            }

            // The four standard names are written as their packet code; any other selection is
            // written raw. A null `coordinateSelectItemX` reaches the `else` branch and `!!`
            // throws, so `correction()` or `view()` must have seeded it first.
            when (coordinateSelectItemX?.getCoordinateName()) {
                "BASE", "TOOL", "USER", "WORLD" -> args.add("ref=${coordinateSelectItemX?.getPacketCode()}")
                else -> args.add("ref=${coordinateSelectItemX!!}")
            }
            if (positionX == Position.RELATIVE) args.add("mod=${positionX!!.code}")
            // `vel_opt=` appears only for CONSTANT. NONE adds nothing.
            if (velocityOptionX == VelocityOption.CONSTANT) args.add("vel_opt=${velocityOptionX!!.code}")
            if (isUseWelding && isIncludeWeldingNode()) {
                args.add("app_type=DR_MV_APP_WELD")
            } else {
                args.add("app_type=DR_MV_APP_NONE")
            }
            // `!!` requires `operatingModeX` to be set by defaults first.
            when (operatingModeX!!) {
                OperatingMode.SYNC -> "movesx(${args.joinToString(", ")})"
                OperatingMode.ASYNC -> "amovesx(${args.joinToString(", ")})"
            }.let { pw.appendln(it, this) }
        }
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.MOVE_S)
    }

    /**
     * The order matters: the selection is first seeded from `coordinateX`, then a USER item is
     * looked up again, then the conveyor and scope checks may reset it to BASE, and only then are
     * vision and speed corrected.
     */
    override fun correction() {
        super.correction()
        if (movetype == "Move_SJ") {
            correctionSpeed()
        } else {
            if (coordinateSelectItemX == null) {
                coordinateSelectItemX = (coordinateX ?: "BASE")
            }
            if (coordinateSelectItemX!!.getCoordinateName() == "USER") {
                val coordId = coordinateSelectItemX?.getPacketCode()
                // The USER item is looked up again by packet code. If no item matches,
                // `firstOrNull` gives null and both coordinate fields become null.
                fx {
                    coordinateSelectItemX = Coordinate.getUserCoordinatesItems()?.firstOrNull { it.getPacketCode() == coordId }
                    coordinateX = coordinateSelectItemX
                }
            }
            // The node falls back to BASE/ABSOLUTE when its job id no longer matches any
            // `ConveyorNode`, or when the enclosing conveyor scope points at a coordinate id that
            // no `ConveyorNode` has.
            if (coordinateJobIdX != null) {
                val conveyorScopeNode = closest(ConveyorScopeNode::class)
                val conveyorNodes = definition()!!.findNodes(ConveyorNode::class)
                if (conveyorNodes.none { it.id == coordinateJobIdX } ||
                        (conveyorScopeNode != null && conveyorNodes.none { it.id == conveyorScopeNode.coordinateId })
                ) {
                    coordinateJobIdX = null
                    coordinateSelectItemX = "BASE"
                    coordinateX = "BASE"
                    positionX = Position.ABSOLUTE
                }
            }
            // Outside a conveyor scope, any selection that `isBaseCoordinate` rejects is forced
            // back to BASE with ABSOLUTE position, and the job id is cleared.
            if (!isIncludedConveyorScopeNode() && !isBaseCoordinate(coordinateSelectItemX)) {
                coordinateJobIdX = null
                coordinateSelectItemX = "BASE"
                coordinateX = "BASE"
                positionX = Position.ABSOLUTE
            }
            correctionVision()
            correctionSpeed()
        }
    }

    /**
     * A new list is built on every call, holding `userCoordinateId` only when it is set and empty
     * otherwise.
     */
    override fun workcellItemIds(): MutableList<UUID> {
        return mutableListOf<UUID>().apply {
            if (userCoordinateId != null) add(userCoordinateId!!)
        }
    }

}
