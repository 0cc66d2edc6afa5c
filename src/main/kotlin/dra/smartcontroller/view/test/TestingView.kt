/*
 * Collects UI test hooks in a fixed-size TornadoFX fragment. It injects the shared controllers and
 * views, provides styled button and label builders plus a helper that groups controls under a
 * titled box, and offers functions that change robot state from the UI side. The test functions
 * write straight into RobotInfoController's properties, so anything observing them sees the forced
 * values. Only testServoOn also sends a command to the robot client.
 */
package dra.smartcontroller.view.test

import dra.common.view.LoadingTopView
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.ServoOnType
import dra.engine.setting
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.fx
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.TaskInfoController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.jog.JogController
import dra.smartcontroller.view.setup.SetupController
import dra.smartcontroller.view.status.StatusController
import dra.smartcontroller.view.toolsetting.ToolSettingController

import java.time.LocalDateTime
import java.time.ZoneId

import javafx.event.ActionEvent
import javafx.event.EventTarget
import javafx.geometry.Insets
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.input.MouseEvent
import javafx.scene.layout.BorderPane
import javafx.scene.layout.VBox

import tornadofx.Fragment
import tornadofx.borderpane
import tornadofx.button
import tornadofx.center
import tornadofx.label
import tornadofx.vbox

class TestingView : Fragment() {
    internal val ui: UiController by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val taskInfo: TaskInfoController by inject()
    internal val buttonController: ButtonController by inject()
    internal val io: IoController by inject()

    internal val statusController: StatusController by inject()
    internal val setupController: SetupController by inject()
    internal val jogController: JogController by inject()
    internal val toolSettingController: ToolSettingController by inject()
    internal val cockpitController: CockpitController by inject()

    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val loadingTopView: LoadingTopView by inject()

    /**
     * These sizes are used only as the root pane's preferred size.
     */
    private val testFrameWidth = 1200.0
    private val testFrameHeight = 600.0

    /**
     * All styled controls here get the same look: the same style class, a 200 px width, and
     * Insets(top, right, bottom, left) of 5 px vertically and 1 px horizontally.
     */
    internal fun Button.applyStyle() {
        styleClass.add("box-typeE")
        prefWidth = 200.0
        padding = Insets(5.0, 1.0, 5.0, 1.0)
    }

    private fun Label.applyStyle() {
        styleClass.add("box-typeE")
        prefWidth = 200.0
        padding = Insets(5.0, 1.0, 5.0, 1.0)
    }

    /** The form the section builders call: view.applyStyle(button). */
    @JvmName("applyStyleTo") internal fun applyStyle(button: Button) = button.applyStyle()

    /**
     * This builds a styled button under the receiver and wires its action through actionFx with a
     * suspend handler. The default empty handler gives a button that does nothing when fired.
     */
    fun EventTarget.btn(
        text: String,
        action: suspend (ActionEvent) -> Unit = {}
    ): Button = button(text) {
        applyStyle()
        actionFx(action)
    }

    /**
     * The handlers are bound to mouse press and release only, so keyboard activation of the button
     * triggers neither of them.
     */
    fun EventTarget.btn(
        text: String,
        onPress: (MouseEvent) -> Unit,
        onRelease: (MouseEvent) -> Unit
    ): Button = button(text) {
        applyStyle()
        setOnMousePressed { onPress(it) }
        setOnMouseReleased { onRelease(it) }
    }

    // Titled group of controls inside the given box
    internal fun VBox.section(
        title: String,
        block: VBox.() -> Unit
    ) {
        // The new vbox is a child of the receiver, and the title label is added before block runs
        // inside it. Controls created in block therefore appear below the title.
        vbox {
            // Inside the label builder, applyStyle resolves to the private Label extension.
            label(title) { applyStyle() }
            block()
        }
    }

    //region [Functions Test]
    // -------- UI 관련 테스트용 함수들 --------

    internal fun testChangeForceSafeOff() {
        robotInfo.robotStatus.value = RobotState.SAFE_OFF
    }

    internal fun testChangeForceSafetyStop() {
        robotInfo.robotStatus.value = RobotState.SAFETY_STOP
    }

    internal fun testChangeForceSafetyStopCritical() {
        robotInfo.robotStatus.value = RobotState.SAFETY_STOP_CRITICAL
    }

    internal fun testChangeForceOperating() {
        robotInfo.robotStatus.value = RobotState.OPERATING
    }

    internal fun testServoOn() {
        fx {
            // The local flag is set before the command is sent, so observers see servo on whatever
            // the robot replies.
            robotInfo.isServoOn.value = true
            io.engine.client.sendSetServoOn(ServoOnType.SET)
        }
    }

    internal fun testScreenSaver() {
        fx {
            // This backdates the last event by exactly autoScreenSaverMin minutes as epoch
            // milliseconds. For example, a setting of 5 stores now minus 300000 ms.
            robotInfo.lastEventDate.value =
                LocalDateTime.now().minusMinutes(setting.autoScreenSaverMin.toLong()).atZone(ZoneId.systemDefault())
                    .toInstant().toEpochMilli()
        }
    }
    //endregion

    override val root: BorderPane = borderpane {
        prefWidth = testFrameWidth
        prefHeight = testFrameHeight
        // The center is left empty, so the root shows no controls.
        center {
        }
    }
}
