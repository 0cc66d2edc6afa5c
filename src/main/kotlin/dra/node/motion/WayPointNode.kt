/*
 * Defines a robot motion waypoint that keeps two parallel sets of settings: unsuffixed fields for
 * a joint move ("Move_J") and L-suffixed fields for a linear task move ("Move_L"). The movetype
 * field decides which set validate, python, subLabels and getUsedVariableNameSet read. initialData
 * seeds both sets from the robot's current joint and task poses. view fills in missing defaults
 * and binds the node to view models shared in FX.defaultScope, and correction drops references to
 * poses, coordinates and conveyors that can no longer be resolved. Methods that call
 * definition()!! throw unless the node belongs to a definition.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.RobotCockpitRepository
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
import dra.node.validateJointLimit
import dra.node.advanced.VisionJobVariable
import dra.node.common.PoseWithType
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode

import java.util.ArrayList
import java.util.UUID

import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isDouble

/**
 * Speed, vision and welding behaviour comes from the implemented attribute interfaces. Their
 * helpers (validateSpeed, validateVision, validateWelding, pythonBySpeed_Move,
 * pythonByWeldingSpeed, correctionSpeed) work on the override fields declared in this class.
 */
open class WayPointNode : Node(), MotionNode, HasVisionAttribute, HasTaskSpeedAttribute, UseVariableNode, UseWorkcellItem,
    HasWeldingAttribute, HasJointSpeedAttribute, HasSeparateSpeedAttribute {

    /**
     * The only id that workcellItemIds reports. When it is null, the node lists no workcell items.
     */
    var userCoordinateId: UUID? = null

    /**
     * L-suffixed fields hold the Move_L settings. python, validate and correction use them only on
     * the Move_L path, or in correction's task-pose step.
     */
    var simpleTypeL: Boolean = true
    var annotationL: String = ""
    /**
     * Expected to be "Move_J" or "Move_L". With any other value, python emits nothing, subLabels
     * adds nothing and validate returns false.
     */
    var movetype: String = "Move_J"
    /**
     * The coordinate name used to filter task poses in view and correction. ASYNC Move_L
     * validation requires it to be non-null; coordinateSelectItem decides the emitted ref=
     * argument.
     */
    var coordinate: String? = null
    var positionL: Position? = null
    var variableNameL: String? = null
    var poseL: Pose? = null
    var speedTypeL: SpeedType? = null

    /**
     * Unsuffixed fields hold the Move_J settings: position, variableName and pose feed the posj
     * target in python.
     */
    var simpleType: Boolean = true
    var annotation: String = ""
    var position: Position? = null
    var variableName: String? = null
    var pose: Pose? = null

    /**
     * timeJ and timeL are per-move-type time values. view and initialData default them from
     * moveAttribute.defaultMoveTime, or from time when time is already set.
     */
    var timeJ: Double? = null
    var timeL: Double? = null
    override var time: Double? = null

    /**
     * For Move_L, SYNC adds a radius= argument and emits movel, while ASYNC emits amovel and needs
     * a coordinate to validate.
     */
    var operatingModeL: OperatingMode? = null
    var radiusL: Double? = null
    var blendingModeL: BlendingMode? = null

    /**
     * The Move_J counterparts of the three fields above. SYNC requires a radius within
     * moveAttribute's minRadius..maxRadius to validate.
     */
    var operatingMode: OperatingMode? = null
    var radius: Double? = null
    var blendingMode: BlendingMode? = null

    override var isUseVision: Boolean = false
    override var visionJobVariable: VisionJobVariable? = null
    /**
     * The coordinate used for the ref= argument in python. correction rebinds USER items to the
     * current user coordinate list and falls back to "BASE".
     */
    var coordinateSelectItem: String? = null
    /**
     * Id of a conveyor node. correction clears it, together with the task target, when that
     * conveyor no longer exists or does not match the enclosing conveyor scope.
     */
    var coordinateJobId: UUID? = null
    override var weldingConditionItem: UUID? = null
    override var weavingItem: UUID? = null
    override var isUseWelding: Boolean = true
    override var jobNumber: String = ""
    override var synergicId: String = ""
    override var weldingAdjVoltage: String = ""
    override var weldingAdjWFSpeed: String = ""
    override var voltageCorrection: String = ""
    override var dynamicCorrection: String = ""
    override var weavingAdjOffsetY: String = ""
    override var weavingAdjOffsetZ: String = ""
    /**
     * Welding defaults apply until setValues copies another node's values or the welding view
     * model writes new ones.
     */
    override var weavingAdjWidth: Int = 100
    override var weldingSpeedType: WeldingSpeedType? = null
    override var weldingTransVelocity: Double = 250.0
    override var weldingTransAcceleration: Double = 70.0
    override var weldingRotationalVelocity: Double = 101.25
    override var weldingRotationalAcceleration: Double = 405.0

    override var speedType: SpeedType? = null
    /**
     * The custom getter ignores the backing field, so reads depend only on movetype: "Move_J"
     * gives JOINT and anything else gives TASK.
     */
    override var speedPoseType: PoseType = PoseType.TASK
        get() = when (movetype) {
            "Move_J" -> PoseType.JOINT
            "Move_L" -> PoseType.TASK
            else -> PoseType.TASK
        }

    override var velocityVariableName: String? = null
    override var accelerationVariableName: String? = null
    override var velocity: Double? = null
    override var acceleration: Double? = null
    override var velocityPose: Pose? = null
    override var accelerationPose: Pose? = null

    /**
     * Joint-move speed type. view initialises it from speedType, and initialData sets it to
     * GLOBAL.
     */
    var speedTypeJ: SpeedType? = null

    /**
     * Separate translational and rotational speed settings come from HasSeparateSpeedAttribute.
     * view and initialData default them through the default*() helpers.
     */
    override var translationalVelocityVariableName: String? = null
    override var translationalAccelerationVariableName: String? = null
    override var rotationalVelocityVariableName: String? = null
    override var rotationalAccelerationVariableName: String? = null

    override var translationalVelocity: Double? = null
    override var translationalAcceleration: Double? = null
    override var rotationalVelocity: Double? = null
    override var rotationalAcceleration: Double? = null


    /**
     * Builds a fresh WayPointNode and copies every setting into it through setValues. The Pose
     * fields are cloned, so editing the copy's poses does not change this node.
     */
    override fun clone(): Node {
        val node = WayPointNode()
        node.setValues(this)
        return node
    }

    /**
     * Clears both target poses after the base reset. view and initialData recreate them, because
     * later code dereferences pose and poseL with !!.
     */
    override fun reset() {
        super.reset()
        poseL = null
        pose = null
    }

    /**
     * Copies the base fields first, then every field of both move types, cloning the four Pose
     * objects. The speedPoseType assignment has no effect on reads, because its getter derives the
     * value from movetype.
     */
    protected fun setValues(other: WayPointNode) {
        super.setValues(other)
        simpleTypeL = other.simpleTypeL
        annotationL = other.annotationL
        movetype = other.movetype
        speedPoseType = PoseType.TASK
        coordinate = other.coordinate
        positionL = other.positionL
        variableNameL = other.variableNameL
        poseL = other.poseL?.clone()
        speedTypeL = other.speedTypeL
        speedTypeJ = other.speedTypeJ

        translationalVelocityVariableName = other.translationalVelocityVariableName
        translationalAccelerationVariableName = other.translationalAccelerationVariableName
        rotationalVelocityVariableName = other.rotationalVelocityVariableName
        rotationalAccelerationVariableName = other.rotationalAccelerationVariableName

        translationalVelocity = other.translationalVelocity
        translationalAcceleration = other.translationalAcceleration
        rotationalVelocity = other.rotationalVelocity
        rotationalAcceleration = other.rotationalAcceleration

        timeL = other.timeL
        operatingModeL = other.operatingModeL
        radiusL = other.radiusL
        blendingModeL = other.blendingModeL

        isUseVision = other.isUseVision
        visionJobVariable = other.visionJobVariable
        coordinateSelectItem = other.coordinateSelectItem
        coordinateJobId = other.coordinateJobId
        userCoordinateId = other.userCoordinateId

        weldingConditionItem = other.weldingConditionItem
        weavingItem = other.weavingItem
        isUseWelding = other.isUseWelding
        jobNumber = other.jobNumber
        synergicId = other.synergicId
        weldingAdjVoltage = other.weldingAdjVoltage
        weldingAdjWFSpeed = other.weldingAdjWFSpeed
        voltageCorrection = other.voltageCorrection
        dynamicCorrection = other.dynamicCorrection
        weavingAdjOffsetY = other.weavingAdjOffsetY
        weavingAdjOffsetZ = other.weavingAdjOffsetZ
        weavingAdjWidth = other.weavingAdjWidth

        weldingSpeedType = other.weldingSpeedType
        weldingTransVelocity = other.weldingTransVelocity
        weldingTransAcceleration = other.weldingTransAcceleration
        weldingRotationalVelocity = other.weldingRotationalVelocity
        weldingRotationalAcceleration = other.weldingRotationalAcceleration

        simpleType = other.simpleType
        annotation = other.annotation
        position = other.position
        variableName = other.variableName
        pose = other.pose?.clone()

        speedType = other.speedType
        velocityVariableName = other.velocityVariableName
        accelerationVariableName = other.accelerationVariableName
        velocity = other.velocity
        acceleration = other.acceleration
        velocityPose = other.velocityPose?.clone()
        accelerationPose = other.accelerationPose?.clone()

        timeJ = other.timeJ
        time = other.time
        operatingMode = other.operatingMode
        radius = other.radius
        blendingMode = other.blendingMode
    }

    /**
     * Adds the labels for the active move type. For example, a Move_L with annotationL "pick"
     * inside a welding scope with isUseWelding true produces ["Move_L", "pick", "Arc On"]. Move_J
     * adds only the move type and its annotation.
     */
    override fun subLabels(labels: MutableList<String>) {
        if (movetype == "Move_L") {
            labels.add(movetype)
            if (annotationL.isNotBlank()) {
                labels.add(annotationL)
            }
            // Arc labels appear only after the welding speed type has been set (by view or
            // initialData) and while the node sits under a welding node.
            if (weldingSpeedType != null && isIncludeWeldingNode()) {
                if (isUseWelding) {
                    labels.add("Arc On")
                } else {
                    labels.add("Arc Off")
                }
            }
        } else if (movetype == "Move_J") {
            labels.add(movetype)
            if (annotation.isNotBlank()) {
                labels.add(annotation)
            }
        }
    }

    /**
     * Combines the speed variables reported by the speed interface for the active move type with
     * that move type's pose variable. A null variable name adds nothing because of listOfNotNull.
     */
    override fun getUsedVariableNameSet(): Set<String> {
        return when (movetype) {
            "Move_J" -> super<HasJointSpeedAttribute>.getUsedVariableNameSet() +
                listOfNotNull(variableName).toSet()

            "Move_L" -> super<HasTaskSpeedAttribute>.getUsedVariableNameSet() +
                listOfNotNull(variableNameL).toSet()

            else -> super<HasTaskSpeedAttribute>.getUsedVariableNameSet() +
                listOfNotNull(variableNameL).toSet()
        }
    }

    /**
     * Runs both interface corrections, task speed first and then joint speed, so both setting sets
     * stay consistent whichever move type is active.
     */
    override fun correctionSpeed() {
        super<HasTaskSpeedAttribute>.correctionSpeed()
        super<HasJointSpeedAttribute>.correctionSpeed()
    }

    /**
     * The joint default speed and acceleration come from the definition's moveAttribute and throw
     * if the node has no definition.
     */
    override fun defaultVelocity(): Double {
        val node = this
        return node.definition()!!.instance.moveAttribute.degreeDefaultSpeed
    }

    override fun defaultAcceleration(): Double {
        val node = this
        return node.definition()!!.instance.moveAttribute.degreeDefaultAcc
    }

    /**
     * Returns true only when the active move type's settings are complete and its target resolves.
     * Every path that does not return early falls through to false at the end.
     */
    override fun validate(): Boolean {
        val node = this
        // The poses visible to this node, keyed by variable name. A named target counts as valid
        // only if its name is a key here.
        val availablePoses: Map<String, PoseWithType> = node.availablePoses()
        when (movetype) {
            "Move_J" -> {
                val moveAtt = node.definition()!!.instance.moveAttribute
                val safetyPoss = node.definition()!!.instance.safetyPositionConfigs
                when {
                    node.position == null -> {
                        return false
                    }

                    !node.validateSpeed() -> {
                        return false
                    }

                    else -> {
                        // operatingMode!! throws if view or initialData has not set it. For SYNC,
                        // a null radius or one outside moveAttribute's minRadius..maxRadius fails
                        // validation.
                        if (node.operatingMode!! == OperatingMode.SYNC) {
                            if (node.radius == null || node.radius!! < moveAtt.minRadius || node.radius!! > moveAtt.maxRadius) {
                                return false
                            }
                        }
                        when {
                            node.blendingMode == null -> {
                                return false
                            }

                            // A named pose variable is checked before the literal pose. A stale
                            // name with a non-null pose still falls through to the joint-limit
                            // check.
                            node.variableName != null && availablePoses.containsKey(node.variableName) -> {
                                return true
                            }

                            node.pose != null -> {
                                // A literal joint pose passes only when validateJointLimit against
                                // the safety position configs reports no failures. With failures,
                                // control leaves the when and reaches the final return false.
                                if (!validateJointLimit(safetyPoss, node.pose!!, node.position ?: Position.ABSOLUTE).hasFailures) {
                                    return true
                                }
                            }

                            else -> {
                                return false
                            }
                        }
                    }
                }
            }

            "Move_L" -> {
                // Move_L checks run in order: position, speed, blending mode, vision, operating
                // mode, then the SYNC radius range or the ASYNC coordinate, then welding, then the
                // target.
                val moveAtt = node.definition()!!.instance.moveAttribute
                when {
                    node.positionL == null -> {
                        return false
                    }

                    !node.validateSpeed() -> {
                        return false
                    }

                    node.blendingModeL == null -> {
                        return false
                    }

                    !node.validateVision() -> {
                        return false
                    }

                    node.operatingModeL == null -> {
                        return false
                    }

                    else -> {
                        when {
                            node.operatingModeL!! == OperatingMode.SYNC -> {
                                if (node.radiusL == null || node.radiusL!! < moveAtt.minRadius || node.radiusL!! > moveAtt.maxRadius) {
                                    return false
                                }
                            }

                            node.operatingModeL!! == OperatingMode.ASYNC -> {
                                if (node.coordinate == null) return false
                            }
                        }
                        // Welding settings are validated only when isUseWelding is true, even if
                        // the node is outside a welding scope.
                        if (node.isUseWelding && !node.validateWelding()) {
                            return false
                        }
                        when {
                            node.variableNameL != null && availablePoses.containsKey(node.variableNameL) -> {
                                return true
                            }

                            node.poseL != null -> {
                                // A literal task pose passes only when validEmpty() returns true;
                                // otherwise control falls through to the final return false.
                                if (node.poseL!!.validEmpty()) {
                                    return true
                                }
                            }

                            else -> {
                                return false
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.WAY_POINT))
    }

    /**
     * Fills every missing setting with a default before binding, so the view models and the node's
     * own !! dereferences find non-null values. Both move types are prepared, whichever is active.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this
        val moveAttribute = node.definition()!!.instance.moveAttribute

        if (node.coordinate == null) {
            node.coordinate = "BASE"
        }

        if (node.coordinateSelectItem == null) {
            node.coordinateSelectItem = "BASE"
        }

        if (node.positionL == null) {
            node.positionL = Position.ABSOLUTE
        }

        if (node.poseL == null) {
            node.poseL = Pose()
        }

        if (node.speedType == null) {
            node.speedType = SpeedType.GLOBAL
        }
        if (node.speedTypeL == null) {
            node.speedTypeL = SpeedType.GLOBAL
        }
        if (node.speedTypeJ == null) {
            // Runs after the speedType default above, so a null speedTypeJ becomes GLOBAL unless
            // speedType was already set.
            node.speedTypeJ = node.speedType
        }

        if (node.translationalVelocity == null) {
            node.translationalVelocity = node.defaultTranslationalVelocity()
        }
        if (node.translationalAcceleration == null) {
            node.translationalAcceleration = node.defaultTranslationalAcceleration()
        }
        if (node.rotationalVelocity == null) {
            node.rotationalVelocity = node.defaultRotationalVelocity()
        }
        if (node.rotationalAcceleration == null) {
            node.rotationalAcceleration = node.defaultRotationalAcceleration()
        }
        if (node.time == null) {
            node.time = moveAttribute.defaultMoveTime
        }
        if (node.timeJ == null) {
            // Runs after time has been defaulted, so timeJ inherits time, or defaultMoveTime when
            // both were null.
            node.timeJ = node.time
        }
        if (node.timeL == null) {
            node.timeL = moveAttribute.defaultMoveTime
        }
        if (node.operatingModeL == null) {
            node.operatingModeL = OperatingMode.SYNC
        }
        if (node.radiusL == null) {
            node.radiusL = moveAttribute.defaultRadius
        }
        if (node.blendingModeL == null) {
            node.blendingModeL = BlendingMode.DUPLICATE
        }

        if (node.weldingSpeedType == null) {
            node.weldingSpeedType = WeldingSpeedType.GLOBAL
        }

        // Only variables whose values parse as doubles are offered for speed settings. Only
        // TASK-type poses are offered as linear targets.
        val availableVariablesL: Map<String, String> =
            node.availableVariables().filterValues { it.isDouble() }
        val availablePosesL: Map<String, PoseWithType> =
            node.availablePoses().filterValues { it.type == PoseType.TASK }.toMap()

        // The view models are singletons in FX.defaultScope. Each call reassigns item and then
        // calls rollback, so the model properties reload from this node rather than keeping values
        // from a previously viewed node.
        val weldingVm = find<WayPointWeldingItemViewModel>(FX.defaultScope).apply {
            enableWeldingOption.value = node.isIncludeWeldingNode()
            item = node
            rollback()
        }

        val vmL = find<WayPointNodeViewModelL>(FX.defaultScope).apply {
            enableVisionOption.value = node.isIncludedVisionNode()
            availablePoses.clear()
            availablePoses.putAll(availablePosesL)
            availablePoseKeys.setAll(*availablePosesL.keys.toList().toTypedArray())
            // The pose key list is narrowed to poses belonging to the current coordinate. refilter
            // reapplies the new predicate to keys that were already set.
            availablePoseKeys.predicate = {
                it in node.availablePosesByCoordinate(node.coordinate)
            }
            availablePoseKeys.refilter()
            availableVariables.clear()
            availableVariables.putAll(availableVariablesL)
            availableVariableKeys.setAll(availableVariablesL.keys.toList())
            item = node
            rollback()
            poseModel.apply {
                item = node.poseL
                rollback()
            }
            // The move-to option reflects whether the task pose's validEmpty() returns true at the
            // time of binding.
            isMoveTo.value = node.poseL!!.validEmpty()
        }

        // Both arrays are indexed 0..5 and must hold at least six entries, one per joint, or
        // default pose creation throws.
        val degreeSpeedArr = moveAttribute.degreeSpeedArr
        val degreeAccArr = moveAttribute.degreeAccArr
        if (node.pose == null) {
            node.pose = Pose()
        }
        if (node.velocityPose == null) {
            node.velocityPose = Pose().apply {
                pose1 = degreeSpeedArr[0]
                pose2 = degreeSpeedArr[1]
                pose3 = degreeSpeedArr[2]
                pose4 = degreeSpeedArr[3]
                pose5 = degreeSpeedArr[4]
                pose6 = degreeSpeedArr[5]
            }
        }
        if (node.accelerationPose == null) {
            node.accelerationPose = Pose().apply {
                pose1 = degreeAccArr[0]
                pose2 = degreeAccArr[1]
                pose3 = degreeAccArr[2]
                pose4 = degreeAccArr[3]
                pose5 = degreeAccArr[4]
                pose6 = degreeAccArr[5]
            }
        }
        if (node.position == null) {
            node.position = Position.ABSOLUTE
        }
        if (node.velocity == null) {
            node.velocity = node.defaultVelocity()
        }
        if (node.acceleration == null) {
            node.acceleration = node.defaultAcceleration()
        }
        // Repeats the time defaults from above. By this point these fields are already non-null,
        // so the assignments do not run again.
        if (node.time == null) {
            node.time = moveAttribute.defaultMoveTime
        }
        if (node.timeL == null) {
            node.timeL = moveAttribute.defaultMoveTime
        }
        if (node.timeJ == null) {
            node.timeJ = moveAttribute.defaultMoveTime
        }
        if (node.operatingMode == null) {
            node.operatingMode = OperatingMode.SYNC
        }
        if (node.radius == null) {
            node.radius = moveAttribute.defaultRadius
        }
        if (node.blendingMode == null) {
            node.blendingMode = BlendingMode.DUPLICATE
        }

        // The Move_J lists offer only JOINT-type poses and double-valued variables. The three
        // sub-models are bound to pose, velocityPose and accelerationPose.
        val availablePosesJ: Map<String, PoseWithType> =
            node.availablePoses().filterValues { it.type == PoseType.JOINT }.toMap()
        val availableVariablesJ: Map<String, String> =
            node.availableVariables().filterValues { it.isDouble() }
        val vmJ = find<WayPointNodeViewModelJ>(FX.defaultScope).apply {
            availablePoses.clear()
            availablePoses.putAll(availablePosesJ)
            availablePoseKeys.setAll(availablePosesJ.keys.toList())
            availableVariables.clear()
            availableVariables.putAll(availableVariablesJ)
            availableVariableKeys.setAll(availableVariablesJ.keys.toList())
            item = node
            rollback()
            pose.apply {
                item = node.pose
                rollback()
            }
            velocityPose.apply {
                item = node.velocityPose
                rollback()
            }
            accelerationPose.apply {
                item = node.accelerationPose
                rollback()
            }
            isMoveTo.value = node.pose!!.validEmpty()
        }

        // The node and the confirm callback are passed as injection parameters to the shared
        // WayPointNodeView.
        val params = mapOf(
            (WayPointNodeView::node).set(node),
            (WayPointNodeView::onConfirm).set(onConfirm)
        )
        return find<WayPointNodeView>(FX.defaultScope, params)
    }

    /**
     * Appends a single motion call for the active move type, preceded for a welded Move_L by an
     * optional welding-condition line. Any other movetype writes nothing.
     */
    override fun python(pw: PythonWriter) {
        val node = this
        if (node.movetype == "Move_L") {
            if (node.isUseWelding && node.isIncludeWeldingNode()) {
                // The condition line is written only when the closest welding node has a welding
                // or weaving condition item. The arguments collected by pythonByWeldingCondition
                // are joined with ", " and closed with ")".
                node.getClosestWeldingNode()?.let {
                    if (it.weldingConditionItem != null || it.weavingConditionItem != null) {
                        val argsW = ArrayList<String>()
                        node.pythonByWeldingCondition(argsW)
                        pw.appendln(argsW.joinToString(", ", "", ")"), node)
                    }
                }
            }
            // The tool name from jobAndVariable is used only in the vision wrapper below, where !!
            // requires it to be non-null.
            val toolName = node.jobAndVariable().second
            val args = ArrayList<String>()
            // A non-blank variable name takes precedence over the literal pose. For example, poseL
            // values 1,2,3,4,5,6 become "posx(" plus each value's pythonVariable() joined by ", "
            // plus ")".
            val posL = if (!node.variableNameL.isNullOrBlank()) {
                node.variableNameL!!
            } else {
                node.poseL!!.toList().joinToString(", ", "posx(", ")") { it.pythonVariable() }
            }
            // With vision active and the node inside a vision scope, the target is wrapped as
            // visionFunction(target, tool); otherwise the bare target is used.
            args.add(if (node.isIncludedVisionNode() && node.isUseVision) "${node.visionFunction}($posL, ${toolName!!})" else posL)
            // Inside a welding scope with welding on, the speed arguments come from the welding
            // speed settings instead of the plain move speeds.
            if (node.isUseWelding && node.isIncludeWeldingNode()) {
                node.pythonByWeldingSpeed(args)
            } else {
                node.pythonBySpeed_Move(args)
            }
            if (node.operatingModeL == OperatingMode.SYNC) {
                args.add("radius=${node.radiusL!!.twoDecimalPlace()}")
            }
            // The four standard coordinates are emitted through their packet code. Any other item
            // string, such as one naming a conveyor, is emitted as it stands after ref=.
            args.add(
                if (node.coordinateSelectItem?.getCoordinateName() in listOf(
                        "BASE",
                        "TOOL",
                        "USER",
                        "WORLD"
                    )
                )
                    "ref=${node.coordinateSelectItem?.getPacketCode()}"
                else
                    "ref=${node.coordinateSelectItem!!}"
            )
            // Move_L always emits mod=, unlike Move_J, which emits it only for RELATIVE positions.
            args.add("mod=${node.positionL!!.code}")
            args.add("ra=${node.blendingModeL!!.code}")
            if (node.isUseWelding && node.isIncludeWeldingNode()) {
                args.add("app_type=DR_MV_APP_WELD")
            } else {
                args.add("app_type=DR_MV_APP_NONE")
            }
            // For example, a SYNC Move_L with radiusL 5.0 yields "movel(target, speed args,
            // radius=" plus 5.0.twoDecimalPlace() plus ", ref=..., mod=..., ra=...,
            // app_type=DR_MV_APP_NONE)" outside welding scopes.
            val prefix = when (node.operatingModeL!!) {
                OperatingMode.SYNC -> "movel("
                OperatingMode.ASYNC -> "amovel("
            }
            pw.appendln(args.joinToString(", ", prefix, ")"), node)
        } else if (node.movetype == "Move_J") {
            val args = ArrayList<String>()
            args.add(
                if (!node.variableName.isNullOrBlank())
                    node.variableName!!
                else node.pose!!.toList().joinToString(", ", "posj(", ")") { it.pythonVariable() }
            )
            // The second argument (true) selects the joint-speed form of the speed arguments for
            // Move_J.
            node.pythonBySpeed_Move(args, true)
            if (node.operatingMode == OperatingMode.SYNC) {
                args.add("radius=${node.radius!!.twoDecimalPlace()}")
            }
            if (node.position == Position.RELATIVE) {
                args.add("mod=${node.position!!.code}")
            }
            args.add("ra=${node.blendingMode!!.code}")
            val prefix = when (node.operatingMode!!) {
                OperatingMode.SYNC -> "movej("
                OperatingMode.ASYNC -> "amovej("
            }
            pw.appendln(args.joinToString(", ", prefix, ")"), node)
        }
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.WAY_POINT)
    }

    /**
     * Returns a new mutable list containing userCoordinateId when it is set, otherwise an empty
     * list.
     */
    override fun workcellItemIds(): List<UUID> {
        return mutableListOf<UUID>().also {
            if (userCoordinateId != null) {
                it.add(userCoordinateId!!)
            }
        }
    }

    /**
     * Seeds a freshly placed waypoint with defaults for both move types and with the robot's
     * current joint and task poses. It needs a definition, and the pose arrays must hold six
     * values each.
     */
    fun initialData() {
        val moveAttribute = this.definition()!!.instance.moveAttribute
        val degreeSpeedArr = moveAttribute.degreeSpeedArr
        val degreeAccArr = moveAttribute.degreeAccArr

        this.position = Position.ABSOLUTE
        this.pose = Pose()
        this.speedTypeL = SpeedType.GLOBAL
        this.velocity = defaultVelocity()
        this.acceleration = defaultAcceleration()
        this.velocityPose = Pose().apply {
            pose1 = degreeSpeedArr[0]
            pose2 = degreeSpeedArr[1]
            pose3 = degreeSpeedArr[2]
            pose4 = degreeSpeedArr[3]
            pose5 = degreeSpeedArr[4]
            pose6 = degreeSpeedArr[5]
        }
        this.accelerationPose = Pose().apply {
            pose1 = degreeAccArr[0]
            pose2 = degreeAccArr[1]
            pose3 = degreeAccArr[2]
            pose4 = degreeAccArr[3]
            pose5 = degreeAccArr[4]
            pose6 = degreeAccArr[5]
        }
        this.time = moveAttribute.defaultMoveTime
        this.timeL = moveAttribute.defaultMoveTime
        this.operatingMode = OperatingMode.SYNC
        this.radius = moveAttribute.defaultRadius
        this.blendingMode = BlendingMode.DUPLICATE

        // Captures the robot's live joint pose into pose. The live task pose is captured into
        // poseL further down, so both targets start at the robot's current location.
        val robotInfoController = find<RobotInfoController>()
        val newPoseJ = robotInfoController.jointPose

        this.pose!!.apply {
            pose1 = newPoseJ[0]
            pose2 = newPoseJ[1]
            pose3 = newPoseJ[2]
            pose4 = newPoseJ[3]
            pose5 = newPoseJ[4]
            pose6 = newPoseJ[5]
        }

        this.coordinate = "BASE"
        this.coordinateSelectItem = "BASE"
        this.positionL = Position.ABSOLUTE
        this.poseL = Pose()
        this.speedTypeJ = SpeedType.GLOBAL
        this.speedType = SpeedType.GLOBAL

        this.translationalVelocity = defaultTranslationalVelocity()
        this.translationalAcceleration = defaultTranslationalAcceleration()
        this.rotationalVelocity = defaultRotationalVelocity()
        this.rotationalAcceleration = defaultRotationalAcceleration()

        this.time = moveAttribute.defaultMoveTime
        this.operatingModeL = OperatingMode.SYNC
        this.radiusL = moveAttribute.defaultRadius
        this.blendingModeL = BlendingMode.DUPLICATE

        this.weldingSpeedType = WeldingSpeedType.GLOBAL

        val newPoseL = robotInfoController.taskPose
        this.poseL!!.apply {
            pose1 = newPoseL[0]
            pose2 = newPoseL[1]
            pose3 = newPoseL[2]
            pose4 = newPoseL[3]
            pose5 = newPoseL[4]
            pose6 = newPoseL[5]
        }
        // The cockpit's moveType value 0 selects a linear move; every other value selects a joint
        // move.
        this.movetype = if (RobotCockpitRepository.cockpit().moveType == 0) "Move_L" else "Move_J"
    }

    /**
     * Repairs the node after the program around it changes. The order matters: the coordinate is
     * resolved first, conveyor and base checks may reset the task target, and only then are the
     * pose variables re-read against the surviving coordinate.
     */
    override fun correction() {
        super<Node>.correction()
        val node = this
        val includedConveyorNode = node.isIncludedConveyorScopeNode()

        if (node.coordinateSelectItem == null) {
            // Older nodes may lack coordinateSelectItem, so it is taken from coordinate, or "BASE"
            // when both are null.
            node.coordinateSelectItem = node.coordinate ?: "BASE"
        }

        // A USER item is rebound to the current user coordinate with the same packet code. If none
        // matches, find returns null and both coordinate fields become null.
        if (node.coordinateSelectItem!!.getCoordinateName() == "USER") {
            val coordId = node.coordinateSelectItem?.getPacketCode()
            fx {
                node.coordinateSelectItem = Coordinate.getUserCoordinatesItems()?.find { it.getPacketCode() == coordId }
                node.coordinate = node.coordinateSelectItem
            }
        }

        // Keeps the conveyor binding only if its conveyor node still exists and, when enclosed by
        // a conveyor scope, that scope's coordinateId matches an existing conveyor. Otherwise the
        // task target is reset to an absolute default pose in BASE.
        if (node.coordinateJobId != null) {
            val coordinateScopeNode = node.closest(ConveyorScopeNode::class)
            val conveyorNodes = node.definition()!!.findNodes(ConveyorNode::class)
            val isConveyorInScope = conveyorNodes.any { it.id == node.coordinateJobId }
            val isConveyor = if (coordinateScopeNode == null) true else conveyorNodes.any { it.id == coordinateScopeNode.coordinateId }
            if (!isConveyorInScope || !isConveyor) {
                node.coordinateJobId = null
                node.variableNameL = null
                node.poseL = Pose.defaultPose(Position.ABSOLUTE)
                node.coordinateSelectItem = "BASE"
                node.coordinate = "BASE"
                node.positionL = Position.ABSOLUTE
            }
        }

        // Outside a conveyor scope, any non-base coordinate is dropped and the task target is
        // reset in the same way.
        if (!includedConveyorNode && !node.coordinateSelectItem.isBaseCoordinate()) {
            node.coordinateJobId = null
            node.variableNameL = null
            node.poseL = Pose.defaultPose(Position.ABSOLUTE)
            node.coordinateSelectItem = "BASE"
            node.coordinate = "BASE"
            node.positionL = Position.ABSOLUTE
        }

        val availablePosesL: Map<String, PoseWithType> =
            node.availablePosesByCoordinate(node.coordinate)
                .filterValues { it.type == PoseType.TASK }.toMap()
        // A named task pose is looked up among TASK poses of the current coordinate. The found
        // pose's six values are copied into poseL so the literal pose mirrors the variable.
        if (!node.variableNameL.isNullOrBlank()) {
            val poseWithType = availablePosesL[node.variableNameL]
            if (poseWithType == null) {
                node.variableNameL = null
            }
            node.poseL!!.apply {
                pose1 = poseWithType?.pose1
                pose2 = poseWithType?.pose2
                pose3 = poseWithType?.pose3
                pose4 = poseWithType?.pose4
                pose5 = poseWithType?.pose5
                pose6 = poseWithType?.pose6
            }
        }
        // Vision and speed settings are corrected between the task-pose and joint-pose steps. The
        // speed correction runs again at the end, after the joint-pose step.
        correctionVision()
        correctionSpeed()

        val availablePosesJ: Map<String, PoseWithType> =
            node.availablePoses().filterValues { it.type == PoseType.JOINT }.toMap()
        // A named joint pose is resolved among all JOINT poses, without a coordinate filter, and
        // its six values are copied into pose.
        if (!node.variableName.isNullOrBlank()) {
            val poseWithType = availablePosesJ[node.variableName]
            if (poseWithType == null) {
                node.variableName = null
            }
            node.pose!!.apply {
                pose1 = poseWithType?.pose1
                pose2 = poseWithType?.pose2
                pose3 = poseWithType?.pose3
                pose4 = poseWithType?.pose4
                pose5 = poseWithType?.pose5
                pose6 = poseWithType?.pose6
            }
        }
        correctionSpeed()
    }
}
