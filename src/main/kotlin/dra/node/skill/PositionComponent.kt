/*
 * Builds one pose row of a skill screen from an FXML layout, and wires its buttons to callbacks
 * passed in by the owning skill. The constructor's boolean expressions decide when the get-pose
 * and move-to buttons are enabled, and `isSetPattern` overrides them while a pattern is linked.
 * `statusCircleBinding` and `poseTitleProperty` hold the row's displayed state, and `checkPattern`
 * and the validity listener both write to them. The cockpit's hardware pose buttons are routed to
 * the child detail pane while it is shown. When the constructor is given `chuckAlign`, an align
 * button sends a fixed gripper DRL script to the robot.
 */
package dra.node.skill

import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.skill.Movel.ChuckAlign
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.notAssigned
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.repository.ModbusRepository
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.enable
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.touchEventToMouseEvent
import dra.node.CockpitGetPoseAndResetListener
import dra.node.SkillComponentNodeView
import dra.node.common.MotionPoseWithControlView
import dra.node.skill.supports.SkillProperty
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.BooleanExpression
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.paint.Color
import javafx.scene.shape.Circle
import kotlinx.coroutines.delay
import tornadofx.action
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.toggleClass

class PositionComponent(
    childPosePane: MotionPoseWithControlView,
    isChildViewShow: SimpleBooleanProperty,
    private val name: String,
    chuckAlign: Pair<UUID, ChuckAlign>?,
    workcells: List<WorkcellItem>,
    override val canConfirm: BooleanBinding, //skill 의 confirm 사용가능 여부
    val confirm: (Boolean) -> List<String>, //skill 의 pose 결정
    val reset: () -> Unit, //pose reset
    onDetail: () -> Unit, //자식 뷰 open
    val onGetPose: () -> Unit, //현재 위치를 child 의 pose 로 가져옴
    canGetPose: BooleanExpression, //getPose 버튼 사용가능 여부
    private val isValid: BooleanExpression, //pose valid 여부
    isMoveTo: BooleanExpression, //모션 이동가능 여부
    moveToBlockPressed: () -> Unit,
    moveToBlockReleased: () -> Unit,
    isDeprecated: Boolean, //deprecated 속성
    isDisabled: Boolean, //disabled 속성
    metaPrimaryKey: Pair<UUID, UUID>,
    isPatternSkill: Boolean //pattern 과 연동 되는 skill
) : SkillComponentNodeView(), CockpitGetPoseAndResetListener {
    override val root by fxml<Parent>("/fxml/common/skillComponent/comp_pose3_vision.fxml")
    private val cockpit: CockpitController by inject()
    private val fxComponent by fxid<AnchorPane>()
    private val statusCircle by fxid<Circle>()
    private val poseTitle by fxid<Label>()
    private val btnDetail by fxid<Button>()
    private val btnGetPose by fxid<Button>()
    private val btnMoveTo by fxid<Button>()
    private val fxPosition by fxid<HBox>()
    private val fxAlign by fxid<Button>()
    private val fxVisionIcon by fxid<Node>()

    /**
     * Colour shown by `statusCircle`, which is bound to it in init: light green for a valid pose
     * or a linked pattern, light gray otherwise.
     */
    private val statusCircleBinding = SimpleObjectProperty(Color.LIGHTGRAY)
    private val poseTitleProperty: StringProperty = poseTitle.textProperty()
    private val statusChildViewShowBinding = SimpleBooleanProperty(false)
    override val fxComponentView: Node = root
    override fun confirm(commit: Boolean) = this.confirm.invoke(commit)
    override fun onCockpitGetPose() = onGetPose()
    override fun onCockpitReset() = reset()

    /**
     * Cockpit listener that forwards the cockpit's get-pose, reset and highlight actions to the
     * child pane's own controls; it is swapped in only while the child view is shown.
     */
    private var childCockpitHandler = CockpitPoseButtonSetHandler(
        listOf(childPosePane.getPose),
        listOf(childPosePane.reset),
        listOf(childPosePane.accordion)
    )

    internal val isSetPattern = SimpleBooleanProperty(false)

    override fun onCockpitHighlight(toggle: Boolean) {
        fxComponent.toggleClass("-todo-cockpit-highlight-pose", toggle)
    }

    /**
     * While a pattern is linked, the row is forced green and titled with a message string.
     * Example: a non-null id gives LIGHTGREEN and the pattern title. A null id makes the colour
     * follow `isValid` and restores `name`.
     */
    @Suppress("UNCHECKED_CAST")
    private fun checkPattern(patternId: UUID?) {
        isSetPattern.value = patternId != null
        // The `back` style class is on the component exactly when a pattern is set.
        fxComponent.toggleClass("back", isSetPattern.value)
        if (isSetPattern.value) {
            statusCircleBinding.value = Color.LIGHTGREEN
            poseTitleProperty.value = messages["W_TP_02453_01"]
        } else {
            statusCircleBinding.value = when (isValid.value) {
                true -> Color.LIGHTGREEN
                false -> Color.LIGHTGRAY
            }
            poseTitleProperty.value = name
        }
    }

    init {
        poseTitleProperty.value = name
        statusCircle.fillProperty().bind(statusCircleBinding)
        // A one-way binding, so the onChange handler below reacts to every change of the caller's
        // child-view flag.
        statusChildViewShowBinding.bind(isChildViewShow)

        if (isDisabled) {
            root.hide()
            fxComponentView.hide()
        }

        // The detail pane opens only when no pattern is linked. The shared flag is set before
        // `onDetail`, so the cockpit listener swap happens first.
        btnDetail.actionFx {
            if (!isSetPattern.value) {
                isChildViewShow.value = true
                onDetail()
            }
        }

        //속성
        fxPosition.disable(isDeprecated, true)

        //get pose
        btnGetPose.enableWhen(canGetPose.and(isSetPattern.not()))
        // ANDing with `isSetPattern.not()` locks the button while a pattern supplies the pose.
        btnGetPose.touchArm()
        btnGetPose.action {
            onGetPose()
        }

        //move_to
        btnMoveTo.enableWhen(isMoveTo.and(isSetPattern.not()))
        // Touch input on this button is converted into mouse events, so the press and release
        // handlers below also serve touch.
        btnMoveTo.addEventFilter(TouchEvent.ANY) {
            touchEventToMouseEvent(it, btnMoveTo)
        }
        btnMoveTo.setOnMousePressed {
            // A press starts the move only for mouse events not flagged as synthesized. Release
            // always calls `moveToBlockReleased`, even when the press was skipped.
            if (!it.isSynthesized) moveToBlockPressed()
        }
        btnMoveTo.setOnMouseReleased {
            moveToBlockReleased()
        }

        fxVisionIcon.isVisible = false

        if (chuckAlign != null) {
            // The button starts disabled. It is enabled only when the workcell is found,
            // implements HasPortSet, and both the open and close output ports exist and are
            // assigned.
            fxAlign.disableProperty().value = true
            val chuckAlignWorkcell = workcells.firstOrNull { it.id == chuckAlign.first }
            (chuckAlignWorkcell as? HasPortSet)?.let {
                val portOpen = it.portSet.outputPorts.firstOrNull { it.id == chuckAlign.second.openPort }
                if (portOpen != null && !portOpen.notAssigned) {
                    val portClose = it.portSet.outputPorts.firstOrNull { it.id == chuckAlign.second.closePort }
                    if (portClose != null && !portClose.notAssigned) {
                        // Only digital and register output signals are passed to `toDrl` for
                        // resolving the port writes.
                        val modbusConfigSignals = ModbusRepository.selectModbusConfigSignalList().filter {
                            it.type == ModbusIoNoType.DIGITAL_OUTPUT || it.type == ModbusIoNoType.REGISTER_OUTPUT
                        }
                        // The script runs in this order: enter compliance control, write both
                        // ports, wait 2 seconds, soft-stop, release compliance, then write both
                        // ports with the flags reversed.
                        val code = """
                        task_compliance_ctrl()
                        ${portClose.toDrl(true, modbusConfigSignals)}
                        ${portOpen.toDrl(false, modbusConfigSignals)}
                        wait(2)
                        stop(DR_SSTOP)
                        release_compliance_ctrl()
                        ${portClose.toDrl(false, modbusConfigSignals)}
                        ${portOpen.toDrl(true, modbusConfigSignals)}
                    """.trimIndent()
                        fxAlign.action {
                            // Ignores clicks while a previous align is still running.
                            if (fxAlign.disabledProperty().value) return@action
                            fxAlign.enable(false)
                            //속도 100으로 맞추고 매뉴얼 DRL 명령 실행
                            fx {
                                io.engine.client.sendSpeedRate(100f)
                                io.engine.client.sendManualDRL(code)
                                delay(3000)
                                fxAlign.enable(true)
                            }
                        }
                        fxAlign.enable(true)
                    }
                }
            }
        } else {
            fxAlign.isVisible = false
        }

        // The handler is captured once at construction, and this captured value is what gets
        // restored when the child view closes.
        val currentCockpitPoseHandler = cockpit.currentCockpitPoseHandler()

        // Opening the child view makes the child handler the cockpit listener and resets it.
        // Closing it restores the captured handler, if there was one, and removes the child
        // handler.
        statusChildViewShowBinding.onChange {
            if (it == true) {
                cockpit.replaceListener(childCockpitHandler)
                childCockpitHandler.reset()
            } else {
                currentCockpitPoseHandler?.let {
                    cockpit.replaceListener(it)
                }
                cockpit.removeListener(childCockpitHandler)
            }
        }

        // Sets the initial colour. The listener keeps the circle green while a pattern is set,
        // even if the pose becomes invalid.
        statusCircleBinding.value = if (isValid.value) Color.LIGHTGREEN else Color.LIGHTGRAY
        isValid.onChange {
            statusCircleBinding.value = if (it || isSetPattern.value) Color.LIGHTGREEN else Color.LIGHTGRAY
        }

        if (isPatternSkill) {
            // The pattern id is looked up in the shared map by `metaPrimaryKey` with an unchecked
            // cast. A missing entry gives null, which means no pattern.
            val patternId: Property<UUID>? =
                SkillProperty.isSetPattern[metaPrimaryKey] as Property<UUID>?
            checkPattern(patternId?.value)

            (SkillProperty.isSetPattern[metaPrimaryKey] as Property<UUID>?)?.apply {
                onChange {
                    // When the pattern is unlinked, the pose is reset before the row is
                    // re-evaluated from the map's current value.
                    if (it == null) reset()
                    checkPattern((SkillProperty.isSetPattern[metaPrimaryKey] as Property<UUID>?)?.value)
                }
            }
        }
    }
}
