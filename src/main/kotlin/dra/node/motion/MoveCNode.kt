/*
 * Models one circular-arc motion step in the program tree, passing through two waypoints that are
 * each given either as a pose variable name or as literal pose values, along with speed, arc
 * angles, radius, blending, orientation, coordinate, vision and welding settings. view() replaces
 * every null setting with a default, loads the node into MoveCWeldingItemViewModel and
 * MoveCNodeViewModel, and returns MoveCNodeView. validate() requires every setting to pass its
 * check. correction() repairs coordinate, conveyor and pose references against the current tree.
 * python() writes an optional welding-condition line and then one movec or amovec call, and
 * clone() copies all fields through setValues.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import dra.extenstion.getCoordinateName
import dra.extenstion.getPacketCode
import dra.fx.fx
import dra.fx.set
import dra.node.Coordinate
import dra.node.Node
import dra.node.MotionNode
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
import java.util.UUID
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isDouble

class MoveCNode : Node(), MotionNode, HasVisionAttribute, HasTaskSpeedAttribute, UseVariableNode, UseWorkcellItem,
    HasWeldingAttribute {
    /**
     * The new node gets its values through setValues, so the clone has its own pose objects and
     * does not share them with the original.
     */
    override fun clone(): Node = MoveCNode().also { it.setValues(this) }

    override fun reset() {
        super.reset()
        // A null position fails validate(); view() sets it back to ABSOLUTE the next time the
        // editor opens.
        position = null
    }

    /**
     * Only pose1 and pose2 are cloned, and every other field is assigned directly, so a new field
     * added to this class must also be added here or clones will lose it.
     */
    private fun setValues(other: MoveCNode) {
        super.setValues(other)
        this.annotation = other.annotation
        this.coordinate = other.coordinate
        this.position = other.position
        this.variableName1 = other.variableName1
        this.pose1 = other.pose1?.clone()
        this.variableName2 = other.variableName2
        this.pose2 = other.pose2?.clone()
        this.speedType = other.speedType
        this.translationalVelocityVariableName = other.translationalVelocityVariableName
        this.translationalAccelerationVariableName = other.translationalAccelerationVariableName
        this.rotationalVelocityVariableName = other.rotationalVelocityVariableName
        this.rotationalAccelerationVariableName = other.rotationalAccelerationVariableName
        this.translationalVelocity = other.translationalVelocity
        this.translationalAcceleration = other.translationalAcceleration
        this.rotationalVelocity = other.rotationalVelocity
        this.rotationalAcceleration = other.rotationalAcceleration
        this.time = other.time
        this.angle1 = other.angle1
        this.angle2 = other.angle2
        this.operatingMode = other.operatingMode
        this.radius = other.radius
        this.blendingMode = other.blendingMode
        this.orientationMode = other.orientationMode
        this.isUseVision = other.isUseVision
        this.visionJobVariable = other.visionJobVariable
        this.coordinateSelectItem = other.coordinateSelectItem
        this.coordinateJobId = other.coordinateJobId
        this.userCoordinateId = other.userCoordinateId
        // 용접
        this.weldingConditionItem = other.weldingConditionItem
        this.weavingItem = other.weavingItem
        this.isUseWelding = other.isUseWelding
        this.jobNumber = other.jobNumber
        this.synergicId = other.synergicId
        this.weldingAdjVoltage = other.weldingAdjVoltage
        this.weldingAdjWFSpeed = other.weldingAdjWFSpeed
        this.voltageCorrection = other.voltageCorrection
        this.dynamicCorrection = other.dynamicCorrection
        this.weavingAdjOffsetY = other.weavingAdjOffsetY
        this.weavingAdjOffsetZ = other.weavingAdjOffsetZ
        this.weavingAdjWidth = other.weavingAdjWidth
        this.weldingSpeedType = other.weldingSpeedType
        this.weldingTransVelocity = other.weldingTransVelocity
        this.weldingTransAcceleration = other.weldingTransAcceleration
        this.weldingRotationalVelocity = other.weldingRotationalVelocity
        this.weldingRotationalAcceleration = other.weldingRotationalAcceleration
    }

    override fun subLabels(labels: MutableList<String>) {
        if (this.annotation.isNotBlank()) labels.add(annotation)
        // The Arc On/Off label appears only when weldingSpeedType is set (view() sets it) and a
        // welding node is included, and it then reflects isUseWelding.
        if (this.weldingSpeedType != null && this.isIncludeWeldingNode()) {
            if (this.isUseWelding) {
                labels.add("Arc On")
            } else {
                labels.add("Arc Off")
            }
        }
    }

    var annotation: String = ""
    var coordinate: String? = null
    /**
     * Decides how the waypoints are read: ABSOLUTE allows a variable name or literal values, while
     * RELATIVE uses only the literal poses and adds a mod argument to the script.
     */
    var position: Position? = null
    /**
     * When set and non-blank under ABSOLUTE, python() emits this name in place of pose1's values,
     * and correction() copies the named pose's values into pose1.
     */
    var variableName1: String? = null
    var pose1: Pose? = null
    var variableName2: String? = null
    var pose2: Pose? = null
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
     * The two arc angles must both be non-null to validate and are emitted together as
     * angle=[angle1,angle2].
     */
    var angle1: Double? = null
    var angle2: Double? = null
    var operatingMode: OperatingMode? = null
    /**
     * Must lie within the definition's minRadius..maxRadius and is written to the script only in
     * SYNC mode.
     */
    var radius: Double? = null
    var blendingMode: BlendingMode? = null
    var orientationMode: OrientationMoveC? = null
    override fun getUsedVariableNameSet(): Set<String> {
        // Joins the speed variable names from HasTaskSpeedAttribute with both waypoint variable
        // names, with nulls dropped.
        return super<HasTaskSpeedAttribute>.getUsedVariableNameSet() + listOfNotNull(variableName1, variableName2).toSet()
    }

    override fun validate(): Boolean {
        val moveAttribute = definition()!!.instance.moveAttribute
        val availablePoses = availablePoses()
        // A welding failure ends the check at once; otherwise the result is the AND of every check
        // below, and definition()!! throws when the node has no definition.
        if (this.isUseWelding) {
            if (!this.validateWelding()) return false
        }
        //位置
        val validPosition = when (position) {
            null -> false
            dra.node.motion.Position.ABSOLUTE -> (variableName1?.let { availablePoses.containsKey(it) } == true || pose1?.validEmpty() == true) &&
                    (variableName2?.let { availablePoses.containsKey(it) } == true || pose2?.validEmpty() == true)
            dra.node.motion.Position.RELATIVE -> pose1?.validEmpty() == true && pose2?.validEmpty() == true
        }
        // 速度
        val validSpeed = validateSpeed()
        // 座標系
        val validCoordinate = coordinate != null
        // 角度
        val validAngle = angle1 != null && angle2 != null

        // 運作模式
        val validOperatingMode = operatingMode != null
        // Radius
        val validRadius = radius != null && radius!! in moveAttribute.minRadius..moveAttribute.maxRadius
        // 混合方式
        val validBlendingMode = blendingMode != null
        return validPosition &&
                validSpeed &&
                validCoordinate &&
                validAngle &&
                validOperatingMode &&
                validRadius &&
                validBlendingMode &&
                validateVision()
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_C))
    }

    /**
     * Every null field is filled with a default before the view models are loaded, which is why
     * the later pose1!! and pose2!! in this method cannot throw; the defaults are written into the
     * node itself.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this
        val moveAttribute = node.definition()!!.instance.moveAttribute
        // Init Nullable Value
        if (node.coordinate == null) node.coordinate = "BASE"
        if (node.coordinateSelectItem == null) node.coordinateSelectItem = "BASE"
        if (node.position == null) node.position = Position.ABSOLUTE
        if (node.pose1 == null) node.pose1 = Pose()
        if (node.pose2 == null) node.pose2 = Pose()
        // GLOBAL 
        if (node.speedType == null) node.speedType = SpeedType.GLOBAL
        if (node.translationalVelocity == null) node.translationalVelocity = defaultTranslationalVelocity()
        if (node.translationalAcceleration == null) node.translationalAcceleration = defaultTranslationalAcceleration()
        if (node.rotationalVelocity == null) node.rotationalVelocity = defaultRotationalVelocity()
        if (node.rotationalAcceleration == null) node.rotationalAcceleration = defaultRotationalAcceleration()
        //TIME 經過時間
        if (node.time == null) node.time = moveAttribute.defaultMoveTime
        if (node.angle1 == null) node.angle1 = moveAttribute.defaultAngle
        if (node.angle2 == null) node.angle2 = moveAttribute.defaultAngle
        if (node.operatingMode == null) node.operatingMode = OperatingMode.SYNC
        if (node.radius == null) node.radius = moveAttribute.defaultRadius
        if (node.blendingMode == null) node.blendingMode = BlendingMode.DUPLICATE
        // Ori 移動姿態模式
        if (node.orientationMode == null) node.orientationMode = OrientationMoveC.TEACHING
        // 용접
        if (node.weldingSpeedType == null) node.weldingSpeedType = WeldingSpeedType.GLOBAL

        // ViewModel 
        val availableVariables = node.availableVariables().filter { it.value.isDouble() }
        val currentCoordinate = node.coordinate
        // Only TASK-type poses are offered as waypoint variables.
        val availablePoses = node.availablePoses().filter { it.value.type == PoseType.TASK }.toMap()

        // 設置Vm
        find<MoveCWeldingItemViewModel>().apply {
            this.enableWeldingOption.value = node.isIncludeWeldingNode()
            item = node
            // ItemViewModel.rollback() reloads the view model's properties from the item just
            // assigned, so item must be set first.
            rollback()
        }
        find<MoveCNodeViewModel>().apply {
            //pose
            this.availablePoses.clear()
            this.availablePoses.putAll(availablePoses)
            this.availablePoseKeys.setAll(*availablePoses.keys.toList().toTypedArray())
            // The predicate uses the coordinate captured before the view models were set up, and
            // refilter() applies it to the new keys.
            this.availablePoseKeys.predicate = { node.availablePosesByCoordinate(currentCoordinate).containsKey(it) }
            this.availablePoseKeys.refilter()
            // Var
            this.availableVariables.clear()
            this.availableVariables.putAll(availableVariables)
            this.availableVariableKeys.setAll(availableVariables.keys.toList())

            item = node
            rollback()
            // The two nested pose view models are bound only after the outer item, each followed
            // by its own rollback.
            this.pose1.item = node.pose1
            this.pose1.rollback()
            this.pose2.item = node.pose2
            this.pose2.rollback()
            // Each waypoint starts with its literal-values option enabled when its pose passes
            // validEmpty.
            this.isMoveTo1.value = node.pose1!!.validEmpty()
            this.isMoveTo2.value = node.pose2!!.validEmpty()
            this.enableVisionOption.value = node.isIncludedVisionNode()
        }


        // View
        return find<MoveCNodeView>(FX.defaultScope, mapOf(MoveCNodeView::node set node, MoveCNodeView::onConfirm set onConfirm))
    }

    override fun python(pw: PythonWriter) {
        // The welding-condition line is written before the motion line, and only when welding is
        // on and a welding node is included.
        if (this.isUseWelding && this.isIncludeWeldingNode()) {
            val weldingNode = this.getClosestWeldingNode()
            // It also needs the closest welding node to hold a condition or weaving item; the
            // collected arguments are joined with ", ", with no prefix and a closing ')'.
            if (weldingNode != null && (weldingNode.weldingConditionItem != null||weldingNode.weavingConditionItem != null)) {
                val args = mutableListOf<String>()
                pythonByWeldingCondition(args)
                val script = args.joinToString(", ", "", ")")
                pw.appendln(script, this)
            }
        }

        //args 
        val visionToolName = jobAndVariable().second
        val args = mutableListOf<String>()
        //Pose 1
        val variableName1 = if (position == Position.ABSOLUTE && !variableName1.isNullOrBlank()) variableName1!!
        else
            pose1!!.toList().joinToString(", ", "posx(", ")") { it!!.twoDecimalPlace() }
        // With vision active, the waypoint is wrapped as visionFunction(waypoint, tool).
        args.add(if (isIncludedVisionNode() && isUseVision) {
            "${visionFunction}($variableName1, ${visionToolName!!})"
        } else {
            "$variableName1"
        })
        //Pose 2.
        val variableName2 = if (position == Position.ABSOLUTE && !variableName2.isNullOrBlank()) variableName2!!
        else
            pose2!!.toList().joinToString(", ", "posx(", ")") { it!!.twoDecimalPlace() }
        args.add(
            if (isIncludedVisionNode() && isUseVision) {
                "${visionFunction}($variableName2, ${visionToolName!!})"
            } else {
                "$variableName2"
            })
        // Speed
        if (this.isUseWelding && this.isIncludeWeldingNode()) {
            pythonByWeldingSpeed(args)
        } else {
            pythonBySpeed(args)
        }
        //運作模式
        if (this.operatingMode == OperatingMode.SYNC) args.add("radius=${this.radius!!.twoDecimalPlace()}")
        //ref
        args.add("ref=${
            when (this.coordinateSelectItem?.getCoordinateName()) {
                "BASE", "TOOL", "WORLD", "USER" -> this.coordinateSelectItem?.getPacketCode()
                null -> "BASE".getPacketCode()
                else -> this.coordinateSelectItem!!
            }
        }")
        if (position == Position.RELATIVE) args.add("mod=${position!!.code}") //相對座標系
        args.add("angle=[${angle1!!.twoDecimalPlace()},${angle2!!.twoDecimalPlace()}]")//角度
        args.add("ra=${blendingMode!!.code}")//與下一個動作混合
        // Falls back to TEACHING, so a null orientationMode still produces a script before
        // correction() has run.
        args.add("ori=${orientationMode?.code ?: OrientationMoveC.TEACHING.code}")//移動姿態模式
        //加上焊接參數
        if (this.isUseWelding && this.isIncludeWeldingNode()) {
            // The app_type follows the same welding condition as the speed choice above.
            args.add("app_type=DR_MV_APP_WELD")
        } else {
            args.add("app_type=DR_MV_APP_NONE")
        }

        //chose append
        val fName = when (operatingMode!!) {
            OperatingMode.SYNC -> "movec("
            OperatingMode.ASYNC -> "amovec("
        }
        val script = args.joinToString(", ", fName, ")")
        pw.appendln(script, this)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.MOVE_C)
    }


    /**
     * Repairs run in order: fill the coordinate selection, re-resolve a USER coordinate, default
     * the orientation, check the conveyor references, refresh the named poses, and finally correct
     * vision and speed.
     */
    override fun correction() {
        super.correction()
        if (coordinateSelectItem == null) {
            // An unset selection takes the plain coordinate value, or BASE when that is also null.
            coordinateSelectItem = coordinate ?: "BASE"
        }
        // Check 座標系
        if (coordinateSelectItem!!.getCoordinateName() == "USER") {
            // The packet code is read now, but the new item is assigned inside the fx block, and
            // coordinate is set to the same value; if no user coordinate has that code, both
            // fields become null.
            val coordId = coordinateSelectItem?.getPacketCode()
            fx {
                coordinateSelectItem = Coordinate.getUserCoordinatesItems()?.firstOrNull { it.getPacketCode() == coordId }
                coordinate = coordinateSelectItem
            }

        }
        if (orientationMode == null) {
            orientationMode = OrientationMoveC.TEACHING
        }


        // 目標點 如果 存在結束節點 或開始節點 是否存在於自身之下
        if (coordinateJobId != null) {
            val closestConveyorScopeNode = this.closest(ConveyorScopeNode::class)
            val conveyorNodes = this.definition()!!.findNodes(ConveyorNode::class)
            if ((conveyorNodes.filter { it.id == coordinateJobId }.isNotEmpty()) && (closestConveyorScopeNode == null || (conveyorNodes.any { it.id == closestConveyorScopeNode.coordinateId }))) {
                // Do nothing
            } else {
                coordinateJobId = null
                coordinateSelectItem = "BASE"
                coordinate = "BASE"
                position = Position.ABSOLUTE
                // 清除點位
                variableName1 = null
                variableName2 = null
                pose1 = Pose.defaultPose(Position.ABSOLUTE)
                pose2 = Pose.defaultPose(Position.ABSOLUTE)
            }
        }

        //運送帶相關矯正
        if (!this.isIncludedConveyorScopeNode() && !this.coordinateSelectItem.isBaseCoordinate()) {
            coordinateJobId = null
            coordinateSelectItem = "BASE"
            coordinate = "BASE"
            position = Position.ABSOLUTE
            // 清除點位
            variableName1 = null
            variableName2 = null
            pose1 = Pose.defaultPose(Position.ABSOLUTE)
            pose2 = Pose.defaultPose(Position.ABSOLUTE)
        }
        //檢查若pose不存在則清空  整理作用域內可用的 Pose
        val poses = this.availablePoses().filter { it.value.type == PoseType.TASK }.toMap()
        this.variableName1?.takeIf { it.isNotBlank() }?.let {
            val pose = poses[it]
            if (pose == null) {
                this.variableName1 = null
            }
            this.pose1!!.pose1 = pose?.pose1
            this.pose1!!.pose2 = pose?.pose2
            this.pose1!!.pose3 = pose?.pose3
            this.pose1!!.pose4 = pose?.pose4
            this.pose1!!.pose5 = pose?.pose5
            this.pose1!!.pose6 = pose?.pose6
        }
        this.variableName2?.takeIf { it.isNotBlank() }?.let {
            val pose = poses[it]
            if (pose == null) {
                this.variableName2 = null
            }
            this.pose2!!.pose1 = pose?.pose1
            this.pose2!!.pose2 = pose?.pose2
            this.pose2!!.pose3 = pose?.pose3
            this.pose2!!.pose4 = pose?.pose4
            this.pose2!!.pose5 = pose?.pose5
            this.pose2!!.pose6 = pose?.pose6
        }
        // Vision and speed are corrected last, after the coordinate and poses are settled.
        correctionVision()
        correctionSpeed()
    }


    // 視覺
    override var isUseVision: Boolean = false
    override var visionJobVariable: VisionJobVariable? = null

    // 選擇的座標系的名稱
    var coordinateSelectItem: String? = null
    /**
     * Id of a ConveyorNode; correction() checks it against the definition and clears it when it no
     * longer applies.
     */
    var coordinateJobId: UUID? = null
    /**
     * The only id reported by workcellItemIds.
     */
    var userCoordinateId: UUID? = null


    // 焊接
    override var weldingConditionItem: UUID? = null
    override var weavingItem: UUID? = null
    /**
     * Defaults to true, but the welding script and speed are used only when a welding node is also
     * included.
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
    /**
     * Default welding speed values; they are plain doubles, so they are never null, unlike the
     * task speed fields.
     */
    override var weldingTransVelocity = 250.0
    override var weldingTransAcceleration = 70.0
    override var weldingRotationalVelocity = 101.25
    override var weldingRotationalAcceleration = 405.0

    override fun workcellItemIds(): List<UUID> {
        // The result is a one-element list when userCoordinateId is set and empty otherwise.
        val accumulator = mutableListOf<UUID>()
        userCoordinateId?.let { accumulator.add(it) }

        return accumulator
    }

}
