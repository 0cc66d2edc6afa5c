package dra.smartcontroller.view.status

import dra.common.view.PopupView
import dra.drcf.client.packet.CockpitEscapeType
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyStopType
import dra.engine.Identify
import dra.engine.Order
import dra.fx.fx
import dra.smartcontroller.view.closeDrlUserPopups

import javafx.application.Platform
import javafx.scene.Parent

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import tornadofx.*

import kotlin.system.exitProcess

class StatusHardwareBackDriveView : View(title = "Hardware Back Driving", icon = AppData.creppers[Theme.THEME]){
    val popupView : PopupView by inject()
    private val buttonHeight = 90.0
    private val logViewHeight = 40.0

    override val root: Parent = vbox {
        prefWidth = 760.0
        prefHeight = 210.0

        useMaxWidth = true

        hbox {
            prefHeight = buttonHeight
            button("Release") {
                useMaxWidth = true
                // Text at 40% of the 90 px button height is 36 px.
                style { fontSize = (buttonHeight.px * 0.4) }
                action {
                    // The release runs off the FX application thread, so the UI is not blocked
                    // while it runs.
                    runAsync {
                        cockpitEscapeRelease()
                    }
                }
            }

            button("Log") {
                useMaxWidth = true
                style { fontSize = (buttonHeight.px * 0.4)}
                action {
                    openInternalWindow(LogView::class, modal = false, owner = popupView.root)
                }
            }
        }

        hbox {
            prefHeight = logViewHeight
            label(sharedStatusStrings.BACK_DRIVE_RUNNING + "...") { useMaxWidth = true }
        }
    }

    suspend fun setBackdriveMode() {
        // Poll the robot state every 200 ms, at most 50 times, until it reports RECOVERY.
        val waitForRecovery: suspend () -> Unit = {
            val maxIter = 50
            for(i in 1..maxIter) {
                delay(200L)
                // A timeout is not treated as an error: after 50 × 200 ms = 10 s without RECOVERY,
                // the loop ends and the close handler is installed anyway.
                if((robotInfo.robotStatus.value as RobotState) == RobotState.RECOVERY) {
                    break
                }
            }
        }
        waitForRecovery()

        // Closing the window powers the robot down and quits the application.
        primaryStage.setOnCloseRequest {
            // runBlocking holds the close request until both sends return, so the messages go out
            // before the process exits.
            runBlocking {
                // TP is told to power off before the interface board loses power.
                io.engine.client.sendMessaging(Identify.WINDRSC.from, Identify.TP.to, Order.POWER_OFF.ordinal.toString())
                io.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
            }

            Platform.exit()
            // exitProcess ends the JVM even if non-daemon threads are still running after
            // Platform.exit.
            exitProcess(0)
        }
    }

    private val escapeHandler: (CockpitEscapeType?) -> Unit = {
        fx {
            // A null or any other escape type does nothing.
            when(it) {
                CockpitEscapeType.CANCEL -> {
                    cockpitEscapeRelease()
                }
                CockpitEscapeType.BACKDRIVE_MODE -> {
                    // The popups below close only after this wait returns, which can take up to 10
                    // s.
                    setBackdriveMode()
                    setBackdriveControl()
                    closeDrlUserPopups(popupView, SafetyStopType.STOP)
                    popupView.closeUserInputPopups()
                    popupView.closeWaitNudgePopups()
                    popupView.closeSafetyStopPopups()
                    popupView.closeSafetyStopEmergencyPopups()
                }
                else -> {}
            }
        }
    }
}
