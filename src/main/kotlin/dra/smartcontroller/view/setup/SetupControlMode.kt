/*
 * A setup screen lets the operator switch the robot control mode with a checkbox bound to a view
 * model, then apply or discard the change. Cancel and confirm are enabled only while the model
 * differs from its item: cancel rolls it back, and confirm asks first, then sends the mode to the
 * robot, commits, waits a second and exits. Docking reloads the model from the robot's reported
 * mode.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.screensaver.Screensaver
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import kotlinx.coroutines.delay
import tornadofx.bind
import tornadofx.enableWhen
import kotlin.system.exitProcess

class SetupControlMode: BaseView() {

    val robotInfo: RobotInfoController by inject()
    val io: IoController by inject()
    val popupView: PopupView by inject()
    val loading: LoadingView by inject()

    override val root: Parent by fxml2("/fxml/setup/SetupNewReal-timeRemoteControlView.fxml")

    private val cancel: Button by fxid()
    private val confirm: Button by fxid()
    private val chkSetControlMode: CheckBox by fxid()

    internal val model: ControlModeViewModel by inject()

    init {
        with(cancel) {
            enableWhen(model.dirty)
            touchArm()
            actionFx { model.rollback() }
        }
        with(confirm) {
            enableWhen(model.dirty)
            touchArm()
            actionFx {
                // If the operator declines, nothing is sent or committed and the model stays
                // dirty.
                if (!popupView.infoMessageOk(template.get("MSG_SETUP_VAL_120"), template.get("MSG_SETUP_VAL_119"))) {
                    return@actionFx
                }
                // Send the new control mode, commit it, then quit so the change takes effect on restart
                val mode = if (model.enable.value) 1 else 0
                io.engine.client.sendSetRobotControlMode(mode.toShort())
                model.commit()
                delay(1000)
                shutdownProgram()
            }
        }
        with(chkSetControlMode) {
            bind(model.enable)
        }
    }

    /**
     * Shutdown the program.
     */
    private fun shutdownProgram(): Nothing {
        // Platform.exit stops the JavaFX runtime, then exitProcess ends the JVM with status 0, so
        // this never returns.
        Platform.exit()
        exitProcess(0)
    }

    override fun onDock() {
        // After the screensaver, reloading is skipped, so unconfirmed edits are kept.
        if(Screensaver.isReturningFromTheScreensaverMode) return
        super.onDock()

        fx {
            loading {
                // A null or any value other than 1 maps to unticked, and rollback then copies this
                // item into the bound properties, clearing dirty.
                model.item = ControlMode(robotInfo.robotControlMode.value?.toInt() == 1)
                model.rollback()
            }
        }
    }
}
