/*
 * Models one multi-pose motion whose poses come from its MoveSXSegmentNode children, along with
 * its speed, coordinate, vision and welding settings, and writes it out as a movesx or amovesx
 * script call. view fills unset fields with defaults and binds the node to shared view models
 * before opening its editor. correction repairs coordinate and conveyor references. validate
 * checks that the required settings are present. python relies on that work: it dereferences
 * operatingMode and coordinateSelectItem with !!, so it throws if a node reaches it without
 * defaults or correction having run.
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
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseWorkcellItem
import dra.node.advanced.VisionJobVariable
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isDouble
import java.util.UUID

class MoveSXNode : MultiPoseMotionNode(),
        HasVisionAttribute, HasTaskSpeedAttribute, UseWorkcellItem, HasWeldingAttribute {
    /**
     * The only id reported by workcellItemIds; when it is null, that method returns an empty list.
     */
    var userCoordinateId: UUID? = null

    var annotation: String = ""
    /**
     * Kept in step with coordinateSelectItem by correction, but python builds its ref argument
     * from coordinateSelectItem, not from this field.
     */
    var coordinate: String? = null
    /**
     * Null until defaults are applied, and cleared again by reset. RELATIVE makes python ignore
     * segment variable names and add a mod argument.
     */
    var position: Position? = null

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

    /**
     * Picks movesx for SYNC and amovesx for ASYNC; python dereferences it with !!, so it must be
     * set first.
     */
    var operatingMode: OperatingMode? = null

    /**
     * Only CONSTANT reaches the script, as vel_opt; every other value adds nothing.
     */
    var velocityOption: VelocityOption? = null

    override var isUseVision: Boolean = false
    override var visionJobVariable: VisionJobVariable? = null

    /**
     * Cleared by correction, together with a reset to BASE and ABSOLUTE, once the conveyor it
     * names is gone.
     */
    var coordinateJobId: UUID? = null
    var coordinateJobVariable: VisionJobVariable? = null
    var coordinateSelectItem: String? = null

    override var weldingConditionItem: UUID? = null
    override var weavingItem: UUID? = null

    /**
     * Defaults to true, but it has an effect only where isIncludeWeldingNode is also true.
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
     * The clone gets its values through setValues, so any field missing from that list is lost in
     * clones.
     */
    override fun clone(): Node {
        return MoveSXNode().also {
            it.setValues(this)
        }
    }

    /**
     * Only position and the segment children are cleared here; speed, coordinate and welding
     * fields keep their values.
     */
    override fun reset() {
        super.reset()
        position = null
        children.forEach {
            if (it is MoveSXSegmentNode) {
                it.reset()
            }
        }
    }

    /**
     * Copies field references, and super.setValues copies the base fields.
     */
    private fun setValues(other: MoveSXNode) {
        super.setValues(other)
        // Every field declared above must be listed here, or clone silently drops it.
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
        velocityOption = other.velocityOption
        isUseVision = other.isUseVision
        visionJobVariable = other.visionJobVariable
        coordinateSelectItem = other.coordinateSelectItem
        coordinateJobId = other.coordinateJobId
        coordinateJobVariable = other.coordinateJobVariable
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
    }

    override fun subLabels(labels: MutableList<String>) {
        if (annotation.isNotBlank()) {
            labels.add(annotation)
        }
        // weldingSpeedType is set only by view, so a node never opened in the editor gets no Arc
        // On/Off label, even inside a welding node.
        if (weldingSpeedType == null || !isIncludeWeldingNode()) return
        if (isUseWelding) labels.add("Arc On")
        else labels.add("Arc Off")
    }

    /**
     * Fills a subset of the defaults that view sets; coordinateSelectItem, the speeds, time and
     * weldingSpeedType stay null.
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
        if (operatingMode == null) {
            operatingMode = OperatingMode.SYNC
        }
        if (velocityOption == null) {
            velocityOption = VelocityOption.NONE
        }
    }

    override fun validate(): Boolean {
        if (!super.validate()
            || !validateSpeed()
            || position == null
            || coordinate == null
            || operatingMode == null
            || velocityOption == null
            || !validateVision()) {
            return false
        }
        // Welding settings can fail validation only when welding is switched on and a welding node
        // encloses this one.
        if(isUseWelding && !validateWelding() && isIncludeWeldingNode()){
           return false
        }
        return true
    }

    /**
     * python casts every child to MoveSXSegmentNode, so this guard is what keeps that cast from
     * failing.
     */
    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        if (node !is MoveSXSegmentNode) {
            System.err.println("MoveSXSegmentNode 만 추가 가능")
            return false
        }
        return super.isAcceptedNode(index, node, parentNode)
    }

    /**
     * This node's own entry is added before super.tree runs.
     */
    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_SX))
        super.tree(trees)
    }

    /**
     * definition()!! throws if the node is not attached to a definition. Speed defaults come from
     * the default*() helpers and time from the definition's moveAttribute.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        /* 기본값 설정 */
        val moveAttribute = definition()!!.instance.moveAttribute
        if (coordinate == null) {
            coordinate = "BASE"
        }
        if (coordinateSelectItem == null) {
            coordinateSelectItem = "BASE"
        }
        if (position == null) {
            position = Position.ABSOLUTE
        }
        if (speedType == null) {
            speedType = SpeedType.GLOBAL
        }
        if (translationalVelocity == null) {
            translationalVelocity = defaultTranslationalVelocity()
        }
        if (translationalAcceleration == null) {
            translationalAcceleration = defaultTranslationalAcceleration()
        }
        if (rotationalVelocity == null) {
            rotationalVelocity = defaultRotationalVelocity()
        }
        if (rotationalAcceleration == null) {
            rotationalAcceleration = defaultRotationalAcceleration()
        }
        if (time == null) {
            time = moveAttribute.defaultMoveTime
        }
        if (operatingMode == null) {
            operatingMode = OperatingMode.SYNC
        }
        if (velocityOption == null) {
            velocityOption = VelocityOption.NONE
        }
        if (weldingSpeedType == null){
            weldingSpeedType = WeldingSpeedType.GLOBAL
        }
        // Keeps only variables whose value parses as a double; for example, a value of "1.5" is
        // kept and "abc" is dropped.
        val variables = availableVariables().filter { it.value.isDouble() }
        // Both view models are looked up in FX.defaultScope, so one instance is shared by every
        // node and is re-pointed at this node on each open. rollback reloads its properties from
        // the newly set item.
        find<MoveSXWeldingItemViewModel>(FX.defaultScope).apply {
            enableWeldingOption.value = isIncludeWeldingNode()
            item = this@MoveSXNode
            rollback()
        }
        find<MoveSXNodeViewModel>(FX.defaultScope).apply {
            availableVariables.clear()
            availableVariables.putAll(variables)
            availableVariableKeys.setAll(variables.keys.toList())
            item = this@MoveSXNode
            rollback()
            enableVisionOption.value = isIncludedVisionNode()
        }
        return find<MoveSXNodeView>(FX.defaultScope,
                MoveSXNodeView::node.set(this),
                MoveSXNodeView::onConfirm.set(onConfirm)
        )
    }

    override fun python(pw: PythonWriter) {
        // The extra welding call is written only when the closest welding node has a condition or
        // weaving item. Only a closing parenthesis is added at the join, so the args must supply
        // the call's opening text themselves.
        if (isUseWelding && isIncludeWeldingNode()) {
            val weldingNode = getClosestWeldingNode()
            if (weldingNode != null
                && (weldingNode.weldingConditionItem != null || weldingNode.weavingConditionItem != null)
            ) {
                val args: MutableList<String> = mutableListOf()
                pythonByWeldingCondition(args)
                val script = args.joinToString(", ", "", ")")
                pw.appendln(script, this)
            }
        }
        // visionToolName is dereferenced only when vision wrapping applies, so it may be null
        // otherwise.
        val (_, visionToolName) = jobAndVariable()
        val args: MutableList<String> = mutableListOf()
        // In ABSOLUTE mode a non-blank segment variableName is used as is, and otherwise the pose
        // values are formatted into a posx(...) literal. RELATIVE always uses the literal. For
        // example, variable p1 with vision on becomes "${visionFunction}(p1, tool)", with the tool
        // taken from jobAndVariable.
        val poses = children.asSequence().map { it as MoveSXSegmentNode }.map { node ->
            val variable = if (position == Position.ABSOLUTE)
                node.variableName?.takeIf { it.isNotBlank() } ?: node.pose!!.toList().joinToString(
                    ", ",
                    "posx(",
                    ")"
                ) { it!!.twoDecimalPlace() }
            else node.pose!!.toList().joinToString(", ", "posx(", ")") { it!!.twoDecimalPlace() }

            val visionWrapVariable = if (isIncludedVisionNode() && isUseVision)
                "${visionFunction}($variable, ${visionToolName!!})"
            else
                variable

            visionWrapVariable
        }.toList().joinToString(", ", "[", "]")
        // The pose list always comes first, for example "[p1, posx(...)]", followed by the speed
        // arguments.
        args.add(poses)

        if (isUseWelding && isIncludeWeldingNode()) {
            pythonByWeldingSpeed(args)
        } else pythonBySpeed(args)

        // The four named frames are written as their packet code; any other item, such as a user
        // coordinate entry, is written verbatim.
        when (coordinateSelectItem?.getCoordinateName()) {
            "BASE", "TOOL", "USER", "WORLD" -> args.add("ref=" + coordinateSelectItem?.getPacketCode())
            else -> args.add("ref=${coordinateSelectItem!!}")
        }

        if (position == Position.RELATIVE) args.add("mod=${position!!.code}")
        if (velocityOption == VelocityOption.CONSTANT)
            args.add("vel_opt=${velocityOption!!.code}")

        // app_type is always appended, either as weld or as none.
        if (isUseWelding && isIncludeWeldingNode()) {
            args.add("app_type=DR_MV_APP_WELD")
        } else {
            args.add("app_type=DR_MV_APP_NONE")
        }

        // For example, SYNC with two ABSOLUTE poses gives "movesx([p1, p2], <speed args>,
        // ref=<code>, app_type=DR_MV_APP_NONE)".
        val name = when (operatingMode!!) {
            OperatingMode.SYNC -> "movesx("
            OperatingMode.ASYNC -> "amovesx("
        }
        val script = args.joinToString(", ", name, ")")
        pw.appendln(script, this)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.MOVE_SX)

    override fun correction() {
        super.correction()
        // Falls back first to coordinate, then to "BASE".
        if (coordinateSelectItem == null) {
            coordinateSelectItem = coordinate ?: "BASE"
        }
        val item = coordinateSelectItem!!
        // A USER item is looked up again by packet code in the current user coordinate list. If no
        // entry matches, firstOrNull makes both fields null.
        if (item.getCoordinateName() == "USER") {
            val coordId = coordinateSelectItem?.getPacketCode()
            fx {
                coordinateSelectItem =
                    Coordinate.getUserCoordinatesItems()?.firstOrNull { coordId != null && it.getPacketCode() == coordId }
                coordinate = coordinateSelectItem
            }
        }
        // The reference counts as removed when its conveyor no longer exists, or when an enclosing
        // ConveyorScopeNode points at a conveyor that is missing. It is kept when the conveyor
        // exists and no scope encloses this node.
        if (coordinateJobId != null) {
            val conveyorScopeNode = closest(ConveyorScopeNode::class)
            val coordinates = definition()!!.findNodes(ConveyorNode::class)
            val exists = coordinates.any {
                it.id == coordinateJobId
            }
            val removed: Boolean = if (!exists) {
                true
            } else if (conveyorScopeNode == null) {
                false
            } else {
                val scopeExists = coordinates.any { it.id == conveyorScopeNode.coordinateId }
                !scopeExists
            }
            if (removed) {
                coordinateJobId = null
                coordinateSelectItem = "BASE"
                coordinate = "BASE"
                position = Position.ABSOLUTE
            }
        }
        // ConveyorScopeNode 범위 내에 속하지 않고 BASE 좌표도 아니면 초기화
        val includeConveyorScopeNode = isIncludedConveyorScopeNode() || isBaseCoordinate(coordinateSelectItem)
        if (!includeConveyorScopeNode) {
            coordinateJobId = null
            coordinateSelectItem = "BASE"
            coordinate = "BASE"
            position = Position.ABSOLUTE
        }
        // Vision and speed corrections run last, after the coordinate fields are settled.
        correctionVision()
        correctionSpeed()
    }

    override fun workcellItemIds(): List<UUID> {
        val ids: MutableList<UUID> = mutableListOf()
        userCoordinateId?.let { ids.add(it) }
        return ids
    }
}
