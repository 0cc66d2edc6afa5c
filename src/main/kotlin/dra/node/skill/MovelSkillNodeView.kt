/*
 * Builds the property editor for a linear-move skill node and binds it to a
 * MovelSkillNodeViewModel created from that node. The init block first prepares node state: it
 * clears the vision settings when the camera is not enabled and makes sure a pose exists. It then
 * builds the model, and hands the model to action objects for validation, pose loading, move/stop
 * and reset. Sub-views for speed and pose are always added. Coordinate, position, operating mode,
 * radius and blending views are added only when the model is not in simple mode. Cockpit callbacks
 * reach the same actions through getPose, reset and a style toggle on the pose pane.
 */
package dra.node.skill

import tornadofx.get
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.safeMessageCode
import dra.dsl.skill.Movel
import dra.dsl.skill.isPositionFollowNode
import dra.dsl.skill.label
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.fx.actionFx
import dra.fx.createObjectBinding
import dra.fx.disable
import dra.fx.fx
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
import dra.node.motion.addTransformTaskPoseListener
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.find
import tornadofx.hide
import tornadofx.isDouble
import tornadofx.plusAssign
import tornadofx.toBinding
import tornadofx.toggleClass
import tornadofx.toProperty

/**
 * The deprecation flag makes the view read-only and never confirmable, and the disabled flag hides
 * it. Most of the non-lateinit function fields are assigned once in init, after the model they
 * close over exists.
 */
class MovelSkillNodeView(
    val node: MovelSkillNode,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView(),
    CockpitGetPoseAndResetListener {

    /**
     * node.simpleType chooses between the simple and full FXML layouts; the fxid panes below must
     * exist in whichever file is loaded.
     */
    private val fxmlStr: String =
        if (node.simpleType) "/fxml/common/task/TaskPropertyMoveLSkillSimpleView.fxml"
        else if (!node.simpleType) "/fxml/common/task/TaskPropertyMoveLSkillView.fxml"
        else throw UnsupportedOperationException("Undefined Condition")

    /**
     * fxComponentView is the same object as root, so hiding either hides the whole view.
     */
    override val root: Parent by fxml(fxmlStr)
    override val fxComponentView: Node = root
    /**
     * Both controllers are injected from the view's scope, while the title lookup uses the default
     * scope.
     */
    internal val heartBeatTransition: HoldToRun by inject()
    internal val skillController: SkillController by inject()
    private val fxComponentViewDetail: AnchorPane by fxid()
    internal val annotation: TextField by fxid()
    private val fxBack: Button by fxid()
    private val fxTitle: Label by fxid()
    private val coordinatePane: Parent by fxid()
    private val positionPane: Parent by fxid()
    private val posePane: Parent by fxid()
    private val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()
    private val radiusPane: Parent by fxid()
    private val blendingModePane: Parent by fxid()
    internal val motionPoseWithControlView: MotionPoseWithControlView
    override lateinit var canConfirm: BooleanBinding
    private val _confirm: (commit: Boolean) -> List<String>
    val getPose: () -> Unit
    val canGetPose: BooleanBinding
    val moveToBlockPressed: () -> Unit
    val moveToBlockReleased: () -> Unit
    private val resetPositionSet: () -> Unit
    val valid: BooleanBinding
    /**
     * Starts false and is set true in init only when the node's pose is validEmpty; it is shared
     * with MotionPoseWithControlView.
     */
    val isMoveTo: SimpleBooleanProperty = SimpleBooleanProperty(false)
    val isShow: SimpleBooleanProperty = SimpleBooleanProperty(false)

    init {
        // The back button delegates to HideAndShowContentAction with this view and the action
        // event.
        fxBack.actionFx { HideAndShowContentAction(this)(it) }

        // Looks up the skill by meta key and component id and reads its Movel label name code. If
        // the skill, the label or the code is null, it falls back to the bundled message.
        fxTitle.text = find<IoController>(FX.defaultScope).engine.skillManager.get(
            node.metaPrimaryKey,
            node.componentNodeId
        )
            ?.let { it.label<Movel>() }
            ?.nameCode?.run { this.safeMessageCode() } ?: messages["W_TP_00992_01"]
        // A node that is not visible, or one passed in as disabled, is still fully built and bound
        // but stays hidden.
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }

        fxComponentViewDetail.disable(isDeprecated, true)
        // definition() must be non-null here; a null throws before any model is built.
        val moveAttribute = node.definition()!!.instance.moveAttribute

        // Vision is reset on the node itself, before the model reads it, so a node saved with
        // vision is silently switched off when the camera feature is unavailable.
        if (!node.definition()!!.instance.isVisionCameraEnable) {
            node.isUseVision = false
            node.visionJobVariable = null
        }

        // The pose is guaranteed non-null from here on, so the !! on the next line cannot fail; an
        // empty pose starts the view in move-to mode.
        if (node.pose == null) node.pose = Pose()
        if (node.pose!!.validEmpty()) isMoveTo.value = true

        val model = MovelSkillNodeViewModel(this, moveAttribute, node)

        this.resetPositionSet = ClearPositionSetAction(model)
        // Deprecated nodes get a constant false binding, so edits never enable confirmation;
        // otherwise confirmation follows the model's dirty state.
        this.canConfirm = if (!isDeprecated) model.dirty else false.toProperty().toBinding()
        // Recomputed whenever an entry of model.pose changes.
        this.valid = model.pose.toList().createObjectBinding {
            PoseValidityCheck(model)(it.toMutableList())
        }.toBinding()

        // Getting a pose is allowed for an absolute position with no variable bound.
        this.canGetPose = booleanBinding(model.position, model.variableName, op = AbsoluteWithoutVariableCheck(model))

        //
        // Confirm process
        //
        val io = find<IoController>(scope)
        // True only when the skill, its skillTree and a position-follow relation for this
        // component are all found; any missing step yields false.
        val parentNode = io
            .let { it.engine.skillManager.get(node.metaPrimaryKey) }
            ?.run { this.skillTree?.run { isPositionFollowNode(node.componentNodeId) } }
            ?: false
        // The validation closure receives parentNode, so confirm checks can treat
        // position-following nodes differently.
        this._confirm = MovelSkillNodeValidation(this, model, parentNode, moveAttribute)
        annotation.bind(model.annotation)
        annotation.applyMotionAnnotationField()

        //
        // Speed
        //
        val availableVariables = node.availableVariables().filter { it.value.isDouble() }
        // Only variables whose values parse as doubles are offered to the speed fields; the same
        // filtered map supplies both the value lookup and the selectable key list.
        speedPane += SpeedView(
            node,
            false,
            model.speedType,
            node.speedPoseType,
            availableVariables.asObservable(),
            availableVariables.keys.toList().asObservable(),
            translationalVelocityValue = model.translationalVelocity,
            translationalVelocityVariableName = model.translationalVelocityVariableName,
            translationalAccelerationValue = model.translationalAcceleration,
            translationalAccelerationVariableName = model.translationalAccelerationVariableName,
            rotationalVelocityValue = model.rotationalVelocity,
            rotationalVelocityVariableName = model.rotationalVelocityVariableName,
            rotationalAccelerationValue = model.rotationalAcceleration,
            rotationalAccelerationVariableName = model.rotationalAccelerationVariableName,
            timeValue = model.time
        )

        //
        // Pose
        //
        getPose = PoseLoader(this, model)
        // Rebuilds the pose choices from TASK-type poses only. It clears before putAll so stale
        // entries do not survive, sets the keys, then installs the predicate and calls refilter so
        // the filtered list is re-evaluated against the new data.
        fun setAvailablePoses() {
            node.availablePoses().filter {
                it.value.type == PoseType.TASK
            }.toMap()
                .run {
                    model.availablePoses.clear()
                    model.availablePoses.putAll(this)
                    model.availablePoseKeys.setAll(*this.keys.toList().toTypedArray())
                    model.availablePoseKeys.predicate = MovelAvailablePoseFilter(this, model)
                    model.availablePoseKeys.refilter()
                }
        }

        setAvailablePoses()

        // Pressing runs the linear move and releasing stops it; both are passed to the pose
        // control as hold-style handlers.
        this.moveToBlockPressed = MoveLAction(this, model)
        this.moveToBlockReleased = StopMotionAction(this)
        this.motionPoseWithControlView = MotionPoseWithControlView(
            node,
            poseType = PoseType.TASK,
            availablePoses = model.availablePoses,
            availablePoseKeys = model.availablePoseKeys,
            positionValue = model.position, variableValue = model.variableName,
            poseValue = model.pose,
            isMoveTo = isMoveTo,
            getPoseBlock = getPose,
            moveToBlockPressed = moveToBlockPressed,
            moveToBlockReleased = moveToBlockReleased,
            onReset = ResetPositionAction(this),
            coordinateSelectItem = model.coordinateSelectItem
        )
        posePane += motionPoseWithControlView

        // The full-layout panes are filled only when the model is not simple; in simple mode they
        // remain empty.
        if (!model.simpleType.value) {
            //
            // Coordinate
            //
            coordinatePane += CoordinateView(model.coordinate, node)

            // Transform
            model.coordinate.addTransformTaskPoseListener(
                CoordinateChangeListener(
                    model.position,
                    model.availablePoses,
                    model.availablePoseKeys
                ) { CoordinateSelectionAction(this, model)() }
            )

            //
            // Position
            //
            positionPane += PositionView(
                model.position,
                model.coordinate,
                SimpleBooleanProperty(model.isOnlyAbs.value)
            )

            //
            // Operating mode and radius
            //
            operatingModePane += OperatingModeView(model.operatingMode)
            // The radius pane stays enabled or disabled according to the binding built from the
            // node and the model's operating mode.
            radiusPane += RadiusView(model.radius)
            radiusPane.disableWhen(createRadiusDisableBinding(node, model.operatingMode))

            //
            // Blending mode
            //
            blendingModePane += BlendingModeView(model.blendingMode)
        }

        //
        // Run fx process
        //
        fx { UserCoordinateAction(model, io)() }

        //
        // Binding Pose List
        //
        motionPoseWithControlView.setPosition(model.variableName.value)
        // Committing after setPosition makes the values loaded during construction the pose's
        // committed baseline.
        model.pose.commit()
    }

    /**
     * Returns the list produced by MovelSkillNodeValidation; commit is passed through unchanged.
     */
    override fun confirm(commit: Boolean) = this._confirm(commit)

    /**
     * Runs the ClearPositionSetAction built from the model in init.
     */
    internal fun positionReset() {
        resetPositionSet.invoke()
    }

    /**
     * Resets only the pose control view; it does not touch the model's other fields.
     */
    fun reset() {
        motionPoseWithControlView.reset()
    }

    /**
     * The cockpit's get-pose request runs the same PoseLoader as the view's own button.
     */
    override fun onCockpitGetPose() {
        getPose.invoke()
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
}
