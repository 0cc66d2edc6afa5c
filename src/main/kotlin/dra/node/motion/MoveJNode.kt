/*
 * Represents a joint-space move step in a program tree and turns it into one line of Python
 * output. view() fills every unset field with a default from the instance's move attribute and
 * loads the node into a shared view model before building the editor. validate() checks the speed,
 * radius, blending mode and target against those limits. python() writes a movej or amovej call.
 * correction() re-syncs a named target with the joint poses still in scope.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import dra.fx.set
import dra.node.MotionNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Pose
import dra.node.PoseType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseVariableNode
import dra.node.motion.OperatingMode.ASYNC
import dra.node.motion.OperatingMode.SYNC
import dra.node.motion.Position.RELATIVE
import dra.node.validateJointLimit
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isDouble

open class MoveJNode : Node(), MotionNode, HasJointSpeedAttribute, HasSeparateSpeedAttribute, UseVariableNode {
    var simpleType: Boolean = true
    var annotation: String = ""
    var position: Position? = null // initialize it after a Node instance is created
    var variableName: String? = null
    var pose: Pose? = null
    override var speedType: SpeedType? = null
    override var velocityVariableName: String? = null
    override var accelerationVariableName: String? = null
    override var velocity: Double? = null
    override var acceleration: Double? = null
    override var velocityPose: Pose? = null
    override var accelerationPose: Pose? = null
    override var time: Double? = null

    var operatingMode: OperatingMode? = null
    var radius: Double? = null
    var blendingMode: BlendingMode? = null

    /**
     * Copies go through setValues, so any field added to the class must also be added there to
     * survive cloning.
     */
    override fun clone(): Node {
        val node = MoveJNode()
        node.setValues(this)
        return node
    }

    /**
     * Of this class's own fields only the target pose is cleared; view() later replaces the null
     * with an empty Pose.
     */
    override fun reset() {
        super.reset()
        pose = null
    }

    protected fun setValues(other: MoveJNode) {
        super.setValues(other)
        simpleType = other.simpleType
        annotation = other.annotation
        position = other.position
        variableName = other.variableName
        // The three Pose fields are cloned so that editing the copy does not change the original's
        // joint values.
        pose = other.pose?.clone()
        speedType = other.speedType
        velocityVariableName = other.velocityVariableName
        accelerationVariableName = other.accelerationVariableName
        velocity = other.velocity
        acceleration = other.acceleration
        velocityPose = other.velocityPose?.clone()
        accelerationPose = other.accelerationPose?.clone()
        time = other.time
        operatingMode = other.operatingMode
        radius = other.radius
        blendingMode = other.blendingMode
    }

    /**
     * Adds the target variable to the variables used by the speed settings; a null name adds
     * nothing.
     */
    override fun getUsedVariableNameSet(): Set<String> = super<HasJointSpeedAttribute>.getUsedVariableNameSet() + listOfNotNull(variableName).toSet()

    /**
     * Checks run in order, and the first failure returns false: position set, speed valid, radius
     * in range when SYNC, blending mode set. The target must then be either a known pose variable
     * or a pose passing the joint-limit check. For example, with minRadius 0 and maxRadius 50, a
     * SYNC node with radius 60 fails even if its target is valid.
     */
    override fun validate(): Boolean {
        val moveAttribute = definition()!!.instance.moveAttribute
        val safetyPositionConfigs = definition()!!.instance.safetyPositionConfigs
        val availablePoses = availablePoses()
        if (position != null) {
            if (validateSpeed()) {
                // operatingMode must be set whenever position is, since it is force-unwrapped
                // here.
                when (operatingMode!!) {
                    SYNC -> {
                        if (radius != null) {
                            val minRadius = moveAttribute.minRadius
                            val maxRadius = moveAttribute.maxRadius
                            if (radius!! !in minRadius..maxRadius) {
                                return false
                            }
                        } else {
                            return false
                        }
                    }
                    ASYNC -> {}
                }
                if (blendingMode == null) {
                    return false
                }
                // A named target is accepted if its name is any key of availablePoses; no filter
                // on the pose type is applied at this point.
                if (variableName?.let { availablePoses.containsKey(it) } == true) {
                    return true
                }
                if (pose?.let {
                            val p = position ?: Position.ABSOLUTE
                            !validateJointLimit(safetyPositionConfigs, it, p).hasFailures
                        } == true) {
                    return true
                }
            }
        }
        return false
    }

    override fun subLabels(labels: MutableList<String>) {
        if (annotation.isNotBlank()) {
            labels.add(annotation)
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_J))
    }

    override fun defaultVelocity(): Double = definition()!!.instance.moveAttribute.degreeDefaultSpeed

    override fun defaultAcceleration(): Double = definition()!!.instance.moveAttribute.degreeDefaultAcc

    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this
        val moveAttribute = definition()!!.instance.moveAttribute
        val degreeSpeedArr = moveAttribute.degreeSpeedArr
        val degreeAccArr = moveAttribute.degreeAccArr

        // Missing values are defaulted before binding, so the view model never sees null fields.
        // The per-joint speed and acceleration poses are seeded from indexes 0 to 5 of the degree
        // arrays, so those arrays need at least six entries.
        node.pose = node.pose ?: Pose()
        node.velocityPose = node.velocityPose ?: Pose().apply {
            pose1 = degreeSpeedArr[0]
            pose2 = degreeSpeedArr[1]
            pose3 = degreeSpeedArr[2]
            pose4 = degreeSpeedArr[3]
            pose5 = degreeSpeedArr[4]
            pose6 = degreeSpeedArr[5]
        }
        node.accelerationPose = node.accelerationPose ?: Pose().apply {
            pose1 = degreeAccArr[0]
            pose2 = degreeAccArr[1]
            pose3 = degreeAccArr[2]
            pose4 = degreeAccArr[3]
            pose5 = degreeAccArr[4]
            pose6 = degreeAccArr[5]
        }
        node.position = node.position ?: Position.ABSOLUTE
        node.speedType = node.speedType ?: SpeedType.GLOBAL
        node.velocity = node.velocity ?: defaultVelocity()
        node.acceleration = node.acceleration ?: defaultAcceleration()
        node.time = node.time ?: moveAttribute.defaultMoveTime
        node.operatingMode = node.operatingMode ?: SYNC
        node.radius = node.radius ?: moveAttribute.defaultRadius
        node.blendingMode = node.blendingMode ?: BlendingMode.DUPLICATE

        // The editor lists only JOINT-type poses and only variables whose value parses as a
        // double.
        val availablePoses = node.availablePoses()
                .filter { it.value.type == PoseType.JOINT }
                .toMap()
        val availableVariables = node.availableVariables()
                .filter { it.value.isDouble() }

        // find returns the view model held by the scope, so its maps and key lists are cleared
        // before refilling; otherwise entries left over from a previously edited node would stay.
        val vm = find<MoveJNodeViewModel>()
        vm.availablePoses.clear()
        vm.availablePoses.putAll(availablePoses)
        vm.availablePoseKeys.setAll(availablePoses.keys.toList())

        vm.availableVariables.clear()
        vm.availableVariables.putAll(availableVariables)
        vm.availableVariableKeys.setAll(availableVariables.keys.toList())

        // rollback copies the bound item's current values into the view model's properties. Each
        // nested pose model is bound and rolled back in the same way.
        vm.item = node
        vm.rollback()

        vm.pose.item = node.pose
        vm.pose.rollback()
        vm.velocityPose.item = node.velocityPose
        vm.velocityPose.rollback()
        vm.accelerationPose.item = node.accelerationPose
        vm.accelerationPose.rollback()

        vm.isMoveTo.value = node.pose!!.validEmpty()

        return find<MoveJNodeView>(
                FX.defaultScope,
                MoveJNodeView::node.set(node),
                MoveJNodeView::onConfirm.set(onConfirm)
        )
    }

    override fun python(pw: PythonWriter) {
        val args = mutableListOf<String>()

        // A non-blank variable name is written as-is. Otherwise the pose is written as posj(...)
        // with each joint formatted by twoDecimalPlace, which requires a non-null pose and
        // non-null joint values.
        val target = variableName.takeIf { !it.isNullOrBlank() } ?: pose!!
                .toList()
                .joinToString(", ", "posj(", ")") { it!!.twoDecimalPlace() }
        args.add(target)

        // The speed arguments come right after the target. For example, a SYNC node with target p1
        // and RELATIVE position becomes movej(p1, <speed args>, radius=..., mod=..., ra=...). An
        // ASYNC ABSOLUTE node becomes amovej(p1, <speed args>, ra=...).
        pythonBySpeed(args)
        if (operatingMode == SYNC) {
            args.add("radius=${radius!!.twoDecimalPlace()}")
        }
        if (position == RELATIVE) {
            args.add("mod=${position!!.code}")
        }
        args.add("ra=${blendingMode!!.code}")

        val signature = when (operatingMode!!) {
            SYNC -> "movej("
            ASYNC -> "amovej("
        }
        pw.appendln(args.joinToString(", ", signature, ")"), this)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.MOVE_J)

    /**
     * A named target that is no longer an available JOINT pose has its name cleared. In either
     * case the pose's six joints are overwritten from the lookup, so a missing variable leaves
     * every joint null. pose must be non-null whenever a variable name is set.
     */
    override fun correction() {
        super.correction()
        val availablePoses = availablePoses()
                .filter { it.value.type == PoseType.JOINT }
                .toMap()
        if (!variableName.isNullOrBlank()) {
            val poseWithType = availablePoses[variableName]
            if (poseWithType == null) {
                variableName = null
            }
            pose!!.also {
                it.pose1 = poseWithType?.pose1
                it.pose2 = poseWithType?.pose2
                it.pose3 = poseWithType?.pose3
                it.pose4 = poseWithType?.pose4
                it.pose5 = poseWithType?.pose5
                it.pose6 = poseWithType?.pose6
            }
        }
        // Speed correction runs last, after the target has been updated.
        correctionSpeed()
    }
}
