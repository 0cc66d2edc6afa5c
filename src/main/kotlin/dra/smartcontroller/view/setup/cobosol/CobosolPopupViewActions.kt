package dra.smartcontroller.view.setup.cobosol

import dra.logger.Tag
import javafx.event.ActionEvent
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.control.ToggleButton
import javafx.scene.input.MouseEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.shape.Circle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/*
 * The handlers the process popup hangs on its buttons and properties, each handing over to its
 * piece (TaskPlayAction, pauseTask, stopTask, the menu moves ...).
 */

internal fun CobosolPopupView.isShowingListener(): (Boolean) -> Unit = { logger.debug(Tag.UI.Common, "isShowing onChange - $it") }

internal fun CobosolPopupView.flowListener(): (CobosolPopupView.FLOW?) -> Unit = FlowChangeListener(this)

/** The dashboard arrow is shown half transparent unless the pointer is on it. */
internal fun dashboardHoverListener(button: Button): (Boolean) -> Unit = ButtonOpacityUpdater(button)

/** Opens or closes the dashboard; [shown] is its state at the start. */
internal fun CobosolPopupView.dashboardArrowAction(shown: Boolean): suspend (ActionEvent) -> Unit {
    val isShowDashboard = Ref.BooleanRef().apply { element = shown }
    return { toggleDashboard(isShowDashboard, it) }
}

internal fun CobosolPopupView.logoMouseReleased(): EventHandler<MouseEvent> = PlayMouseHandler<MouseEvent>(this)

/** The task's machines are connected. */
internal fun CobosolPopupView.machineReadyCheck(): Boolean = controller.machineReadyBinding.value == 1

internal fun CobosolPopupView.cycleStartAction(): suspend (ActionEvent) -> Unit = TaskPlayAction(this)::invoke
internal fun CobosolPopupView.oneCycleEndAction(): suspend (ActionEvent) -> Unit = { sendOneCycleEndSignal(it) }
internal fun CobosolPopupView.holdAction(): suspend (ActionEvent) -> Unit = { pauseTask(it) }
internal fun CobosolPopupView.resetAction(): suspend (ActionEvent) -> Unit = { stopTask(it) }
internal fun CobosolPopupView.homeAction(): suspend (ActionEvent) -> Unit = { safetyMastering(it) }

/** Robot: the popup's own page (FLOW.MAIN, whose view is the popup itself), no menu page in the contents. */
internal fun CobosolPopupView.menuRobotAction(): suspend (ActionEvent) -> Unit = { contents.children.clear(); flow.set(CobosolPopupView.FLOW.MAIN) }
internal fun CobosolPopupView.menuMachineAction(): suspend (ActionEvent) -> Unit = { moveMachineMenuToTop(it) }
internal fun CobosolPopupView.menuPalletAction(): suspend (ActionEvent) -> Unit = { showPalletMenu(it) }
internal fun CobosolPopupView.menuIoAction(): suspend (ActionEvent) -> Unit = { showIoMenu(it) }
internal fun CobosolPopupView.menuPartsAction(): suspend (ActionEvent) -> Unit = { showPartsMenu(it) }
internal fun CobosolPopupView.menuGripperAction(): suspend (ActionEvent) -> Unit = { showGripperMenu(it) }

/** The robot speed slider's value as a percentage, e.g. 50.0 gives "50%". */
internal fun Number.robotSpeedText(): String = "${toInt()}%"

internal fun circleMachineReadyListener(circle: Circle): (Number?) -> Unit = { CircleStyleUpdater(circle)(it?.toInt() ?: 0) }

internal fun CobosolPopupView.toolTipNoAction(): suspend (ActionEvent) -> Unit = { hideTooltipInfo(it) }
internal fun CobosolPopupView.toolTipYesAction(): suspend (ActionEvent) -> Unit = { resetPartsCount(it) }

internal fun CobosolPopupView.toggleServoAction(button: ToggleButton): suspend (ActionEvent) -> Unit = { toggleServo(button) }

/** The dashboard's info buttons have no action. */
internal fun infoAction2(): suspend (ActionEvent) -> Unit = ActionEventHandlerA()
internal fun infoAction3(): suspend (ActionEvent) -> Unit = ActionEventHandlerA()
internal fun infoAction4(): suspend (ActionEvent) -> Unit = ActionEventHandlerB()
internal fun infoAction5(): suspend (ActionEvent) -> Unit = ActionEventHandlerB()

/** Puts the [menu]'s view into [pane]. */
internal suspend fun CobosolPopupView.moveToTopMenuAction(pane: AnchorPane, menu: CobosolPopupView.FLOW): Response =
    coroutineScope { MoveToTopMenuAction(pane, this@moveToTopMenuAction, menu)(this) }
