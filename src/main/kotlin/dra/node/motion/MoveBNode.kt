/*
 * Models a blended motion command whose linear and circular segment children are written out as
 * one script call. The fields hold speed, frame, vision and welding settings: setValues copies
 * them for clone, view fills in missing defaults before binding the node into two view models, and
 * validate checks the required ones. python walks the children in order, building one posb entry
 * per segment, then adds speed, ref, mod and app_type arguments and chooses moveb or amoveb. When
 * welding applies it may write a welding-condition line first. correction repairs the frame
 * selection against user frames and the enclosing conveyor scope, then runs the vision and speed
 * corrections.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import dra.extenstion.getCoordinateName
import dra.extenstion.getPacketCode
import dra.fx.fx
import dra.fx.set
import dra.node.Pose
import dra.node.ComplexNode
import dra.node.Coordinate
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UnsupportedOperationNodeException
import dra.node.UseVariableNode
import dra.node.UseWorkcellItem
import dra.node.advanced.VisionJobVariable
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.welding.WeldingNode
import java.util.UUID
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isDouble

/**
 * Children are limited to MoveL and MoveC segment nodes, which supply the poses and radii that
 * python writes.
 */
class MoveBNode : MultiPoseMotionNode(), HasVisionAttribute, HasTaskSpeedAttribute, UseVariableNode, UseWorkcellItem,
    HasWeldingAttribute {
    /**
     * This is the only id reported by workcellItemIds; while it is null that list is empty.
     */
    var userCoordinateId: UUID? = null

    /**
     * Shown as a sub-label whenever it is not blank.
     */
    var annotation: String = ""

    /**
     * correction keeps this in step with coordinateSelectItem, but python reads only
     * coordinateSelectItem for the ref argument.
     */
    var coordinate: String? = null

    /**
     * python uses segment variable names only when this is ABSOLUTE; with any other value it
     * writes the literal pose values.
     */
    var position: Position? = null
        set(value) {
            // Relative positions cannot refer to pose variables
            if (value == Position.RELATIVE) {
                for (node in children) {
                    // Only the two segment kinds are changed; other child kinds keep their fields.
                    when (node) {
                        is MoveLSegmentNode -> {
                            node.variableName = null
                        }

                        is MoveCSegmentNode -> {
                            node.variableName1 = null
                            node.variableName2 = null
                        }

                        else -> {
                            UnsupportedOperationNodeException("")
                        }
                    }
                }
            }
            // The field is assigned only after the loop, so every assignment of RELATIVE clears
            // the names again, even when the value was already RELATIVE, including the copy made
            // in setValues.
            field = value
        }

    /**
     * Stays null until setDefaultValues or view fills in GLOBAL.
     */
    override var speedType: SpeedType? = null

    override var translationalVelocityVariableName: String? = null

    override var translationalAccelerationVariableName: String? = null

    override var rotationalVelocityVariableName: String? = null

    override var rotationalAccelerationVariableName: String? = null

    override var translationalVelocity: Double? = null

    override var translationalAcceleration: Double? = null

    override var rotationalVelocity: Double? = null

    override var rotationalAcceleration: Double? = null

    /**
     * view fills this from the definition's defaultMoveTime when it is null.
     */
    override var time: Double? = null

    /**
     * SYNC writes moveb and ASYNC writes amoveb; python dereferences it with !!, so it must be
     * set, which validate checks.
     */
    var operatingMode: OperatingMode? = null

    override var isUseVision: Boolean = false

    override var visionJobVariable: VisionJobVariable? = null

    /**
     * The frame selection written as ref; getCoordinateName maps it to BASE, TOOL, USER, WORLD or
     * some other name.
     */
    var coordinateSelectItem: String? = null

    /**
     * Id of a ConveyorNode; correction clears it unless a matching conveyor exists and the
     * enclosing conveyor scope also resolves to a conveyor.
     */
    var coordinateJobId: UUID? = null

    var coordinateJobVariable: VisionJobVariable? = null

    override var weldingConditionItem: UUID? = null
    override var weavingItem: UUID? = null
    /**
     * Welding output needs this flag and an included welding node, so a true default alone writes
     * nothing extra.
     */
    override var isUseWelding: Boolean = true

    override var jobNumber: String = ""

    override var synergicId: String = ""

    override var weldingAdjVoltage: String = ""

    override var weldingAdjWFSpeed: String = ""

    override var voltageCorrection: String = ""

    override var dynamicCorrection: String = ""

    override var weavingAdjOffsetY: String = ""

    override var weavingAdjOffsetZ: String = ""

    override var weavingAdjWidth: Int = 100

    /**
     * While this is null, subLabels adds no Arc On or Arc Off label; view sets GLOBAL.
     */
    override var weldingSpeedType: WeldingSpeedType? = null
    override var weldingTransVelocity: Double = 250.0
    override var weldingTransAcceleration: Double = 70.0
    override var weldingRotationalVelocity: Double = 101.25
    override var weldingRotationalAcceleration: Double = 405.0

    /**
     * Builds a fresh node and copies this node's settings into it through setValues.
     */
    override fun clone(): Node = MoveBNode().also { it.setValues(this) }

    /**
     * Setting position to null does not touch the children, because the setter clears variable
     * names only for RELATIVE; each segment child is then reset separately.
     */
    override fun reset() {
        super.reset()
        position = null
        children.forEach { node ->
            when (node) {
                is MoveLSegmentNode -> {
                    node.reset()
                }

                is MoveCSegmentNode -> {
                    node.reset()
                }
            }
        }
    }

    private fun setValues(other: MoveBNode) {
        // The base motion state is copied before the fields below. The position assignment runs
        // the setter, so copying RELATIVE clears variable names on whatever children the copy
        // holds at that point.
        super<MultiPoseMotionNode>.setValues(other)

        annotation = other.annotation
        coordinate = other.coordinate
        position = other.position
        speedType = other.speedType
        translationalVelocityVariableName = other.translationalVelocityVariableName
        translationalAccelerationVariableName = other.translationalAccelerationVariableName
        rotationalVelocityVariableName = other.rotationalVelocityVariableName
        rotationalAccelerationVariableName = other.rotationalAccelerationVariableName
        translationalVelocity = other.translationalVelocity
        translationalAcceleration = other.translationalAcceleration
        rotationalVelocity = other.rotationalVelocity
        rotationalAcceleration = other.rotationalAcceleration
        time = other.time
        operatingMode = other.operatingMode
        isUseVision = other.isUseVision
        visionJobVariable = other.visionJobVariable
        coordinateSelectItem = other.coordinateSelectItem
        coordinateJobId = other.coordinateJobId
        coordinateJobVariable = other.coordinateJobVariable
        userCoordinateId = other.userCoordinateId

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
     * Example: with weldingSpeedType GLOBAL, a welding node included and isUseWelding false, the
     * labels are the annotation, if any, followed by "Arc Off".
     */
    public override fun subLabels(labels: MutableList<String>) {
        if (annotation.isNotBlank()) {
            labels.add(annotation)
        }
        if (weldingSpeedType == null) {
        } else {
            if (isIncludeWeldingNode()) {
                if (isUseWelding) {
                    labels.add("Arc On")
                } else {
                    labels.add("Arc Off")
                }
            }
        }
    }

    /**
     * Fills only fields that are null. Unlike view, it leaves coordinateSelectItem, the velocity
     * values and weldingSpeedType as they are.
     */
    fun setDefaultValues() {
        if (speedType == null) {
            speedType = SpeedType.GLOBAL
        }
        if (position == null) {
            position = Position.ABSOLUTE
        }
        if (coordinate == null) {
            coordinate = "BASE"
        }
        if (operatingMode == null) operatingMode = OperatingMode.SYNC
    }

    /**
     * Checks run in order and the first failure returns false. A welding failure counts only when
     * isUseWelding is set and a welding node is included.
     */
    override fun validate(): Boolean {
        if (!super.validate()) {
            return false
        } else if (!validateSpeed()) {
            return false
        } else if (position == null) {
            return false
        } else if (coordinate == null) {
            return false
        } else if (operatingMode == null) {
            return false
        } else if (!validateVision()) {
            return false
        } else if (isUseWelding) {
            if (!validateWelding()) {
                if (isIncludeWeldingNode()) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Segment nodes are passed to the base check; any other node is refused with a message on
     * standard error.
     */
    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        return when (node) {
            is MoveLSegmentNode, is MoveCSegmentNode -> super.isAcceptedNode(index, node, parentNode)
            else -> {
                System.err.println("MoveLSegmentNode, MoveCSegmentNode 만 추가 가능")
                false
            }
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        // This node's entry is added before super adds the rest, so it comes ahead of its
        // children.
        trees.add(Tree(this, NodeType.MOVE_B))
        super.tree(trees)
    }

    /**
     * Missing values are written onto the node itself before the view opens, so opening the view
     * changes the node even if it is never confirmed. It also requires definition() to be
     * non-null.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this

        val moveAttribute = node.definition()!!.instance.moveAttribute

        if (node.coordinate == null) node.coordinate = "BASE"
        if (node.coordinateSelectItem == null) node.coordinateSelectItem = "BASE"
        if (node.position == null) node.position = Position.ABSOLUTE
        if (node.speedType == null) node.speedType = SpeedType.GLOBAL
        if (node.translationalVelocity == null) node.translationalVelocity = node.defaultTranslationalVelocity()
        if (node.translationalAcceleration == null) node.translationalAcceleration =
            node.defaultTranslationalAcceleration()
        if (node.rotationalVelocity == null) node.rotationalVelocity = node.defaultRotationalVelocity()
        if (node.rotationalAcceleration == null) node.rotationalAcceleration = node.defaultRotationalAcceleration()
        if (node.time == null) node.time = moveAttribute.defaultMoveTime
        if (node.operatingMode == null) node.operatingMode = OperatingMode.SYNC
        if (node.weldingSpeedType == null) {
            node.weldingSpeedType = WeldingSpeedType.GLOBAL
        }
        // Only variables whose value parses as a double are offered to the view model.
        val variables = node.availableVariables().filter {
            it.value.isDouble()
        }
        // item is assigned before rollback, so rollback reloads the view model's properties from
        // this node.
        find<MoveBWeldingItemViewModel>().run {
            enableWeldingOption.value = node.isIncludeWeldingNode()
            item = node
            rollback()
        }
        find<MoveBNodeViewModel>().apply {
            availableVariables.clear()
            availableVariables.putAll(variables)
            availableVariableKeys.setAll(variables.keys.toList())
            item = node
            rollback()
            // Set after rollback, so the reload does not overwrite it.
            enableVisionOption.value =
                node.isIncludedVisionNode()
        }
        // The view is looked up in the default scope with this node and the confirm callback
        // injected.
        return find<MoveBNodeView>(FX.defaultScope,
            MoveBNodeView::node set node,
            MoveBNodeView::onConfirm set onConfirm,
        )
    }

    override fun python(pw: PythonWriter) {
        // The welding preamble is written only when welding is on, a welding node is included, a
        // closest welding node exists and it has a welding or weaving condition item.
        if (isUseWelding) {
            if (isIncludeWeldingNode()) {
                val weldingNode: WeldingNode? = this.getClosestWeldingNode()
                if (weldingNode != null) {
                    if (weldingNode.weldingConditionItem != null || weldingNode.weavingConditionItem != null) {
                        val args = mutableListOf<String>()
                        pythonByWeldingCondition(args)
                        // Only a closing parenthesis is appended, so the text before it comes from
                        // the arguments that pythonByWeldingCondition adds.
                        val script = args.joinToString(", ", "", ")")
                        pw.appendln(script, this)
                    }
                }
            }
        }
        // Only toolName is used below, to wrap poses for vision; it is dereferenced with !!, so it
        // must be non-null whenever vision applies.
        val (fileName, toolName) = this.jobAndVariable()

        val args = mutableListOf<String>()
        val poses = mutableListOf<String>()
        for (node in children) {
            when (node) {
                is MoveLSegmentNode -> {
                    val poseVar = node.variableName
                    // Example: ABSOLUTE with variableName "p1" yields "p1"; RELATIVE, or a blank
                    // name, yields posx(...) with each pose value formatted by twoDecimalPlace.
                    val finalPoseVar = if (position == Position.ABSOLUTE && poseVar.isNullOrBlank().not()) {
                        poseVar
                    } else {
                        node.pose!!.toList().joinToString(", ", "posx(", ")") { it!!.twoDecimalPlace() }
                    }
                    // With vision, the pose becomes visionFunction(pose, toolName) instead of the
                    // bare pose.
                    val finalPoseCode = if (isIncludedVisionNode() && isUseVision) {
                        "${visionFunction}($finalPoseVar, ${toolName!!})"
                    } else {
                        finalPoseVar
                    }
                    // Example entry: posb(DR_LINE, p1, radius=10.00).
                    poses.add("posb(DR_LINE, $finalPoseCode, radius=${node.radius!!.twoDecimalPlace()})")
                }

                is MoveCSegmentNode -> {
                    val poseVar1 = node.variableName1
                    val finalPoseCode1 = if (position == Position.ABSOLUTE && poseVar1.isNullOrBlank().not()) {
                        poseVar1
                    } else {
                        node.pose1!!.toList().joinToString(", ", "posx(", ")") { it!!.twoDecimalPlace() }
                    }
                    val finalPoseCode1Translated = if (isIncludedVisionNode() && isUseVision) {
                        "${visionFunction}($finalPoseCode1, ${toolName!!})"
                    } else {
                        finalPoseCode1
                    }
                    val poseVar2 = node.variableName2
                    val finalPoseCode2 = if (position == Position.ABSOLUTE && poseVar2.isNullOrBlank().not()) {
                        poseVar2
                    } else {
                        node.pose2!!.toList().joinToString(", ", "posx(", ")") { it!!.twoDecimalPlace() }
                    }
                    val finalPoseCode2Translated = if (isIncludedVisionNode() && isUseVision) {
                        "${visionFunction}($finalPoseCode2, ${toolName!!})"
                    } else {
                        finalPoseCode2
                    }
                    // Both poses go through the same variable-or-literal and vision steps, and are
                    // written in pose1, pose2 order.
                    poses.add(
                        "posb(DR_CIRCLE, $finalPoseCode1Translated, $finalPoseCode2Translated, radius=${
                            node.radius!!.twoDecimalPlace()
                        })"
                    )
                }
            }
        }
        // The entries form one list argument, such as [posb(...), posb(...)]; a node without
        // children writes [].
        args.add(poses.joinToString(", ", "[", "]"))
        // Uses the same condition as app_type below, so the welding speed arguments and
        // DR_MV_APP_WELD always appear together.
        if (isUseWelding &&
            isIncludeWeldingNode()
        ) {
            pythonByWeldingSpeed(args)
        } else {

            pythonBySpeed(args)
        }
        // Standard frames are written as their packet code; any other item is written as is. A
        // null item, left by a deleted user frame, is written as BASE.
        when (coordinateSelectItem?.let { it.getCoordinateName() }) {
            "BASE", "TOOL", "USER", "WORLD" -> {
                args.add("ref=" + coordinateSelectItem?.let { it.getPacketCode() })
            }

            null -> {
                args.add("ref=" + "BASE".getPacketCode())
            }

            else -> {
                args.add("ref=" + coordinateSelectItem!!)
            }
        }

        // position must be set here; validate rejects a null position.
        args.add("mod=" + position!!.code)

        if (isUseWelding &&
            isIncludeWeldingNode()
        ) {
            args.add("app_type=DR_MV_APP_WELD")
        } else {
            args.add("app_type=DR_MV_APP_NONE")
        }

        // The when covers both modes, so adding a mode needs a new branch here.
        val method = when (operatingMode!!) {
            OperatingMode.SYNC -> "moveb"
            OperatingMode.ASYNC -> "amoveb"
        }
        // Example result: moveb([posb(...)], <speed args>, ref=..., mod=...,
        // app_type=DR_MV_APP_NONE).
        val script = args.joinToString(", ", "$method(", ")")

        pw.appendln(
            script, this
        )
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        // The timeline shows the MOVE_B icon for this node.
        return timeline.icon(this, NodeType.MOVE_B)
    }

    override fun correction() {
        // The base correction runs first; then the frame fallback, the user-frame lookup, the
        // conveyor check, the scope check, and finally the vision and speed corrections.
        super<MultiPoseMotionNode>.correction()

        if (coordinateSelectItem == null) {
            // A missing selection falls back to the stored coordinate, or to BASE if that is null
            // too.
            coordinateSelectItem = coordinate ?: "BASE"
        }

        val selectItem = coordinateSelectItem!!
        val coordinateName = selectItem.let { it.getCoordinateName() }
        when (coordinateName) {
            "USER" -> {
                val coordId = selectItem.let { it.getPacketCode() }
                // Look up the user coordinate item with the same packet code asynchronously
                fx {
                    val item = Coordinate.getUserCoordinatesItems()?.firstOrNull {
                        it.getPacketCode() == coordId
                    }
                    // The comparison skips the update when the selection changed before this block
                    // ran. If no user frame matches, both fields become null, and python then
                    // writes BASE.
                    if (this@MoveBNode.coordinateSelectItem == selectItem) {
                        this@MoveBNode.coordinateSelectItem = item
                        coordinate = item
                    }
                }
            }
        }

        if (coordinateJobId != null) {
            // The link is kept only when a conveyor with coordinateJobId exists, the node sits
            // inside a ConveyorScopeNode, and a conveyor matches that scope's coordinateId. Every
            // other case falls through to the reset to BASE and ABSOLUTE.
            run outside@{
                val parent = this@MoveBNode.closest(ConveyorScopeNode::class)
                val definition = this@MoveBNode.definition()!!
                val conveyorNodes = definition.findNodes(ConveyorNode::class)
                val connectedNodes = conveyorNodes.filter {
                    it.id == coordinateJobId
                }
                if (connectedNodes.isEmpty()) {
                } else {
                    if (parent == null) {
                        return@outside
                    } else {
                        val parentNodes = conveyorNodes.filter {
                            it.id == parent.coordinateId
                        }
                        if (parentNodes.isNotEmpty()) {
                            return@outside
                        }
                    }
                }
                coordinateJobId = null
                coordinateSelectItem = "BASE"
                coordinate = "BASE"
                position = Position.ABSOLUTE
            }
        }

        // Outside a conveyor scope, any selection that is not a base frame is reset the same way.
        if (isIncludedConveyorScopeNode().not()) {
            if (coordinateSelectItem.isBaseCoordinate().not()) {
                coordinateJobId = null
                coordinateSelectItem = "BASE"
                coordinate = "BASE"
                position = Position.ABSOLUTE
            }
        }

        correctionVision()
        correctionSpeed()
    }

    override fun workcellItemIds(): MutableList<UUID> {
        return mutableListOf<UUID>().apply {
            // A null id adds nothing, so the result can be empty.
            userCoordinateId?.let(::add)
        }
    }

    /** Appends a MoveL segment whose pose starts as the default for this node's position. */
    fun addMoveL() {
        // A null position is treated as ABSOLUTE.
        appendNode(MoveLSegmentNode().apply { pose = Pose.defaultPose(position ?: Position.ABSOLUTE) })
    }

    /** Appends a MoveC segment whose two poses start as the default for this node's position. */
    fun addMoveC() {
        appendNode(MoveCSegmentNode().apply {
            // A null position is treated as ABSOLUTE for both poses.
            pose1 = Pose.defaultPose(position ?: Position.ABSOLUTE)
            pose2 = Pose.defaultPose(position ?: Position.ABSOLUTE)
        })
    }
}
