/*
 * Builds the property editor for a joint-move skill node, picking a simple or full FXML layout
 * from the node's simpleType flag. The second init block fills in missing pose, velocity and
 * acceleration defaults from the definition's move attributes, then wraps the node in a
 * MoveJSkillNodeModel. That model is shared by every sub-view, binding and Action or Validator
 * object created here. Cockpit callbacks and confirm route through those objects, so every
 * function-typed val must be assigned before the MotionPoseWithControlView that receives them is
 * built.
 */
package dra.node.skill

import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.safeMessageCode
import dra.dsl.skill.Movej
import dra.dsl.skill.isPositionFollowNode
import dra.dsl.skill.isPositionReferenced
import dra.dsl.skill.label
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.fx.createObjectBinding
import dra.fx.disable
import dra.node.CockpitGetPoseAndResetListener
import dra.node.Pose
import dra.node.PoseType
import dra.node.SkillComponentNodeView
import dra.node.common.BlendingModeView
import dra.node.common.MotionPoseWithControlView
import dra.node.common.OperatingModeView
import dra.node.common.PositionView
import dra.node.common.RadiusView
import dra.node.common.SkillController
import dra.node.common.SpeedView
import dra.node.common.createRadiusDisableBinding
import dra.node.skill.supports.SkillProperty
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import tornadofx.FX
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.hide
import tornadofx.isDouble
import tornadofx.plusAssign
import tornadofx.toBinding
import tornadofx.toProperty
import tornadofx.toggleClass

/**
 * Hosts the editor for one MovejSkillNode; isDeprecated blocks confirming and editing, and
 * isDisabled hides the view.
 */
class MoveJSkillNodeView(val node: MovejSkillNode, isDeprecated: Boolean, isDisabled: Boolean): SkillComponentNodeView(), CockpitGetPoseAndResetListener {
    private val fxmlStr: String
    init {
        // A true simpleType selects the simple layout and a false one the full layout.
        fxmlStr = when {
            node.simpleType -> {
                "/fxml/common/task/TaskPropertyMoveJSkillSimpleView.fxml"
            }
            node.simpleType.not() -> {
                "/fxml/common/task/TaskPropertyMoveJSkillView.fxml"
            }
            else -> throw UnsupportedOperationException("Undefined Condition")
        }
    }
    /**
     * The delegate reads fxmlStr, so the init block that sets it has to stay above this
     * declaration.
     */
    override val root: Parent by fxml(fxmlStr)
    override val fxComponentView: Node = root

    internal val skillController: SkillController by inject()
    internal val heartBeatTransition: HoldToRun by inject()

    private val fxComponentViewDetail: AnchorPane by fxid()
    internal val annotation: TextField by fxid()
    private val fxBack: Button by fxid()
    private val fxTitle: Label by fxid()
    private val positionPane: Parent by fxid()
    private val posePane: Parent by fxid()
    private val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()
    private val radiusPane: Parent by fxid()
    private val blendingModePane: Parent by fxid()
    internal val motionPoseWithControlView: MotionPoseWithControlView

    // region POINT EDIT INTERFACE
    override val canConfirm: BooleanBinding
    /**
     * Returns the messages from MoveJSkillNodeViewValidator; the commit flag is passed through
     * unchanged.
     */
    private val confirmAction: (commit: Boolean) -> List<String>
    internal fun resetPosition() {
        resetPositionSet()
    }

    fun reset() {
        motionPoseWithControlView.reset()
    }

    override fun confirm(commit: Boolean): List<String> {
        // When findPatternId is true for the node's key, no validation runs and an empty list is
        // returned.
        return if (SkillProperty.findPatternId(node.metaPrimaryKey)) {
            listOf()
        } else confirmAction(commit)
    }

    override fun onCockpitGetPose() {
        getPose()
    }

    override fun onCockpitReset() {
        reset()
    }

    /**
     * Adds the highlight style class to the pose pane when toggle is true and removes it when
     * false.
     */
    override fun onCockpitHighlight(toggle: Boolean) {
        posePane.toggleClass("-todo-cockpit-highlight-pose", toggle)
    }
    // endregion

    // region POSE EDIT INTERFACE
    val getPose: () -> Unit
    private val resetPositionSet: () -> Unit
    val canGetPose: BooleanBinding
    val moveToBlockPressed: () -> Unit
    val moveToBlockReleased: () -> Unit
    val valid: BooleanBinding
    // endregion

    // region BIND VALUE
    val isMoveTo = SimpleBooleanProperty(false)
    val isShow = SimpleBooleanProperty(false)
    // endregion

    init {

        fxBack.action { MoveJSkillNodeViewAction1(this)() }

        // Uses the Movej label's message code when the skill and label are found, otherwise the
        // fallback message key.
        fxTitle.text = (find<IoController>(FX.defaultScope).engine.skillManager.get(
            node.metaPrimaryKey,
            node.componentNodeId
        )?.label(Movej::class) as Movej?)?.nameCode?.safeMessageCode() ?: messages["W_TP_00992_01"]

        // A node that is not visible, or one opened as disabled, keeps its controls built but
        // hidden.
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        fxComponentViewDetail.disable(isDeprecated, true)

        // Throws if the node has no definition; everything below depends on its move attributes.
        val definition = node.definition()!!

        val moveAttribute = definition.instance.moveAttribute
        // Both arrays are read at indices 0 to 5, so each must hold at least six entries.
        val degreeSpeedArr = moveAttribute.degreeSpeedArr
        val degreeAccArr = moveAttribute.degreeAccArr

        if (node.pose == null) {
            node.pose = Pose()
        }
        // A pose that reports validEmpty starts the editor with isMoveTo set to true.
        if (node.pose!!.validEmpty()) {
            isMoveTo.value = true
        }

        // Defaults are filled only when missing, so saved values are kept. For example, a null
        // velocityPose gets pose1 to pose6 from degreeSpeedArr[0] to degreeSpeedArr[5].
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

        val model = MoveJSkillNodeModel(this, moveAttribute, node)

        // A deprecated node gets a constant false binding, so it can never be confirmed; otherwise
        // confirm is enabled by the model's dirty state.
        canConfirm = if (isDeprecated) false.toProperty().toBinding() else model.dirty
        resetPositionSet = MoveJSkillNodeViewAction5(model)
        // Recomputed whenever the model's position or variable name changes.
        canGetPose = booleanBinding(model.position, model.variableName) { MoveJSkillNodeViewAction6(model)(this) }

        val ioController: IoController = find<IoController>()
        // Both flags fall back to false when the skill or its tree cannot be found, and are read
        // once here and not tracked afterwards.
        val isPositionFollowNode = ioController.engine.skillManager.get(node.metaPrimaryKey)?.skillTree?.isPositionFollowNode(node.componentNodeId) ?: false
        val isPositionReferenced = ioController.engine.skillManager.get(node.metaPrimaryKey)?.skillTree?.isPositionReferenced(node.componentNodeId) ?: false
        confirmAction = MoveJSkillNodeViewValidator(this, isPositionFollowNode, isPositionReferenced, model, moveAttribute, degreeSpeedArr, degreeAccArr)
        // Re-evaluates the empty check whenever any pose property in the model changes.
        valid = model.pose.toList().createObjectBinding {
            MoveJSkillNodeViewEmptyCheck(model)(it)
        }.toBinding()

        annotation.bind(model.annotation, false)
        annotation.applyMotionAnnotationField()

        // Only variables whose value parses as a double are offered to the speed editor.
        val availableVariables = node.availableVariables().filter { it.value.isDouble() }
        speedPane += SpeedView(
            node = node,
            useSeparate = true,
            type = model.speedType,
            poseType = node.speedPoseType,
            availableVariables = availableVariables.asObservable(),
            availableVariableKeys = availableVariables.keys.toList().asObservable(),
            velocityValue = model.velocity,
            velocityVariableName = model.velocityVariableName,
            accelerationValue = model.acceleration,
            accelerationVariableName = model.accelerationVariableName,
            velocityPose1Value = model.velocityPose.pose1,
            velocityPose2Value = model.velocityPose.pose2,
            velocityPose3Value = model.velocityPose.pose3,
            velocityPose4Value = model.velocityPose.pose4,
            velocityPose5Value = model.velocityPose.pose5,
            velocityPose6Value = model.velocityPose.pose6,
            accelerationPose1Value = model.accelerationPose.pose1,
            accelerationPose2Value = model.accelerationPose.pose2,
            accelerationPose3Value = model.accelerationPose.pose3,
            accelerationPose4Value = model.accelerationPose.pose4,
            accelerationPose5Value = model.accelerationPose.pose5,
            accelerationPose6Value = model.accelerationPose.pose6,
            timeValue = model.time
        )

        getPose = MoveJSkillNodeViewAction10(this, model)

        // Only joint-type poses are listed, matching the JOINT pose type given to the pose
        // control.
        val filterItems = node.availablePoses()
            .filter {
                it.value.type == PoseType.JOINT
            }.toMap()
        moveToBlockPressed = MoveJSkillNodeViewAction11(this, model)
        moveToBlockReleased = MoveJSkillNodeViewAction12(this)
        // getPose and both move-to handlers are passed in here, so they must be assigned above
        // this line.
        motionPoseWithControlView = MotionPoseWithControlView(node = node, poseType = PoseType.JOINT, availablePoses = filterItems.asObservable(), availablePoseKeys = filterItems.keys.toList().asObservable(), positionValue = model.position, variableValue = model.variableName, poseValue = model.pose, isMoveTo = isMoveTo, getPoseBlock = getPose, moveToBlockPressed = moveToBlockPressed, moveToBlockReleased = moveToBlockReleased, onReset = MoveJSkillNodeViewAction13(this))
        if (!model.simpleType.value) {
            // The isOnlyAbs value is copied into a new property, so later changes to the model's
            // flag do not reach this view.
            positionPane += PositionView(
                position = model.position,
                isOnlyAbs = SimpleBooleanProperty(model.isOnlyAbs.value)
            )
            operatingModePane += OperatingModeView(operatingMode = model.operatingMode)
            radiusPane += RadiusView(radius = model.radius)
            blendingModePane += BlendingModeView(blendingMode = model.blendingMode)
            // Whether the radius editor is enabled depends on the operating mode through
            // createRadiusDisableBinding.
            radiusPane.disableWhen(
                createRadiusDisableBinding(
                    node,
                    model.operatingMode
                )
            )
        }
        posePane += motionPoseWithControlView
        // Loads the current variable name into the pose control once it has been attached to its
        // pane.
        motionPoseWithControlView.setPosition(model.variableName.value)
        // Runs last, after every sub-view has been attached and the position loaded.
        model.pose.commit()
    }
}
