/*
 * Defines a joint-move motion node whose target is a task-space pose plus a shoulder, elbow and
 * wrist configuration. Its settings live in nullable fields: view() fills defaults into the node
 * and loads it into a shared view model, and correction() reconciles it with the poses currently
 * available. validate() returns false while any required field is still null. python() turns those
 * settings into one movejx or amovejx call.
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
import dra.node.common.TaskCoordinate
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isDouble
import java.util.UUID

/**
 * Joint speed and acceleration, vision wrapping, variable use and workcell item reporting come
 * from the implemented interfaces; this class supplies the pose, configuration and blending
 * settings.
 */
open class MoveJXNode : Node(), MotionNode,
        HasVisionAttribute,
        HasJointSpeedAttribute,
        UseVariableNode,
        UseWorkcellItem {

    /**
     * This is the only id reported by workcellItemIds(), and setValues() copies it.
     */
    var userCoordinateId: UUID? = null

    var simpleType: Boolean = true
    var annotation: String = ""

    var isOnlyAbs = false
    /**
     * Holds a coordinate-frame string; view(), python() and correction() all treat null as "BASE".
     */
    var coordinate: String? = null
    /**
     * With ABSOLUTE, a named pose variable may replace the literal pose; RELATIVE always needs the
     * literal pose.
     */
    var position: Position? = null
    var variableName: String? = null
    /**
     * This is the only field that setValues() deep-copies, and reset() clears it.
     */
    var pose: Pose? = null
    /**
     * The codes of shoulder, elbow and wrist become the three binary digits of the sol argument in
     * python().
     */
    var shoulder: Shoulder? = null

    var elbow: Elbow? = null
    var wrist: Wrist? = null

    override var speedType: SpeedType? = null

    override var velocityVariableName: String? = null
    override var accelerationVariableName: String? = null

    override var velocity: Double? = null
    override var acceleration: Double? = null
    override var time: Double? = null

    var operatingMode: OperatingMode? = null
    /**
     * Used only when operatingMode is SYNC, where validate() requires it within the move
     * attribute's radius range.
     */
    var radius: Double? = null
    var blendingMode: BlendingMode? = null

    override var isUseVision: Boolean = false
    override var visionJobVariable: VisionJobVariable? = null

    override fun clone(): Node = MoveJXNode().also { it.setValues(this) }

    override fun reset() {
        super.reset()
        pose = null
    }

    /**
     * Every field is assigned directly except pose, which is cloned, so the copy shares
     * visionJobVariable with other.
     */
    protected fun setValues(other: MoveJXNode) {
        super.setValues(other)
        simpleType = other.simpleType
        annotation = other.annotation
        coordinate = other.coordinate
        position = other.position
        variableName = other.variableName
        pose = other.pose?.clone()
        shoulder = other.shoulder
        elbow = other.elbow
        wrist = other.wrist
        speedType = other.speedType
        velocityVariableName = other.velocityVariableName
        accelerationVariableName = other.accelerationVariableName
        velocity = other.velocity
        acceleration = other.acceleration
        time = other.time
        operatingMode = other.operatingMode
        radius = other.radius
        blendingMode = other.blendingMode
        isUseVision = other.isUseVision
        visionJobVariable = other.visionJobVariable
        userCoordinateId = other.userCoordinateId
    }

    override fun subLabels(labels: MutableList<String>) {
        if (annotation.isNotBlank()) labels.add(annotation)
    }

    /**
     * listOfNotNull drops a null variableName, so only a set pose variable joins the speed
     * variables.
     */
    override fun getUsedVariableNameSet(): Set<String> =
            super<HasJointSpeedAttribute>.getUsedVariableNameSet() + listOfNotNull(variableName).toSet()

    /**
     * Checks run in a fixed order and return false at the first failure. For example, ABSOLUTE
     * with a variableName missing from availablePoses is still valid if pose.validEmpty() is true.
     */
    override fun validate(): Boolean {
        val attr = definition()!!.instance.moveAttribute
        val availablePoses = availablePoses()

        val isValidPosition = when (position ?: return false) {
            Position.ABSOLUTE -> (variableName?.let { availablePoses.containsKey(it) } == true) || pose?.validEmpty() == true
            Position.RELATIVE -> pose?.validEmpty() == true
        }

        if (!isValidPosition) return false
        if (!validateSpeed()) return false

        // A SYNC node with radius 5.0 passes only if minRadius <= 5.0 <= maxRadius; ASYNC ignores
        // radius.
        val isValidOperatingMode = when (operatingMode ?: return false) {
            OperatingMode.SYNC -> radius?.let { it >= attr.minRadius && it <= attr.maxRadius } == true
            OperatingMode.ASYNC -> true
        }

        if (!isValidOperatingMode) return false
        if (operatingMode == null) return false
        if (coordinate == null) return false
        if (shoulder == null) return false
        if (elbow == null) return false
        if (wrist == null) return false
        if (!validateVision()) return false
        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_JX))
    }

    /**
     * This is a joint move, so both defaults come from the degree-based attributes.
     */
    override fun defaultVelocity(): Double = definition()!!.instance.moveAttribute.degreeDefaultSpeed

    override fun defaultAcceleration(): Double = definition()!!.instance.moveAttribute.degreeDefaultAcc

    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this

        val attr = node.definition()!!.instance.moveAttribute
        // The defaults are written into the node itself, so from here on validate() no longer
        // fails on these fields.
        if (node.coordinate == null) node.coordinate = "BASE"
        if (node.position == null) node.position = Position.ABSOLUTE
        if (node.pose == null) node.pose = Pose()
        if (node.shoulder == null) node.shoulder = Shoulder.RIGHTY
        if (node.elbow == null) node.elbow = Elbow.ABOVE
        if (node.wrist == null) node.wrist = Wrist.NO_FLIP
        if (node.speedType == null) node.speedType = SpeedType.GLOBAL
        if (node.velocity == null) node.velocity = defaultVelocity()
        if (node.acceleration == null) node.acceleration = defaultAcceleration()
        if (node.time == null) node.time = attr.defaultMoveTime
        if (node.operatingMode == null) node.operatingMode = OperatingMode.SYNC
        if (node.radius == null) node.radius = attr.defaultRadius
        if (node.blendingMode == null) node.blendingMode = BlendingMode.DUPLICATE

        // The dialog offers only TASK poses and only variables whose value parses as a double.
        val availablePoses = node.availablePoses().filter { it.value.type == PoseType.TASK }.toMap()
        val availableVariables = node.availableVariables().filter { it.value.isDouble() }

        // The view model comes from the default scope and is reloaded on every call, so it always
        // reflects the node opened last.
        find<MoveJXNodeViewModel>(FX.defaultScope).apply {
            isMoveTo.value = node.pose!!.validEmpty()
            enableVisionOption.value = node.isIncludedVisionNode()
            this@apply.availablePoses.clear()
            this@apply.availablePoses.putAll(availablePoses)
            this@apply.availablePoseKeys.setAll(*availablePoses.keys.toList().toTypedArray())
            // Only offer poses that belong to the currently selected coordinate frame
            this@apply.availablePoseKeys.predicate = { key ->
                availablePoses.filter { (_, value) ->
                    when (node.coordinate!!.getCoordinateName()) {
                        "BASE", "TOOL" -> value.taskCoordinate!! == TaskCoordinate.BASE.name
                        "USER", "WORLD" -> value.taskCoordinate!! == node.coordinate!!
                        else -> false
                    }
                }.containsKey(key)
            }
            // The predicate reads node.coordinate each time it runs. BASE and TOOL keep poses
            // whose taskCoordinate is BASE, while USER and WORLD need an exact match with the
            // coordinate string.
            this@apply.availablePoseKeys.refilter()
            this@apply.availableVariables.clear()
            this@apply.availableVariables.putAll(availableVariables)
            this@apply.availableVariableKeys.setAll(availableVariables.keys.toList())
            // rollback() copies the node's current values into the view model's properties.
            item = node
            rollback()
            pose.apply {
                item = node.pose
                rollback()
            }
        }

        // The view receives this node and the confirm callback as injected properties.
        return find<MoveJXNodeView>(FX.defaultScope, MoveJXNodeView::node.set(node), MoveJXNodeView::onConfirm.set(onConfirm))
    }

    override fun python(pw: PythonWriter) {
        val (_, lastVariableName) = jobAndVariable()
        val args = mutableListOf<String>()

        // An absolute move with a named variable passes the variable by name; otherwise the pose
        // is written literally as posx(...) with two-decimal values.
        var poseVariable = if (position == Position.ABSOLUTE && !variableName.isNullOrBlank()) {
            variableName!!
        } else {
            pose!!.toList().joinToString(", ", "posx(", ")") { it!!.twoDecimalPlace() }
        }

        // Vision wraps the pose in visionFunction together with the last variable from
        // jobAndVariable(), which must not be null here.
        poseVariable = if (isIncludedVisionNode() && isUseVision) {
            "${visionFunction}($poseVariable, ${lastVariableName!!})"
        } else {
            poseVariable
        }

        args.add(poseVariable)
        pythonBySpeed(args)
        if (operatingMode == OperatingMode.SYNC) args.add("radius=${radius!!.twoDecimalPlace()}")
        args.add("ref=${(coordinate ?: "BASE").getPacketCode()}")
        args.add("mod=${position!!.code}")
        args.add("ra=${blendingMode!!.code}")

        // Shoulder, elbow and wrist codes together form a binary number
        val solSpace = "${shoulder!!.code}${elbow!!.code}${wrist!!.code}".toInt(2)
        args.add("sol=$solSpace")

        // The whole call becomes, for example, movejx(posx(...), ..., radius=..., ref=...,
        // mod=..., ra=..., sol=...).
        val script = when (operatingMode!!) {
            OperatingMode.SYNC -> "movejx"
            OperatingMode.ASYNC -> "amovejx"
        }.let { "$it(${args.joinToString(", ")})" }

        pw.appendln(script, this)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.MOVE_JX)

    /**
     * Restores a default coordinate and re-resolves a USER coordinate by its packet code;
     * firstOrNull sets coordinate to null when no current user coordinate matches. It then syncs
     * the literal pose with the named variable and runs the vision and speed corrections.
     */
    override fun correction() {
        super.correction()
        if (coordinate == null) {
            coordinate = "BASE"
        }
        if (coordinate!!.getCoordinateName() == "USER") {
            val coordId = coordinate?.let { it.getPacketCode() }
            fx {
                coordinate = Coordinate.getUserCoordinatesItems()?.firstOrNull { it.getPacketCode() == coordId }
            }
        }
        val availablePoses = availablePosesByCoordinate(coordinate).filter { (_, value) -> value.type == PoseType.TASK }.toMap()
        // A variable that no longer names an available TASK pose is cleared and the pose fields
        // are set to null; otherwise the literal pose copies the variable's six values.
        variableName?.takeIf(String::isNotBlank)?.also { variable ->
            availablePoses[variable].also { poseWithNodeId ->
                if (poseWithNodeId == null) {
                    variableName = null
                }
                if (pose == null) pose = Pose()
                pose!!.pose1 = poseWithNodeId?.pose1
                pose!!.pose2 = poseWithNodeId?.pose2
                pose!!.pose3 = poseWithNodeId?.pose3
                pose!!.pose4 = poseWithNodeId?.pose4
                pose!!.pose5 = poseWithNodeId?.pose5
                pose!!.pose6 = poseWithNodeId?.pose6
            }
        }
        correctionVision()
        correctionSpeed()
    }

    override fun workcellItemIds(): List<UUID> = mutableListOf<UUID>().apply {
        if (userCoordinateId != null) add(userCoordinateId!!)
    }
}
