package dra.engine.communicator

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.control.Button
import tornadofx.Controller
import tornadofx.onChange
import tornadofx.toggleClass

/** The cockpit on the arm's flange: five buttons (direct teach, get pose, back) or six (with row up and down). */
enum class CockpitType {
    FiveButtons,
    SixButtons;

    /** With no row buttons, getting a pose moves on to the next one. */
    fun isMoveCursorOnGetPose() = this == FiveButtons
}

/** A cockpit button press, as the views receive it. */
sealed class CockpitPoseMsg<T : Enum<T>>(val msg: T)

class SixButtonsMsg(msg: Msg) : CockpitPoseMsg<SixButtonsMsg.Msg>(msg) {
    enum class Msg { Up, Down, GetPose }
}

class FiveButtonsMsg(msg: Msg) : CockpitPoseMsg<FiveButtonsMsg.Msg>(msg) {
    enum class Msg { GetPose, Back }
}

/**
 * Turns cockpit button presses into [CockpitPoseMsg]s for the view that listens last. The button
 * states follow the arm's button info (see [onButtons]); the test views set them by hand.
 */
class CockpitController : Controller() {
    val cockpitType = SimpleObjectProperty(CockpitType.SixButtons)
    val type: CockpitType get() = cockpitType.value

    val btnInfoArmPosDirectTeachSignalState = SimpleBooleanProperty(false)
    val btnInfoArmPosGetPoseSignalState = SimpleBooleanProperty(false)
    val btnInfoArmPosBackSignalState = SimpleBooleanProperty(false)
    val btnInfoArmRowUpSignalState = SimpleBooleanProperty(false)
    val btnInfoArmRowDownSignalState = SimpleBooleanProperty(false)

    private val listeners = mutableListOf<(CockpitPoseMsg<*>) -> Unit>()

    init {
        btnInfoArmPosGetPoseSignalState.onPress {
            if (type == CockpitType.FiveButtons) FiveButtonsMsg(FiveButtonsMsg.Msg.GetPose) else SixButtonsMsg(SixButtonsMsg.Msg.GetPose)
        }
        btnInfoArmPosBackSignalState.onPress { FiveButtonsMsg(FiveButtonsMsg.Msg.Back) }
        btnInfoArmRowUpSignalState.onPress { SixButtonsMsg(SixButtonsMsg.Msg.Up) }
        btnInfoArmRowDownSignalState.onPress { SixButtonsMsg(SixButtonsMsg.Msg.Down) }
    }

    private fun SimpleBooleanProperty.onPress(msg: () -> CockpitPoseMsg<*>) = onChange { if (it) listeners.lastOrNull()?.invoke(msg()) }

    /** Makes [listener] the one that receives the presses, until it is removed or replaced. */
    fun replaceListener(listener: (CockpitPoseMsg<*>) -> Unit) {
        listeners.remove(listener)
        listeners += listener
    }

    /** Removes [listener]; the one that listened before it receives the presses again. */
    fun removeListener(listener: (CockpitPoseMsg<*>) -> Unit) {
        listeners.remove(listener)
    }

    fun clearListeners() = listeners.clear()

    fun currentCockpitPoseHandler() = listeners.lastOrNull()

    /** The arm's button info: direct teach, get pose, back, row up, row down; nonzero is pressed. */
    fun onButtons(buttons: List<Long>) {
        listOf(btnInfoArmPosDirectTeachSignalState, btnInfoArmPosGetPoseSignalState, btnInfoArmPosBackSignalState,
            btnInfoArmRowUpSignalState, btnInfoArmRowDownSignalState).forEachIndexed { i, state -> state.value = buttons[i] != 0L }
    }
}

/**
 * Gets a view's poses with the cockpit, one pose after another: [highlight] marks the selected pose
 * and [scrollTo] brings it into view. The row buttons move the selection and GetPose calls the
 * selected pose's [getPose] (a five-button cockpit then selects the next pose). Back goes back one
 * pose and calls its [reset], or on the first pose calls [confirm] to leave the view.
 */
open class CockpitPoseSetHandler(
    private val getPose: List<() -> Unit>,
    private val reset: List<() -> Unit>,
    private val highlight: List<(Boolean) -> Unit>,
    private val scrollTo: (Int) -> Unit,
    private val confirm: (() -> Unit)?,
) : (CockpitPoseMsg<*>) -> Unit {
    private var selected = 0

    override fun invoke(msg: CockpitPoseMsg<*>) {
        handle(msg)
    }

    /** False when there is no pose to act on. */
    fun handle(msg: CockpitPoseMsg<*>): Boolean {
        if (getPose.isEmpty()) return false
        when (msg) {
            is SixButtonsMsg -> when (msg.msg) {
                SixButtonsMsg.Msg.Up -> select(selected - 1)
                SixButtonsMsg.Msg.Down -> select(selected + 1)
                SixButtonsMsg.Msg.GetPose -> getPose[selected]()
            }
            is FiveButtonsMsg -> when (msg.msg) {
                FiveButtonsMsg.Msg.GetPose -> {
                    getPose[selected]()
                    select(selected + 1)
                }
                FiveButtonsMsg.Msg.Back -> if (selected == 0) confirm?.invoke() else {
                    select(selected - 1)
                    reset.getOrNull(selected)?.invoke()
                }
            }
        }
        return true
    }

    /** Selects the first pose, or the last one when [top] is false. */
    fun reset(top: Boolean = true) = select(if (top) 0 else getPose.lastIndex)

    private fun select(index: Int) {
        selected = index.coerceIn(0, (getPose.size - 1).coerceAtLeast(0))
        highlight.forEachIndexed { i, mark -> mark(i == selected) }
        scrollTo(selected)
    }
}

/** [CockpitPoseSetHandler] for a view with a GetPose and a Reset button per pose pane; the selected pane is highlighted. */
class CockpitPoseButtonSetHandler(
    getPoseButtons: List<Button> = emptyList(),
    resetButtons: List<Button> = emptyList(),
    panes: List<Node> = emptyList(),
    onEscape: (() -> Unit)? = null,
) : CockpitPoseSetHandler(
    getPoseButtons.map { button -> { button.fire() } },
    resetButtons.map { button -> { button.fire() } },
    panes.map { pane -> { on: Boolean -> pane.toggleClass("-todo-cockpit-highlight-pose", on) } },
    {},
    onEscape,
) {
    /** Back on the first pose runs [execute], while [canConfirm] (when given) is true. */
    constructor(getPoseButtons: List<Button>, resetButtons: List<Button>, panes: List<Node>, execute: () -> Unit,
                canConfirm: javafx.beans.binding.BooleanBinding?) :
        this(getPoseButtons, resetButtons, panes, { if (canConfirm?.value != false) execute() })
}
