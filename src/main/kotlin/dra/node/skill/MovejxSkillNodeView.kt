/*
 * Builds the JavaFX/TornadoFX editor for a Movejx skill node. It loads an FXML layout and wires
 * the robot posture radio buttons, speed, pose, coordinate, position, operating mode, radius and
 * blending sub-views to one MovejxSkillNodeViewModel created in init. Validation, pose capture,
 * clearing and the jog-to-pose press and release are delegated to helper function objects that
 * each receive this view and/or the model. Cockpit callbacks route to the same get-pose, reset and
 * highlight paths, so they depend on init having assigned getPose and motionPoseWithControlView.
 */
package dra.node.skill

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import dra.dsl.skill.isPositionFollowNode
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.safeMessageCode
import dra.dsl.skill.Movejx
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.label
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.fx.createObjectBinding
import dra.fx.disable
import dra.fx.setValue
import dra.node.CockpitGetPoseAndResetListener
import dra.node.Pose
import dra.node.PoseType
import dra.node.SkillComponentNodeView
import dra.node.common.BlendingModeView
import dra.node.common.CoordinateView
import dra.node.common.MotionPoseWithControlView
import dra.node.common.OperatingModeView
import dra.node.common.PositionView
import dra.node.common.RadiusView
import dra.node.common.SkillController
import dra.node.common.SpeedView
import dra.node.common.createRadiusDisableBinding
import dra.node.motion.CoordinateChangeListener
import dra.node.motion.Elbow
import dra.node.motion.Shoulder
import dra.node.motion.Wrist
import dra.node.motion.addTransformTaskPoseListener
import dra.node.skill.supports.SkillProperty

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane

import tornadofx.FX
import tornadofx.ViewModel
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.hide
import tornadofx.plusAssign
import tornadofx.toBinding
import tornadofx.toProperty
import tornadofx.toggleClass
import tornadofx.isDouble
import tornadofx.get

/**
 * isDeprecated disables the detail pane and pins canConfirm to false. isDisabled, like a node that
 * is not visible, hides the whole view.
 */
class MovejxSkillNodeView(
    val node: MovejxSkillNode,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView(), CockpitGetPoseAndResetListener {

    /**
     * When node.simpleType is true the simple layout is loaded, and otherwise the full layout, so
     * the fxid fields below must exist in whichever file is chosen.
     */
    private val fxmlStr =
        if (node.simpleType) "/fxml/common/task/TaskPropertyMoveJXSkillSimpleView.fxml" else if (node.simpleType) {
            throw UnsupportedOperationException("Undefined Condition")
        } else {
            "/fxml/common/task/TaskPropertyMoveJXSkillView.fxml"
        }
    override val root: Parent by fxml(fxmlStr)
    override val fxComponentView: Node = root
    internal val heartBeatTransition: HoldToRun by inject()
    internal val skillControlMode: SkillController by inject()
    private val fxComponentViewDetail: AnchorPane by fxid()
    private val fxBack: Button by fxid()
    private val fxTitle: Label by fxid()
    internal val annotation: TextField by fxid()
    /**
     * The toggle groups are created in code rather than in FXML; the radio buttons are attached to
     * them in init.
     */
    private val shoulderGroup = ToggleGroup()
    private val shoulderRighty: RadioButton by fxid()
    private val shoulderLefty: RadioButton by fxid()
    private val elbowGroup = ToggleGroup()
    private val elbowAbove: RadioButton by fxid()
    private val elbowBelow: RadioButton by fxid()
    private val wristGroup = ToggleGroup()
    private val wristNoFlip: RadioButton by fxid()
    private val wristFlip: RadioButton by fxid()
    private val coordinatePane: Parent by fxid()
    private val positionPane: Parent by fxid()
    private val posePane: Parent by fxid()
    private val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()
    private val radiusPane: Parent by fxid()
    private val blendingModePane: Parent by fxid()

    /**
     * Assigned in init's available-poses block; reset() and the cockpit reset path need init to
     * have finished.
     */
    internal lateinit var motionPoseWithControlView: MotionPoseWithControlView

    override val canConfirm: BooleanBinding
    private val _confirm: (Boolean) -> List<String>
    val getPose: () -> Unit
    val canGetPose: BooleanBinding
    /**
     * Set in init to StartMoveJX and StopMotion and passed to the pose control view as its press
     * and release handlers.
     */
    lateinit var moveToBlockPressed: () -> Unit
    lateinit var moveToBlockReleased: () -> Unit

    private val resetPositionSet: () -> Unit

    /**
     * Recomputed from the model's pose list through PoseEmptyCheck whenever those values change.
     */
    val valid: BooleanBinding
    /**
     * Starts true when the node's pose is validEmpty at construction and is shared with
     * MotionPoseWithControlView.
     */
    val isMoveTo = SimpleBooleanProperty(false)
    val isShow = SimpleBooleanProperty(false)

    init {
        fxBack.action { close() }
        // The title lookup uses both the meta primary key and the component node id; without a
        // result the title falls back to a message resource.
        val meta = tornadofx.find<IoController>(FX.defaultScope).engine.skillManager[node.metaPrimaryKey, node.componentNodeId]
            ?.label<Movejx>()
        fxTitle.text = meta?.nameCode?.let { it.safeMessageCode() } ?: messages["W_TP_00992_01"]
        fxComponentViewDetail.disable(isDeprecated, true)
        // fxComponentView is the same node as root, so both calls act on one node.
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        // definition() must be non-null here; the !! throws otherwise.
        val moveType = node.definition()!!.instance.moveAttribute
        // When the definition has the vision camera disabled, any vision settings stored on the
        // node are cleared before the model copies the node.
        if (!node.definition()!!.instance.isVisionCameraEnable) {
            node.isUseVision = false
            node.visionJobVariable = null
        }

        // A node without a pose gets an empty one
        if (node.pose == null) {
            node.pose = Pose()
        }
        // An empty pose marks the view as move-to, which the pose control view receives through
        // isMoveTo.
        if (node.pose!!.validEmpty()) {
            isMoveTo.value = true
        }
        val model = MovejxSkillNodeViewModel(this, moveType, node)
        resetPositionSet = ClearPositionSet(model)
        // valid follows the pose values, and canGetPose is re-evaluated when position or
        // variableName changes.
        valid = model.pose.toList().createObjectBinding(PoseEmptyCheck(model)).toBinding()
        canGetPose = booleanBinding(model.position, model.variableName, op = AbsoluteUnboundCheck(model))

        // This lookup uses only the meta primary key, and the result is false when the meta or its
        // skill tree is missing.
        val isPositionFollowNode: Boolean = run {
            val io: IoController = find()
            val meta: SkillMeta? = io.engine.skillManager[node.metaPrimaryKey]
            val positionFollowNode = meta?.skillTree?.let {
                it.isPositionFollowNode(node.componentNodeId)
            } ?: false
            positionFollowNode
        }
        _confirm = MoveCommitValidator(this, isPositionFollowNode, model, moveType)
        // A deprecated node can never be confirmed; otherwise confirmation follows the model's
        // dirty state.
        canConfirm = if (isDeprecated) false.toProperty().toBinding() else model.dirty

        // annotation
        run {
            // Any earlier binding on the text field is removed first, so the model annotation
            // becomes its only source.
            val textProperty = annotation.textProperty()
            if (textProperty.isBound) {
                textProperty.unbind()
            }
            // A read-only annotation is bound one way. A writable Property is bound both ways, so
            // typing updates the model.
            val isReadOnly = model.annotation !is Property<*>
            ViewModel.register(textProperty, model.annotation)
            if (isReadOnly) {
                textProperty.bind(model.annotation)
            } else {
                @Suppress("UNCHECKED_CAST")
                textProperty.bindBidirectional(model.annotation as Property<String>)
            }
            annotation.applyMotionAnnotationField()
        }

        // posture
        shoulderRighty.setValue(Shoulder.RIGHTY)
        // Each radio button is tagged with its enum value and joins its group; binding the group
        // keeps the selection and the model's shoulder, elbow and wrist values in step.
        shoulderRighty.toggleGroup = shoulderGroup
        shoulderLefty.setValue(Shoulder.LEFTY)
        shoulderLefty.toggleGroup = shoulderGroup
        shoulderGroup.bind(model.shoulder)
        elbowAbove.setValue(Elbow.ABOVE)
        elbowAbove.toggleGroup = elbowGroup
        elbowBelow.setValue(Elbow.BELOW)
        elbowBelow.toggleGroup = elbowGroup
        elbowGroup.bind(model.elbow)
        wristNoFlip.setValue(Wrist.NO_FLIP)
        wristNoFlip.toggleGroup = wristGroup
        wristFlip.setValue(Wrist.FLIP)
        wristFlip.toggleGroup = wristGroup
        wristGroup.bind(model.wrist)

        // speed attribute
        run {
            // Only variables whose value parses as a Double are offered for speed. For example,
            // "1.5" is kept and "abc" is dropped.
            val variables = node.availableVariables().filter { it.value.isDouble() }
            val speedType = model.speedType
            val speedPoseType = node.speedPoseType
            val observableVariables = variables.asObservable()
            val keys = variables.keys.toList().asObservable()
            val speedAttributeViewModel = SpeedView(
                node,
                false,
                speedType,
                speedPoseType,
                observableVariables,
                keys,
                model.velocity,
                model.velocityVariableName,
                model.acceleration,
                model.accelerationVariableName,
                timeValue = model.time,
            )
            speedPane.plusAssign(speedAttributeViewModel)
        }

        // pose action
        getPose = ApplyCurrentPose(this, model)

        // available poses
        run {
            // task poses only
            val availablePoses = node.availablePoses().filter { it.value.type == PoseType.TASK }.toMap()
            // Clearing first replaces the model's poses instead of merging them with entries left
            // from an earlier pass.
            model.availablePoses.clear()
            model.availablePoses.putAll(availablePoses)
            val availablePoseKeys = model.availablePoseKeys
            // The keys are set first; the predicate then hides entries, and refilter applies it at
            // once.
            availablePoseKeys.setAll(*availablePoses.keys.toList().toTypedArray())
            // pose predicate
            model.availablePoseKeys.predicate = AvailablePoseFilter(availablePoses, model)
            model.availablePoseKeys.refilter()
            moveToBlockPressed = StartMoveJX(this, model)
            moveToBlockReleased = StopMotion(this)
            // The fresh SimpleStringProperty is not kept anywhere else in this view.
            motionPoseWithControlView =
                MotionPoseWithControlView(
                    node,
                    SimpleStringProperty(),
                    PoseType.TASK,
                    model.availablePoses,
                    model.availablePoseKeys,
                    model.position,
                    model.variableName,
                    model.pose,
                    isMoveTo,
                    getPose,
                    moveToBlockPressed,
                    moveToBlockReleased,
                    ResetPosition(this)
                )
        }

        // The coordinate, position, operating mode, radius and blending panes are filled only for
        // the non-simple type.
        if (!model.simpleType.value) {
            // coordinate
            run {
                coordinatePane.plusAssign(CoordinateView(model.coordinate, node))
                // When the coordinate changes, the listener receives the position, the available
                // poses and their keys, and the pose/variable pairs built from the model.
                model.coordinate.addTransformTaskPoseListener(
                    CoordinateChangeListener(
                        model.position,
                        model.availablePoses,
                        model.availablePoseKeys,
                        SimpleObjectProperty(),
                        PoseVariablePairs(model)
                    )
                )
            }

            // position
            run {
                // The PositionView receives a new property holding isOnlyAbs's current value, so
                // later changes to the model flag do not reach it.
                positionPane.plusAssign(
                    PositionView(
                        model.position,
                        model.coordinate,
                        SimpleBooleanProperty(model.isOnlyAbs.value)
                    )
                )
                operatingModePane.plusAssign(OperatingModeView(model.operatingMode))
                radiusPane.plusAssign(RadiusView(model.radius))
                blendingModePane.plusAssign(BlendingModeView(model.blendingMode))
                // Radius input is disabled according to a binding built from the node and the
                // selected operating mode.
                radiusPane.disableWhen(
                    createRadiusDisableBinding(node, model.operatingMode)
                )
            }
        }
        // The pose control view is shown in its pane and set to the model's current variable name;
        // model.pose is committed only after all of this wiring.
        posePane.plusAssign(motionPoseWithControlView)
        motionPoseWithControlView.setPosition(model.variableName.value)
        model.pose.commit()
    }

    /**
     * When findPatternId matches the node's meta primary key, confirmation reports no messages and
     * skips the validator.
     */
    override fun confirm(commit: Boolean): List<String> =
        if (SkillProperty.findPatternId(node.metaPrimaryKey)) emptyList() else _confirm(commit)

    /**
     * Delegates to the ClearPositionSet function object built from the model in init.
     */
    internal fun positionReset() = resetPositionSet()
    fun reset() = motionPoseWithControlView.reset()

    /**
     * A cockpit get-pose request follows the same path as the view's own get-pose action.
     */
    override fun onCockpitGetPose() {
        getPose.invoke()
    }

    override fun onCockpitReset() {
        reset()
    }

    override fun onCockpitHighlight(toggle: Boolean) {
        // The CSS class is added to posePane when toggle is true and removed when it is false.
        posePane.toggleClass("-todo-cockpit-highlight-pose", toggle)
    }
}
