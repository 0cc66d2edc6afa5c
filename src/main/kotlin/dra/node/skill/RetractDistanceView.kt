/*
 * Edits a retract distance in millimetres on a skill node and lets the operator hold a button to
 * move the robot to the resulting retract pose. The node is wrapped in an ItemViewModel: confirm
 * checks the entered text and commits it, and confirmed then recalculates. calcRetractPose sends
 * the node's calculated position and offset to the engine client and writes the returned positions
 * into retractPose, recording success in successCalc. The move button is enabled only when nothing
 * is pending, a calculated position exists and the node is not new. Pressing it issues MoveJX or
 * MoveL according to the node type and starts the hold-to-run heartbeat; releasing the button or
 * leaving it stops both.
 */
package dra.node.skill

import dra.common.nullify
import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.MoveType
import dra.dsl.skill.RetractDistance
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MoveJX
import dra.engine.communicator.motion.MoveL
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.toCoordinateType
import dra.fx.disable
import dra.fx.fx
import dra.fx.touchEventToMouseEvent
import dra.fx.view.Parameterized
import dra.node.Pose
import dra.node.SkillComponentNodeView
import dra.node.motion.BlendingMode
import dra.node.motion.Position
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.input.TouchEvent
import kotlinx.coroutines.runBlocking
import tornadofx.ItemViewModel
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.toBinding

class RetractDistanceView : SkillComponentNodeView(), Parameterized<RetractDistanceView.Parameter> {

    /**
     * The view is hidden when isDisabled is set or the node is not visible; isDeprecated is passed
     * to disable on the component.
     */
    data class Parameter(
            val node: RetractDistanceNode,
            val retractDistance: RetractDistance,
            val isDeprecated: Boolean,
            val isDisabled: Boolean
    )

    /**
     * Gets Start when a press issues a motion and Stop on release or exit, so motion runs only
     * while the button is held.
     */
    private val heartBeatTransition: HoldToRun by inject()

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_RetractDistanceOnly.fxml")
    override val parameter by param<Parameter>()

    private val fxInput: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxInputLabel by fxid<Label>()
    private val fxMoveTo by fxid<Button>()
    private val fxName by fxid<Label>()

    private val loading: LoadingView by inject()

    /**
     * dirty turns true once either bound field differs from the node, and stays true until commit.
     */
    private val model = object : ItemViewModel<RetractDistanceNode>() {
        var retractDistance: Property<String> = bind(RetractDistanceNode::retractDistance)
        var isNew: Property<Boolean> = bind(RetractDistanceNode::isNew)
    }

    /**
     * Starts true so a view that has not calculated yet does not force canConfirm; only a failed
     * transPoseCalc sets it false.
     */
    private val successCalc = SimpleBooleanProperty(true)

    override val fxComponentView: Node = root
    /**
     * True while edits are uncommitted or the last pose calculation failed; either case also
     * disables moving through canMoveTo.
     */
    override val canConfirm: BooleanBinding = booleanBinding(model.dirty, successCalc) {
        model.dirty.value == true || successCalc.value == false
    }

    /**
     * Null means there is no target to move to: the button stays disabled, press and exit handlers
     * return early, and calcRetractPose does nothing.
     */
    private val calculatedPosex = SimpleObjectProperty<CalculatedPosition>(null)
    private val isDirty = SimpleBooleanProperty(false)

    private val canMoveTo =
            canConfirm.not().and(isDirty.not()).and(calculatedPosex.isNotNull)

    private val name = fxName.textProperty()

    /**
     * Read from the node once at construction; calcRetractPose changes its values in place with
     * set rather than reassigning it.
     */
    private var retractPose: Pose = parameter.node.retractPose

    /**
     * Set by a press that issued a motion, so the release handler still sends Stop even if
     * calculatedPosex has since become null.
     */
    private var holdStarted = false

    init {
        if (!parameter.node.visible || parameter.isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        fxComponentView.disable(parameter.isDeprecated, true)

        fxInput.bind(model.retractDistance as StringProperty)
        fxInput.applyDecimalPlaceField()
        fxInputLabel.text = Millimeter.symbol
        // A node that is still new, meaning never confirmed, cannot be moved to even when
        // canMoveTo holds.
        fxMoveTo.enableWhen(canMoveTo.and(model.isNew.toBinding().not()))

        // Touch input is forwarded as mouse events so the hold-to-run handlers below apply
        fxMoveTo.addEventFilter(TouchEvent.ANY) { event -> event.touchEventToMouseEvent(fxMoveTo) }
        fxMoveTo.setOnMousePressed { mouseEvent ->
            if (mouseEvent.isSynthesized) return@setOnMousePressed
            // The second component of the calculated position picks which motion command is built.
            val (_, node) = calculatedPosex.value ?: return@setOnMousePressed
            holdStarted = true
            when (node) {
                is MovejxSkillNode -> {
                    // Joins the shoulder, elbow and wrist codes as decimal digits and parses the
                    // result; codes 1, 0 and 1 give "101", which becomes 101.
                    val figure =
                            "${(node.shoulder!!.code)}${(node.elbow!!.code)}${(node.wrist!!.code)}".toShort()
                    // Missing pose entries are sent as 0f, so the command always carries one value
                    // per pose entry.
                    val positions = retractPose.toList().map { it?.toFloat() ?: 0f }
                    val moveType = when (node.position!!) {
                        Position.ABSOLUTE -> MoveType.ABSOLUTE
                        Position.RELATIVE -> MoveType.RELATIVE
                    }
                    val coordType = node.coordinate!!.toCoordinateType()
                    val motionCmd = MoveJX(
                            pose = positions, moveType = moveType, solutionSpace = figure, coordinateType = coordType
                    )
                    motionController.moveJX(motionCmd)
                    heartBeatTransition.update(HoldToRun.Msg.Start)

                }
                is MovelSkillNode -> {
                    val positions = retractPose.toList().map { it?.toFloat() ?: 0f }
                    val moveType = when (node.position!!) {
                        Position.ABSOLUTE -> MoveType.ABSOLUTE
                        Position.RELATIVE -> MoveType.RELATIVE
                    }
                    val coordType = node.coordinate!!.toCoordinateType()
                    // Maps the node's blending mode to the packet's blending type one for one.
                    val blendType = when (node.blendingMode!!) {
                        BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
                        BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
                    }
                    val motionCmd = MoveL(
                            pose = positions,
                            moveType = moveType,
                            coordinateType = coordType,
                            blendingType = blendType
                    )
                    motionController.moveL(motionCmd)
                    heartBeatTransition.update(HoldToRun.Msg.Start)
                }
                is WorkcellPalletSkillNode -> {
                    val positions = retractPose.toList().map { it?.toFloat() ?: 0f }
                    // Pallet nodes move in the calculated target coordinate and leave move and
                    // blending type to the MoveL defaults.
                    val coordinate = calculatedPosex.value!!.targetCoordinate
                    val motionCmd = MoveL(
                            pose = positions, coordinateType = coordinate
                    )
                    motionController.moveL(motionCmd)
                    heartBeatTransition.update(HoldToRun.Msg.Start)
                }
            }
        }
        fxMoveTo.setOnMouseReleased {
            // Releasing the button stops the hold-to-run motion once a press has started one;
            // leaving the button stops it only when a target position exists.
            if (calculatedPosex.value == null && !holdStarted) return@setOnMouseReleased
            holdStarted = false
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }
        // Exiting leaves holdStarted unchanged, so a later release still sends Stop and stops the
        // motion again.
        fxMoveTo.setOnMouseExited {
            if (calculatedPosex.value == null) return@setOnMouseExited
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }
    }

    override fun onDock() {
        super.onDock()
        model.item = parameter.node
        // The calculated position must be loaded before canMoveTo is read just below, because
        // canMoveTo needs it to be non-null.
        calculatedPosex.value = parameter.node.getCalculatedPosition()
        name.value = parameter.retractDistance.nameCode?.let { messages[it] }
                ?: parameter.retractDistance.name.nullify()
                ?: template["MSG_WORKCELL_VAL_062"]
        if (retractPose == null) retractPose = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
        // The pose is recalculated only when moving is possible; runBlocking holds the calling
        // thread until the engine replies.
        if (canMoveTo.value) {
            runBlocking { calcRetractPose() }
            // The warning is posted through fx so the popup is shown on the JavaFX thread.
            if (!successCalc.value) fx {
                popupView.warningMessage("거리 계산에 실패하였습니다. 다시 시도해 주십시오.")
            }
        }
    }

    override fun confirm(commit: Boolean): List<String> {
        // Null text and non-numeric text each return their own message; an empty list means the
        // value passed.
        val input = model.retractDistance.value
            ?: return listOf(messages["Please input Retract Distance"])
        val toFloat = input.toFloatOrNull()
            ?: return listOf(template["MSG_WORKCELL_VAL_063"])

        // Bounds are inclusive: 1000 passes and 1000.5 fails. With commit false the node is only
        // validated and left unchanged.
        return if (toFloat >= -1000 && toFloat <= 1000) {
            if (commit) model.commit()
            emptyList()
        } else listOf(template.get("MSG_COM_VAL_006", name.value, "-1000", "1000"))
    }

    /**
     * Unlike onDock, this recalculates without checking canMoveTo, after committing and reloading
     * the calculated position.
     */
    override fun confirmed() {
        super.confirmed()
        model.isNew.value = false
        model.commit()
        calculatedPosex.value = parameter.node.getCalculatedPosition()
        runBlocking { calcRetractPose() }
        if (!successCalc.value) fx {
            popupView.warningMessage("거리 계산에 실패하였습니다. 다시 시도해 주십시오.")
        }
    }

    suspend fun calcRetractPose() {
        val calculatedPose = calculatedPosex.value ?: return
        val client = io.engine.client
        // The origin pose is expressed in refCoordinate and the offset in targetCoordinate; the
        // engine combines them into one pose.
        val result = client.transPoseCalc(
                mCurrentPose = calculatedPose.originPose.toFloatList(),
                mCurrentCoord = calculatedPose.refCoordinate,
                mOffset = calculatedPose.pose.toFloatList(),
                mOffsetBase = calculatedPose.targetCoordinate
        )
        if (result != null) {
            retractPose.set(result.positions.map { it.toDouble() })
            successCalc.value = true
        } else {
            // A null result resets the pose to six zeros, and successCalc false makes canConfirm
            // true, which disables the move button.
            retractPose.set(List(6) { 0.0 })
            successCalc.value = false
        }
    }

    override fun setIsDirty(isDirty: BooleanBinding) {
        super.setIsDirty(isDirty)
        // Mirrors the external dirty state locally so canMoveTo updates when the surrounding
        // editor changes.
        this@RetractDistanceView.isDirty.bind(isDirty)
    }

    override fun workcellUpdated() {
        super.workcellUpdated()
        // Only the target is refreshed here; retractPose keeps its old values until the next
        // confirm or dock recalculates it.
        calculatedPosex.value = parameter.node.getCalculatedPosition()
    }
}
