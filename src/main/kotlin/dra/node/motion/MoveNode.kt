/*
 * Represents one robot move in the program tree, either linear or joint depending on the movetype
 * string. Each kind keeps its own field set, marked by the L and J suffixes, so switching kinds
 * keeps the other kind's settings. view writes defaults into unset fields, loads the welding,
 * linear and joint view models from the node, and returns the move view. validate checks only the
 * active kind, while correction repairs coordinate, conveyor and pose-variable fields for both
 * kinds. python emits one movel/amovel or movej/amovej call, and a linear welding move first gets
 * a welding-condition line.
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
import dra.node.validateJointLimit
import dra.node.advanced.VisionJobVariable
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isDouble
import java.util.UUID

/**
 * Mixes in task-speed, joint-speed, separate-speed, vision and welding attributes; where two
 * interfaces both supply a member, the overrides below pick one by movetype
 * (getUsedVariableNameSet) or call both (correctionSpeed).
 */
open class MoveNode : Node(), MotionNode, HasVisionAttribute, HasTaskSpeedAttribute,
    UseVariableNode, UseWorkcellItem,
    HasWeldingAttribute, HasJointSpeedAttribute,
    HasSeparateSpeedAttribute {

    /**
     * The only id workcellItemIds reports; null means the list is empty.
     */
    var userCoordinateId: UUID? = null
    var simpleTypeL: Boolean = true
    var simpleTypeJ: Boolean = true
    /**
     * Listed after the move type by subLabels when not blank; annotationJ does the same for
     * Move_J.
     */
    var annotationL: String = ""
    var annotationJ: String = ""
    /**
     * "Move_J" selects the J fields and "Move_L" the L fields; with any other string speedPoseType
     * and time fall back to the L side, validate returns false, and python and subLabels add
     * nothing.
     */
    var movetype: String = "Move_L"

    /**
     * Coordinate name used to filter task poses through availablePosesByCoordinate; view and
     * correction default it to "BASE", and an ASYNC linear move fails validation while it is null.
     */
    var coordinate: String? = null
    var positionL: Position? = null
    /**
     * When not blank, python emits this name as the linear target instead of posx(...) built from
     * poseL; correction clears it if no TASK pose of that name is available for the coordinate.
     */
    var variableNameL: String? = null
    var positionJ: Position? = null
    var variableNameJ: String? = null
    var poseL: Pose? = null
        set(value) {
            field = value
        }
    var poseJ: Pose? = null
        set(value) {
            field = value
        }
    override var speedType: SpeedType? = null
    var speedTypeL: SpeedType? = null
    var speedTypeJ: SpeedType? = null
    /**
     * The getter ignores the stored value and derives the pose type from movetype: "Move_J" gives
     * JOINT, anything else TASK, so assignments only update the backing field.
     */
    override var speedPoseType: PoseType = PoseType.TASK
        get () {
            return when (movetype) {
                "Move_J" -> PoseType.JOINT
                "Move_L" -> PoseType.TASK
                else -> PoseType.TASK
            }
        }
    override var translationalVelocityVariableName: String? = null
    override var translationalAccelerationVariableName: String? = null
    override var rotationalVelocityVariableName: String? = null
    override var rotationalAccelerationVariableName: String? = null
    override var translationalVelocity: Double? = null
    override var translationalAcceleration: Double? = null
    override var rotationalVelocity: Double? = null
    override var rotationalAcceleration: Double? = null
    var timeL: Double? = null
    var timeJ: Double? = null
    // the getter follows the move type; the setter only stores the value
    override var time: Double? = null
        get() {
            // Example: with movetype "Move_J", timeJ = 2.0 and an earlier assignment time = 5.0,
            // time reads 2.0; an unknown movetype reads timeL.
            return when (movetype) {
                "Move_J" -> timeJ
                "Move_L" -> timeL
                else -> timeL
            }
        }
    /**
     * SYNC makes python emit movel with a radius argument; ASYNC emits amovel and requires
     * coordinate to validate; null fails validation for Move_L.
     */
    var operatingModeL: OperatingMode? = null
    /**
     * Must lie in moveAttribute.minRadius..maxRadius when operatingModeL is SYNC; view defaults it
     * to moveAttribute.defaultRadius.
     */
    var radiusL: Double? = null
    /**
     * Its code becomes the ra= argument of the linear call; view defaults it to DUPLICATE.
     */
    var blendingModeL: BlendingMode? = null

    /** vision tool&job */
    override var isUseVision: Boolean = false
    override var visionJobVariable: VisionJobVariable? = null

    // coordinate
    var coordinateSelectItem: String? = null
    /**
     * A non-null id ties the linear target to a conveyor coordinate; correction resets it and the
     * linear target to BASE when the conveyor checks there fail.
     */
    var coordinateJobId: UUID? = null
    // welding
    override var weldingConditionItem: UUID? = null
    override var weavingItem: UUID? = null
    /**
     * True by default, but python and subLabels apply welding only when isIncludeWeldingNode also
     * holds; validate runs validateWelding for Move_L whenever this flag is true.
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

    // j
    override var velocityVariableName: String? = null
    override var accelerationVariableName: String? = null
    /**
     * Joint velocity; view fills it from defaultVelocity, which reads degreeDefaultSpeed from the
     * definition's move attribute.
     */
    override var velocity: Double? = null
    override var acceleration: Double? = null
    /**
     * Per-axis joint speed; when null, view builds it from the first six entries of
     * moveAttribute.degreeSpeedArr, so that array needs at least six elements.
     */
    override var velocityPose: Pose? = null
    /**
     * Per-axis joint acceleration, built by view from the first six entries of degreeAccArr when
     * null.
     */
    override var accelerationPose: Pose? = null
    /**
     * validate dereferences it with !! in the Move_J branch, so it must be set first; view
     * defaults it to SYNC.
     */
    var operatingModeJ: OperatingMode? = null
    var radiusJ: Double? = null
    var blendingModeJ: BlendingMode? = null

    /**
     * Always builds a plain MoveNode, even when called on a subclass, and fills it from this node
     * through setValues.
     */
    override fun clone(): Node = MoveNode().apply {
        setValues(this@MoveNode)
    }

    /**
     * After the base reset, drops both target poses; view recreates them as empty Pose objects the
     * next time it runs.
     */
    override fun reset() {
        super.reset()
        poseL = null
        poseJ = null
    }

    /**
     * Copies the linear, vision, workcell, welding and joint fields one by one; poseL, poseJ,
     * velocityPose and accelerationPose go through Pose.clone, while every other reference is
     * assigned directly.
     */
    protected fun setValues(other: MoveNode) {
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

        // workcell
        coordinateSelectItem = other.coordinateSelectItem
        coordinateJobId = other.coordinateJobId
        userCoordinateId = other.userCoordinateId

        // welding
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

        // J
        simpleTypeJ = other.simpleTypeJ
        annotationJ = other.annotationJ
        positionJ = other.positionJ
        variableNameJ = other.variableNameJ
        poseJ = other.poseJ?.clone()
        speedTypeJ = other.speedTypeJ
        speedType = other.speedType
        velocityVariableName = other.velocityVariableName
        accelerationVariableName = other.accelerationVariableName
        velocity = other.velocity
        acceleration = other.acceleration
        velocityPose = other.velocityPose?.clone()
        accelerationPose = other.accelerationPose?.clone()
        timeJ = other.timeJ
        operatingModeJ = other.operatingModeJ
        radiusJ = other.radiusJ
        blendingModeJ = other.blendingModeJ
    }

    /**
     * Adds the move type, then the active kind's annotation if not blank; a Move_L with a welding
     * speed type inside a welding node also gets "Arc On" or "Arc Off" from isUseWelding. Example:
     * Move_L, annotationL "pick", weldingSpeedType null gives "Move_L", "pick".
     */
    override fun subLabels(labels: MutableList<String>) {
        if (movetype == "Move_L") {
            labels += movetype
            if (annotationL.isNotBlank()) labels += annotationL

            if (weldingSpeedType != null && isIncludeWeldingNode()) {
                if (isUseWelding) labels += "Arc On"
                else labels += "Arc Off"
            }
        } else if (movetype == "Move_J") {
            labels += movetype
            if (annotationJ.isNotBlank()) labels += annotationJ
        }
    }

    /**
     * Joins the speed variables of the interface that matches the active kind with that kind's
     * pose variable name, where a null name adds nothing. Example: Move_J with variableNameJ "p1"
     * gives the joint speed names plus "p1".
     */
    override fun getUsedVariableNameSet(): Set<String> {
        return when (movetype) {
            "Move_J" -> {
                super<HasJointSpeedAttribute>.getUsedVariableNameSet().plus(variableNameJ?.let{ setOf(it) }?: emptySet())
            }
            "Move_L" -> {
                super<HasTaskSpeedAttribute>.getUsedVariableNameSet().plus(variableNameL?.let{ setOf(it) }?: emptySet())
            }
            else -> {
                super<HasTaskSpeedAttribute>.getUsedVariableNameSet().plus(variableNameL?.let{ setOf(it) }?: emptySet())
            }
        }
    }

    /**
     * Runs both interfaces' speed corrections whatever movetype is, so the inactive kind's speed
     * fields are corrected too.
     */
    override fun correctionSpeed() {
        super<HasTaskSpeedAttribute>.correctionSpeed()
        super<HasJointSpeedAttribute>.correctionSpeed()
    }

    /**
     * Reads the joint default from the definition's move attribute; definition() must be non-null
     * or the !! throws.
     */
    override fun defaultVelocity(): Double {
        return definition()!!.instance.moveAttribute.degreeDefaultSpeed
    }

    override fun defaultAcceleration(): Double {
        return definition()!!.instance.moveAttribute.degreeDefaultAcc
    }

    /**
     * Checks run in order and the first missing or out-of-range field returns false. Success needs
     * the target to resolve: a pose variable name found in availablePoses, or else for Move_J a
     * poseJ without joint-limit failures, or for Move_L a poseL whose validEmpty() is true.
     * Falling out of the when gives false.
     */
    override fun validate(): Boolean {
        val availablePoses = availablePoses()

        when (movetype) {
            "Move_J" -> {
                val moveAttribute = definition()!!.instance.moveAttribute
                val safetyPositionConfigs = definition()!!.instance.safetyPositionConfigs

                positionJ ?: return false

                if (!validateSpeed()) return false

                // Only SYNC needs a radius; for example, with minRadius 0 and maxRadius 100,
                // radiusJ 150 fails here.
                when (operatingModeJ!!) {
                    OperatingMode.SYNC -> {
                        radiusJ ?: return false
                        if (radiusJ!! !in moveAttribute.minRadius..moveAttribute.maxRadius) return false
                    }
                    else -> {}
                }

                blendingModeJ ?: return false

                // A known variable name returns true at once; an unknown name does not fail but
                // falls through to the literal poseJ check.
                variableNameJ?.let {
                    if (availablePoses.containsKey(it)) return true
                }

                poseJ?.let {
                    // The literal joint pose is checked against the definition's safety position
                    // configs for its position mode.
                    if (!validateJointLimit(safetyPositionConfigs, it, positionJ?:Position.ABSOLUTE).hasFailures) return true
                }
            }
            "Move_L" -> {
                val moveAttribute = definition()!!.instance.moveAttribute
                positionL ?: return false
                if (!validateSpeed()) return false

                blendingModeL ?: return false

                if (!validateVision()) return false // vision tool job

                // Unlike the Move_J branch, a null operating mode is rejected before the when
                // dereferences it.
                operatingModeL ?: return false

                when (operatingModeL!!) {
                    OperatingMode.SYNC -> {
                        radiusL ?: return false
                        if (radiusL!! !in moveAttribute.minRadius..moveAttribute.maxRadius) return false
                    }
                    // An asynchronous linear move needs no radius but must have a coordinate.
                    OperatingMode.ASYNC -> {
                        coordinate ?: return false
                    }
                }
                if (isUseWelding) {
                    if (!validateWelding()) return false
                }
                variableNameL?.let {
                    if (availablePoses.containsKey(it)) return true
                }
                poseL?.let {
                    // The literal linear pose passes when validEmpty() is true; view uses the same
                    // call to set isMoveTo.
                    if (it.validEmpty()) return true
                }
            }
            else -> return false
        }

        return false
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE));
    }

    /**
     * Writes a default into every unset field (BASE coordinate, ABSOLUTE position, GLOBAL speed
     * types, SYNC mode, DUPLICATE blending, move-attribute values). It then loads the welding,
     * linear and joint view models in that order and returns MoveNodeView from the default scope.
     * The defaults go onto the node itself before any view model reads it.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        val moveAttribute = definition()!!.instance.moveAttribute

        coordinate.let { if (it == null) this@MoveNode.coordinate = "BASE" }
        coordinateSelectItem.let { if (it == null) this@MoveNode.coordinateSelectItem = "BASE" }
        positionL.let { if (it == null) this@MoveNode.positionL = Position.ABSOLUTE }
        poseL.let { if (it == null) this@MoveNode.poseL = Pose() }
        speedType.let { if (it == null) this@MoveNode.speedType = SpeedType.GLOBAL }
        speedTypeL.let { if (it == null) this@MoveNode.speedTypeL = SpeedType.GLOBAL }
        speedTypeJ.let { if (it == null) this@MoveNode.speedTypeJ = SpeedType.GLOBAL }
        translationalVelocity.let { if (it == null) this@MoveNode.translationalVelocity = defaultTranslationalVelocity() }
        translationalAcceleration.let { if (it == null) this@MoveNode.translationalAcceleration = defaultTranslationalAcceleration() }
        rotationalVelocity.let { if (it == null) this@MoveNode.rotationalVelocity = defaultRotationalVelocity() }
        rotationalAcceleration.let { if (it == null) this@MoveNode.rotationalAcceleration = defaultRotationalAcceleration() }
        // Assigning time only sets its backing field, and reads go through timeL or timeJ, so the
        // next two lines are what give those defaults.
        time.let { if (it == null) this@MoveNode.time = moveAttribute.defaultMoveTime }
        timeL.let { if (it == null) this@MoveNode.timeL = moveAttribute.defaultMoveTime }
        timeJ.let { if (it == null) this@MoveNode.timeJ = moveAttribute.defaultMoveTime }
        operatingModeL.let { if (it == null) this@MoveNode.operatingModeL = OperatingMode.SYNC }
        radiusL.let { if (it == null) this@MoveNode.radiusL = moveAttribute.defaultRadius }
        blendingModeL.let { if (it == null) this@MoveNode.blendingModeL = BlendingMode.DUPLICATE }
        weldingSpeedType.let { if (it == null) this@MoveNode.weldingSpeedType = WeldingSpeedType.GLOBAL }

        // Only variables whose value passes isDouble are offered to the view models.
        val availableVariables = availableVariables().filter { it.value.isDouble() }
        // The linear view model gets only TASK poses; the joint view model below gets only JOINT
        // poses.
        val availablePoses = availablePoses().filterValues { it.type == PoseType.TASK }.toMap()

        // welding option
        val weldingModel = find<MoveWeldingItemViewModel>()
        weldingModel.enableWeldingOption.value = this@MoveNode.isIncludeWeldingNode()
        weldingModel.item = this@MoveNode
        // rollback follows the item assignment so the model's properties are reloaded from this
        // node.
        weldingModel.rollback()

        // movel 뷰 전용 viewModel
        val viewModel = find<MoveNodeViewModelL>()
        viewModel.enableVisionOption.value = isIncludedVisionNode()
        viewModel.availablePoses.clear()
        viewModel.availablePoses.putAll(availablePoses)
        viewModel.availablePoseKeys.setAll(availablePoses.keys.toMutableList())

        // The predicate reads coordinate each time it runs, so the key list shows only poses for
        // the coordinate current at each refilter.
        viewModel.availablePoseKeys.predicate = { availablePosesByCoordinate(coordinate).containsKey(it) } // search and filter
        viewModel.availablePoseKeys.refilter()

        viewModel.availableVariables.clear()
        viewModel.availableVariables.putAll(availableVariables)
        viewModel.availableVariableKeys.setAll(availableVariables.keys.toList())
        viewModel.item = this@MoveNode
        viewModel.rollback()
        viewModel.poseModel.let {
            it.item = this@MoveNode.poseL
            it.rollback()
        }
        // poseL is non-null here because it was defaulted above.
        viewModel.isMoveTo.value = this@MoveNode.poseL!!.validEmpty()


        // JOINT TYPE
        /** velocity */
        val degreeSpeedArr = moveAttribute.degreeSpeedArr
        val degreeAccArr = moveAttribute.degreeAccArr

        poseJ.let { if (it == null) this@MoveNode.poseJ = Pose() }

        // A missing per-axis speed gets one degreeSpeedArr entry per axis, pose1 through pose6,
        // and is stored on the node from inside apply.
        velocityPose.let {
            if (it == null) {
                Pose().apply {
                    pose1 = degreeSpeedArr[0]
                    pose2 = degreeSpeedArr[1]
                    pose3 = degreeSpeedArr[2]
                    pose4 = degreeSpeedArr[3]
                    pose5 = degreeSpeedArr[4]
                    pose6 = degreeSpeedArr[5]

                    this@MoveNode.velocityPose = this
                }
            }
        }
        /** acceleration */
        accelerationPose.let {
            if (it == null) {
                Pose().apply {
                    pose1 = degreeAccArr[0]
                    pose2 = degreeAccArr[1]
                    pose3 = degreeAccArr[2]
                    pose4 = degreeAccArr[3]
                    pose5 = degreeAccArr[4]
                    pose6 = degreeAccArr[5]

                    this@MoveNode.accelerationPose = this
                }
            }
        }
        positionJ.let { if (it == null) this@MoveNode.positionJ = Position.ABSOLUTE }
        speedTypeJ.let { if (it == null) this@MoveNode.speedTypeJ = SpeedType.GLOBAL }
        velocity.let { if (it == null) this@MoveNode.velocity = defaultVelocity() }
        acceleration.let { if (it == null) this@MoveNode.acceleration = defaultAcceleration() }
        // Repeats the time default; for Move_J the getter now reads timeJ, which was already set
        // above.
        time.let { if (it == null) this@MoveNode.time = moveAttribute.defaultMoveTime }
        operatingModeJ.let { if (it == null) this@MoveNode.operatingModeJ = OperatingMode.SYNC }
        radiusJ.let { if (it == null) this@MoveNode.radiusJ = moveAttribute.defaultRadius }
        blendingModeJ.let { if (it == null) this@MoveNode.blendingModeJ = BlendingMode.DUPLICATE }

        val availablePosesJ = availablePoses().filterValues { it.type == PoseType.JOINT }.toMap()
        val availableVariablesJ = availableVariables().filter { it.value.isDouble() }

        // movej 뷰 전용 viewModel
        find<MoveNodeViewModelJ>().apply {
            this.availablePoses.clear()
            this.availablePoses.putAll(availablePosesJ)
            availablePoseKeys.setAll(availablePosesJ.keys.toList())
            this.availableVariables.clear()
            this.availableVariables.putAll(availableVariablesJ)
            availableVariableKeys.setAll(availableVariablesJ.keys.toList())

            item = this@MoveNode
            rollback()
            pose.item = this@MoveNode.poseJ
            pose.rollback()

            velocityPose.item = this@MoveNode.velocityPose
            velocityPose.rollback()
            accelerationPose.item = this@MoveNode.accelerationPose
            accelerationPose.rollback()
            isMoveTo.value = this@MoveNode.poseJ!!.validEmpty()
        }

        // The node and the confirm callback are passed as parameters of the view found in the
        // default scope.
        return find<MoveNodeView>(FX.defaultScope, MoveNodeView::node set this, MoveNodeView::onConfirm set onConfirm)
    }

    /**
     * Writes one motion call for Move_L or Move_J and nothing for any other movetype. A SYNC
     * linear move without a variable has the form movel(posx(...), speed arguments, radius=...,
     * ref=..., mod=..., ra=..., app_type=DR_MV_APP_NONE).
     */
    override fun python(pw: PythonWriter) {
        if (movetype == "Move_L") {
            if (isUseWelding && isIncludeWeldingNode()) {
                // The welding-condition line is written only when the closest welding node has a
                // condition or weaving item; its entries are joined with a closing parenthesis and
                // no prefix, so any call name must come from the entries.
                getClosestWeldingNode()?.takeIf { it.weldingConditionItem != null || it.weavingConditionItem != null }?.let {
                    val wargs = mutableListOf<String>()
                    pythonByWeldingCondition(wargs)
                    pw.appendln(wargs.joinToString(", ", "", ")"), this)
                }
            }

            val args = mutableListOf<String>()
            // Only the vision tool name is used, and it is asserted non-null when the target is
            // wrapped for vision.
            val (_, visionToolName) = jobAndVariable()

            // The target is the variable name when set, otherwise posx(...) of poseL's six values;
            // with vision in use it is wrapped in a call to visionFunction together with the tool
            // name.
            val variable = (if (!variableNameL.isNullOrBlank()) variableNameL!!
            else poseL!!.toList().joinToString(", ", "posx(", ")") { it.pythonVariable() })
                .let { if (isIncludedVisionNode() && isUseVision) "$visionFunction($it, ${visionToolName!!})" else it }
            args += variable

            // Welding moves take their speed arguments from the welding speed settings instead of
            // the regular speed settings.
            if (isUseWelding && isIncludeWeldingNode()) {
                pythonByWeldingSpeed(args)
            } else {
                pythonBySpeed_Move(args)
            }

            when (operatingModeL) {
                // ASYNC moves get no radius argument.
                OperatingMode.SYNC -> args += "radius=${radiusL!!.twoDecimalPlace()}"
                else -> {}
            }

            // The four known coordinate names emit the selected item's packet code; an unset item
            // falls back to BASE's packet code, and any other name is emitted as the raw item
            // string.
            when (coordinateSelectItem?.getCoordinateName()) {
                "BASE" -> args += "ref=${coordinateSelectItem?.getPacketCode()}"
                "TOOL" -> args += "ref=${coordinateSelectItem?.getPacketCode()}"
                "USER" -> args += "ref=${coordinateSelectItem?.getPacketCode()}"
                "WORLD" -> args += "ref=${coordinateSelectItem?.getPacketCode()}"
                null -> args += "ref=${"BASE".getPacketCode()}"
                else -> args += "ref=${coordinateSelectItem!!}"
            }
            // Linear moves always emit mod=, whereas joint moves emit it only for RELATIVE.
            args += "mod=${positionL!!.code}" // position

            args += "ra=${blendingModeL!!.code}" // blending mode

            if(isUseWelding && isIncludeWeldingNode())
                args += "app_type=DR_MV_APP_WELD"
            else
                args += "app_type=DR_MV_APP_NONE"


            // The argument list is closed first, and then the function name chosen by
            // operatingModeL is put in front of it.
            val pythonScript = args.joinToString(
                ", ", "", ")"
            ).let {
                (when (operatingModeL!!) {
                    OperatingMode.SYNC -> "movel"
                    OperatingMode.ASYNC -> "amovel"
                }) + "(" + it
            }
            pw.appendln(pythonScript, this)
        } else if (movetype == "Move_J") {
            val args = mutableListOf<String>()

            /** MOVE J */
            val variable = if (!variableNameJ.isNullOrBlank()) variableNameJ!!
            else poseJ!!.toList().joinToString(", ", "posj(", ")") { it.pythonVariable() }
            args += variable
            pythonBySpeed_Move(args, true)


            when (operatingModeJ) {
                OperatingMode.SYNC -> args += "radius=${radiusJ!!.twoDecimalPlace()}"
                else -> {}
            }

            // Absolute joint moves leave out mod= entirely.
            if (positionJ == Position.RELATIVE) args += "mod=${positionJ!!.code}" // position
            args += "ra=${blendingModeJ!!.code}" // blending mode

            val pythonScript = args.joinToString(", ", "", ")").let {
                (when (operatingModeJ!!) {
                    OperatingMode.SYNC -> "movej"
                    OperatingMode.ASYNC -> "amovej"
                }) + "(" + it
            }
            pw.appendln(pythonScript, this)
        }
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.MOVE)

    /**
     * Fixes the coordinate selection, resets conveyor and non-base targets, re-reads both target
     * poses from their named variables, and runs vision and speed corrections. The pose lookup
     * comes after the coordinate steps because it filters by the coordinate they leave behind.
     */
    override fun correction() {
        super.correction()
        val includedConveyorScopeNode = this.isIncludedConveyorScopeNode()
        // An unset selection takes the coordinate string, or "BASE" if that is null as well.
        coordinateSelectItem ?: let { this@MoveNode.coordinateSelectItem = this@MoveNode.coordinate ?: "BASE" }
        coordinateSelectItem!!.let { coordinate ->
            if(coordinate.getCoordinateName() == "USER") {
                val coordId = coordinate.getPacketCode()
                fx {
                    this@MoveNode.coordinateSelectItem = Coordinate.getUserCoordinatesItems()?.firstOrNull {
                        it.getPacketCode() == coordId
                    }
                    this@MoveNode.coordinate = this@MoveNode.coordinateSelectItem
                }
            }
        }

        // check for conveyor
        if(coordinateJobId != null) {
            val parentConveyor = this.closest(ConveyorScopeNode::class)
            // The list of all ConveyorNodes is kept only if one of them has coordinateJobId as its
            // id; otherwise it is null.
            val conveyorCoordinates = this.definition()!!.findNodes(ConveyorNode::class).takeIf { nodes -> nodes.any { it.id == coordinateJobId } }

            // Resets when no ConveyorNode has that id, or when an enclosing conveyor scope's
            // coordinateId matches no ConveyorNode; the target goes back to an absolute default
            // pose in BASE.
            if(conveyorCoordinates == null || (parentConveyor != null && conveyorCoordinates.none { it.id == parentConveyor.coordinateId })) {
                this.coordinateJobId = null
                this.variableNameL = null
                this.poseL = Pose.defaultPose(Position.ABSOLUTE)
                this@MoveNode.coordinateSelectItem = "BASE"
                this@MoveNode.coordinate = "BASE"
                this.positionL = Position.ABSOLUTE
            }
        }

        // Outside any conveyor scope, a selection that isBaseCoordinate rejects triggers the same
        // reset.
        if(!includedConveyorScopeNode && !isBaseCoordinate(this@MoveNode.coordinateSelectItem)) {
            this.coordinateJobId = null
            this.variableNameL = null
            this.poseL = Pose.defaultPose(Position.ABSOLUTE)
            this@MoveNode.coordinateSelectItem = "BASE"
            this@MoveNode.coordinate = "BASE"
            this.positionL = Position.ABSOLUTE
        }

        // Poses are filtered by coordinate, so a variable that exists only under another
        // coordinate is cleared below.
        val availablePoses = availablePosesByCoordinate(coordinate).filterValues { it.type == PoseType.TASK }.toMap()
        if (!variableNameL.isNullOrBlank()) {
            val variablePose = availablePoses[variableNameL]
            if (variablePose == null) this@MoveNode.variableNameL = null
            // poseL is overwritten even when the variable was not found, which leaves all six
            // values null; poseL must be non-null whenever variableNameL is set.
            poseL!!.pose1 = variablePose?.pose1
            poseL!!.pose2 = variablePose?.pose2
            poseL!!.pose3 = variablePose?.pose3
            poseL!!.pose4 = variablePose?.pose4
            poseL!!.pose5 = variablePose?.pose5
            poseL!!.pose6 = variablePose?.pose6
        }
        correctionVision()
        correctionSpeed()

        // Joint variables are looked up in all available poses, filtered only to the JOINT type
        // and not by coordinate.
        val availablePosesJ = availablePoses().filterValues { it.type == PoseType.JOINT }.toMap()
        if (!variableNameJ.isNullOrBlank()) {
            val variablePose = availablePosesJ[variableNameJ]
            if (variablePose == null) variableNameJ = null
            this@MoveNode.poseJ!!.pose1 = variablePose?.pose1
            this@MoveNode.poseJ!!.pose2 = variablePose?.pose2
            this@MoveNode.poseJ!!.pose3 = variablePose?.pose3
            this@MoveNode.poseJ!!.pose4 = variablePose?.pose4
            this@MoveNode.poseJ!!.pose5 = variablePose?.pose5
            this@MoveNode.poseJ!!.pose6 = variablePose?.pose6
        }

        correctionSpeed()
    }

    /**
     * Returns a one-element list when userCoordinateId is set and an empty list otherwise;
     * coordinateJobId and the welding item ids are not included.
     */
    override fun workcellItemIds(): List<UUID> {
        return mutableListOf<UUID>().apply {
            userCoordinateId?.let {
                add(it)
            }
        }
    }
}
