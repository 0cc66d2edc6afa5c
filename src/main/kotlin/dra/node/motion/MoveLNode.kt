/*
 * Represents a linear robot move as a program node: a target (a named pose variable or six literal
 * pose values), plus speed, blending, coordinate frame, vision and welding settings. view() fills
 * any unset fields with defaults and loads them into the welding and node view models before
 * building MoveLNodeView. validate() decides whether the node is complete. correction() realigns
 * the coordinate, conveyor reference and pose variable with the node's current place in the tree.
 * python() writes an optional welding-condition line and then one movel or amovel call.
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
import dra.node.PoseType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseVariableNode
import dra.node.UseWorkcellItem
import dra.node.advanced.VisionJobVariable
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isDouble
import java.util.UUID

open class MoveLNode : Node(), MotionNode, HasVisionAttribute, HasTaskSpeedAttribute, UseVariableNode, UseWorkcellItem,
    HasWeldingAttribute {
    /**
     * Only reported through workcellItemIds(); within this class it is set only by setValues.
     */
    var userCoordinateId: UUID? = null
    var simpleType: Boolean = true
    var annotation: String = ""
    /**
     * Picks which pose variables are offered and kept, through availablePosesByCoordinate, and
     * must be set in ASYNC mode. The ref= argument comes from coordinateSelectItem instead, and
     * correction() keeps the two in step.
     */
    var coordinate: String? = null
    var position: Position? = null
    /**
     * When non-blank, python() writes this name as the target instead of a posx literal.
     * validate() accepts the node if the name is among availablePoses().
     */
    var variableName: String? = null
    /**
     * reset() clears it and view() replaces a null with an empty Pose, so the editor always has
     * one to bind.
     */
    var pose: Pose? = null
    override var speedType: SpeedType? = null
    override var translationalVelocityVariableName: String? = null
    override var translationalAccelerationVariableName: String? = null
    override var rotationalVelocityVariableName: String? = null
    override var rotationalAccelerationVariableName: String? = null
    override var translationalVelocity: Double? = null
    override var translationalAcceleration: Double? = null
    override var rotationalVelocity: Double? = null
    override var rotationalAcceleration: Double? = null
    override var time: Double? = null
    var operatingMode: OperatingMode? = null
    var radius: Double? = null
    var blendingMode: BlendingMode? = null
    override var isUseVision: Boolean = false
    override var visionJobVariable: VisionJobVariable? = null
    /**
     * Source of the ref= argument in python(). A null value is written as the BASE packet code.
     */
    var coordinateSelectItem: String? = null
    /**
     * Id of a ConveyorNode. correction() clears it, and resets the target to BASE, when that
     * conveyor is no longer found.
     */
    var coordinateJobId: UUID? = null
    override var weldingConditionItem: UUID? = null
    override var weavingItem: UUID? = null
    /**
     * Defaults to true, but welding output and labels also require isIncludeWeldingNode(), so
     * outside a welding node this flag alone changes only validation.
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
    override var weldingSpeedType: WeldingSpeedType? = null
    override var weldingTransVelocity: Double = 250.0
    override var weldingTransAcceleration: Double = 70.0
    override var weldingRotationalVelocity: Double = 101.25
    override var weldingRotationalAcceleration: Double = 405.0
    /**
     * Union of the speed variable names from HasTaskSpeedAttribute and the pose variable name. A
     * null variableName adds nothing, and a repeated name appears once because the result is a
     * set.
     */
    override fun getUsedVariableNameSet(): Set<String>
        = super<HasTaskSpeedAttribute>.getUsedVariableNameSet() + listOfNotNull(variableName).toSet()

    /**
     * Builds a fresh node and copies every field through setValues, so subclasses can reuse the
     * same copy.
     */
    override fun clone(): Node {
        val newNode = MoveLNode()
        newNode.setValues(this)
        return newNode
    }

    /**
     * Drops the pose after the base reset; the next view() call then starts from an empty Pose.
     */
    override fun reset() {
        super.reset()
        pose = null
    }

    /**
     * Copies every field declared here. Only the pose is cloned; the others are plain assignments,
     * so object fields such as visionJobVariable refer to the same instance in both nodes.
     */
    protected fun setValues(n: MoveLNode) {
        super.setValues(n)
        simpleType = n.simpleType
        annotation = n.annotation
        coordinate = n.coordinate
        position = n.position
        variableName = n.variableName
        pose = n.pose?.clone()
        speedType = n.speedType
        translationalVelocityVariableName = n.translationalVelocityVariableName
        translationalAccelerationVariableName = n.translationalAccelerationVariableName
        rotationalVelocityVariableName = n.rotationalVelocityVariableName
        rotationalAccelerationVariableName = n.rotationalAccelerationVariableName
        translationalVelocity = n.translationalVelocity
        translationalAcceleration = n.translationalAcceleration
        rotationalVelocity = n.rotationalVelocity
        rotationalAcceleration = n.rotationalAcceleration
        time = n.time
        operatingMode = n.operatingMode
        radius = n.radius
        blendingMode = n.blendingMode
        isUseVision = n.isUseVision
        visionJobVariable = n.visionJobVariable
        coordinateSelectItem = n.coordinateSelectItem
        coordinateJobId = n.coordinateJobId
        userCoordinateId = n.userCoordinateId
        weldingConditionItem = n.weldingConditionItem
        weavingItem = n.weavingItem
        isUseWelding = n.isUseWelding
        jobNumber = n.jobNumber
        synergicId = n.synergicId
        weldingAdjVoltage = n.weldingAdjVoltage
        weldingAdjWFSpeed = n.weldingAdjWFSpeed
        voltageCorrection = n.voltageCorrection
        dynamicCorrection = n.dynamicCorrection
        weavingAdjOffsetY = n.weavingAdjOffsetY
        weavingAdjOffsetZ = n.weavingAdjOffsetZ
        weavingAdjWidth = n.weavingAdjWidth
        weldingSpeedType = n.weldingSpeedType
        weldingTransVelocity = n.weldingTransVelocity
        weldingTransAcceleration = n.weldingTransAcceleration
        weldingRotationalVelocity = n.weldingRotationalVelocity
        weldingRotationalAcceleration = n.weldingRotationalAcceleration
    }

    /**
     * The annotation is added only when it is not blank. Arc On/Off is added only once
     * weldingSpeedType is set (view() sets it) and the node sits inside a welding node.
     */
    override fun subLabels(labels: MutableList<String>) {
        if (annotation.isNotBlank()) {
            labels += annotation
        }

        if (weldingSpeedType != null && isIncludeWeldingNode()) {
            if (isUseWelding) {
                labels += "Arc On"
            } else {
                labels += "Arc Off"
            }
        }
    }

    /**
     * Checks run in a fixed order and any failure returns false. The node is valid only if a
     * target is finally resolved, either through a known pose variable or through a pose passing
     * validEmpty().
     */
    override fun validate(): Boolean {
        // definition()!! requires the node to belong to a definition, even though motionAttr is
        // read only in SYNC mode.
        val motionAttr = definition()!!.instance.moveAttribute
        val poses = availablePoses()

        if (position == null) return false
        if (!validateSpeed()) return false
        if (blendingMode == null) return false

        if (!validateVision()) return false

        if (operatingMode == null) return false
        when (operatingMode!!) {
            OperatingMode.SYNC -> {
                // Bounds are inclusive: a radius equal to minRadius or maxRadius passes, and a
                // null radius fails.
                val r = radius
                if (r == null || r < motionAttr.minRadius || r > motionAttr.maxRadius) return false
            }

            OperatingMode.ASYNC -> {
                if (coordinate == null) return false
            }
        }

        // Welding settings are checked whenever isUseWelding is true, even outside a welding node.
        if (isUseWelding && !validateWelding()) return false

        // 변수와 관련 있으면 변수 사용
        if (variableName != null && poses.containsKey(variableName!!)) {
            return true
        }

        // 자세가 입력된 경우
        if (pose != null && pose!!.validEmpty()) {
            return true
        }

        return false
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.MOVE_L)
    }

    /**
     * Opening the editor writes these defaults into the node itself, so fields that were null stay
     * filled after view() returns.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        val motionAttr = definition()!!.instance.moveAttribute

        if (coordinate == null) coordinate = "BASE"
        if (coordinateSelectItem == null) coordinateSelectItem = "BASE"
        if (position == null) position = Position.ABSOLUTE
        if (pose == null) pose = Pose()
        if (speedType == null) speedType = SpeedType.GLOBAL
        if (translationalVelocity == null) translationalVelocity = defaultTranslationalVelocity()
        if (translationalAcceleration == null) translationalAcceleration = defaultTranslationalAcceleration()
        if (rotationalVelocity == null) rotationalVelocity = defaultRotationalVelocity()
        if (rotationalAcceleration == null) rotationalAcceleration = defaultRotationalAcceleration()
        if (time == null) time = motionAttr.defaultMoveTime
        if (operatingMode == null) operatingMode = OperatingMode.SYNC
        if (radius == null) radius = motionAttr.defaultRadius
        if (blendingMode == null) blendingMode = BlendingMode.DUPLICATE
        if (weldingSpeedType == null) weldingSpeedType = WeldingSpeedType.GLOBAL

        // Keeps only variables whose value string parses as a double.
        val doubleVariables = availableVariables().filter { it.value.isDouble() }

        // Only TASK poses are offered as targets.
        val poseVariables = availablePoses()
            .filter { it.value.type == PoseType.TASK }
            .toMap()

        val weldingItemViewModel = find<MoveLWeldingItemViewModel>()
        weldingItemViewModel.enableWeldingOption.value = isIncludeWeldingNode()
        weldingItemViewModel.item = this
        // rollback() after setting item loads the node's current values into the model.
        weldingItemViewModel.rollback()

        val nodeViewModel = find<MoveLNodeViewModel>()
        nodeViewModel.enableVisionOption.value = isIncludedVisionNode()
        nodeViewModel.availablePoses.clear()
        nodeViewModel.availablePoses.putAll(poseVariables)
        nodeViewModel.availablePoseKeys.setAll(*poseVariables.keys.toList().toTypedArray())
        // The predicate reads coordinate at each refilter, so the visible keys narrow to poses of
        // the node's current frame; refilter() applies it at once.
        nodeViewModel.availablePoseKeys.predicate = {
            availablePosesByCoordinate(coordinate).containsKey(it)
        }
        nodeViewModel.availablePoseKeys.refilter()
        nodeViewModel.availableVariables.clear()
        nodeViewModel.availableVariables.putAll(doubleVariables)
        nodeViewModel.availableVariableKeys.setAll(doubleVariables.keys.toList())
        nodeViewModel.item = this
        nodeViewModel.rollback()

        val poseModel = nodeViewModel.poseModel
        poseModel.item = pose
        poseModel.rollback()

        // Mirrors the same pose check that validate() uses as its fallback.
        nodeViewModel.isMoveTo.value = pose!!.validEmpty()

        return find<MoveLNodeView>(
            FX.defaultScope,
            MoveLNodeView::node set this,
            MoveLNodeView::onConfirm set onConfirm
        )
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.MOVE_L)

    /**
     * A separate welding-condition line is written first, but only when welding is on, the node is
     * inside a welding node, and the closest welding node has a condition or a weaving item. The
     * ")" suffix closes the call that pythonByWeldingCondition opens in its arguments.
     */
    override fun python(pw: PythonWriter) {
        if (isUseWelding && isIncludeWeldingNode()) {
            val closeWeldingNode = getClosestWeldingNode()
            if (closeWeldingNode != null) {
                if (closeWeldingNode.weldingConditionItem != null || closeWeldingNode.weavingConditionItem != null) {
                    val args = arrayListOf<String>()
                    pythonByWeldingCondition(args)
                    val pythonCode = args.joinToString(", ", "", ")")
                    pw.appendln(pythonCode, this)
                }
            }
        }

        // Move arguments are added in a fixed order: target, speed, radius (SYNC only), ref, mod,
        // ra, app_type.
        val args = arrayListOf<String>()

        // visionVariable is used only when vision wraps the target. A blank variableName falls
        // back to a posx(...) literal of the six pose values, each formatted by twoDecimalPlace.
        val (_, visionVariable) = jobAndVariable()

        // 1. 위치/비전
        val target = variableName?.takeIf { it.isNotBlank() }
            ?: pose!!.toList().joinToString(", ", "posx(", ")") { it!!.twoDecimalPlace() }
        // With vision active, the position is wrapped, for example as visionFunction(target,
        // visionVariable). visionVariable must be non-null here.
        args += if (isIncludedVisionNode() && isUseVision) "$visionFunction($target, ${visionVariable!!})" else target

        // 2. 속도/용접
        if (isUseWelding && isIncludeWeldingNode()) {
            // Welding speed replaces the normal speed arguments rather than being added to them.
            pythonByWeldingSpeed(args)
        } else {
            pythonBySpeed(args)
        }

        // 3. 블렌딩 반경(동기 모드)
        if (operatingMode == OperatingMode.SYNC) {
            // The radius is written only for SYNC (movel); an ASYNC amovel line gets no radius
            // argument.
            args += "radius=" + radius!!.twoDecimalPlace()
        }

        val coordinate1 = coordinateSelectItem
        // USER, BASE, TOOL and WORLD are all written as their packet code. Any other value is
        // written as is, and a null coordinateSelectItem is written as BASE.
        when (coordinate1?.getCoordinateName()) {
            "USER" -> {
                args += "ref=${coordinate1?.getPacketCode()}"
            }

            "BASE", "TOOL", "WORLD" -> {
                args += "ref=${coordinate1?.getPacketCode()}"
            }

            null -> {
                args += "ref=${"BASE".getPacketCode()}"
            }

            else -> {
                args += "ref=${coordinate1!!}"
            }
        }

        // position and blendingMode must be non-null here; view() fills both, and validate()
        // rejects a null blendingMode.
        args += "mod=" + position!!.code
        args += "ra=" + blendingMode!!.code

        if (isUseWelding && isIncludeWeldingNode()) {
            args += "app_type=DR_MV_APP_WELD"
        } else {
            args += "app_type=DR_MV_APP_NONE"
        }

        // For example, SYNC mode with variable p1 and no welding yields movel(p1, <speed args>,
        // radius=…, ref=…, mod=…, ra=…, app_type=DR_MV_APP_NONE).
        val pythonCode = args.joinToString(", ", getPrefix(), ")")
        pw.appendln(pythonCode, this)
    }

    /**
     * Requires operatingMode to be set; view() defaults it to SYNC.
     */
    private fun getPrefix(): String = when (operatingMode!!) {
        OperatingMode.SYNC -> "movel("

        OperatingMode.ASYNC -> "amovel("
    }

    /**
     * Gives an empty list when no user coordinate is linked.
     */
    override fun workcellItemIds(): List<UUID> = listOfNotNull(userCoordinateId)

    /**
     * The order matters: default the frame, remap USER, check the conveyor, force BASE outside
     * conveyor scope, re-resolve the pose variable against the possibly changed frame, then
     * correct vision and speed.
     */
    override fun correction() {
        super.correction()

        // Captured before any field changes below.
        val coordinateConveyorScopeNode = isIncludedConveyorScopeNode()

        // Falls back to coordinate, and then to BASE.
        if (coordinateSelectItem == null) coordinateSelectItem = coordinate ?: "BASE"

        // Replaces a USER frame with the current user coordinate item that has the same packet
        // code. If none matches, both coordinateSelectItem and coordinate become null.
        if (coordinateSelectItem!!.getCoordinateName() == "USER") {
            val packetCode = coordinateSelectItem?.getPacketCode()
            fx {
                val userCoordinates = Coordinate.getUserCoordinatesItems()
                coordinateSelectItem = userCoordinates?.firstOrNull { it.getPacketCode() == packetCode }
                coordinate = coordinateSelectItem
            }
        }

        // Resets to BASE when the referenced conveyor is gone, or when the enclosing conveyor
        // scope points at a conveyor that no longer exists.
        coordinateJobId?.let {
            val conveyorScopeNode = closest(ConveyorScopeNode::class)
            val conveyors: List<ConveyorNode> = definition()!!.findNodes(ConveyorNode::class)
            if (!conveyors.any { it.id == coordinateJobId } || (conveyorScopeNode != null && !conveyors.any { it.id == conveyorScopeNode.coordinateId })
            ) {
                // 참조하는 컨베이어를 찾을 수 없으면 베이스 좌표로 초기화

                coordinateJobId = null
                variableName = null
                pose = Pose.defaultPose(Position.ABSOLUTE)
                coordinateSelectItem = "BASE"
                coordinate = "BASE"
                position = Position.ABSOLUTE
            }
        }

        // 컨베이너 하위로 이동하지 않았는데, 베이스 좌표가 아니면 베이스 좌표로 지정
        if (!coordinateConveyorScopeNode && !coordinateSelectItem.isBaseCoordinate()) {
            // Applies the same BASE reset as the conveyor case, including a default absolute pose.
            coordinateJobId = null
            variableName = null
            pose = Pose.defaultPose(Position.ABSOLUTE)
            coordinateSelectItem = "BASE"
            coordinate = "BASE"
            position = Position.ABSOLUTE
        }

        // 변수 재적용(좌표가 다른 곳이면 자세변수가 없을 수 있음)
        val poseVariables = availablePosesByCoordinate(coordinate)
            .filter { it.value.type == PoseType.TASK }
            .toMap()
        // Copies the six values of the named pose into the node's pose. If the variable is not
        // found in the current frame, the name is cleared and all six values become null.
        if (!variableName.isNullOrBlank()) {
            val pose1 = poseVariables[variableName]
            if (pose1 == null) variableName = null
            pose!!.pose1 = pose1?.pose1
            pose!!.pose2 = pose1?.pose2
            pose!!.pose3 = pose1?.pose3
            pose!!.pose4 = pose1?.pose4
            pose!!.pose5 = pose1?.pose5
            pose!!.pose6 = pose1?.pose6
        }

        // Runs last so that vision and speed corrections see the final frame and target.
        correctionVision()
        correctionSpeed()
    }
}
