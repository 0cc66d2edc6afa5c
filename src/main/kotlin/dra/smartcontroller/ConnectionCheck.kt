/*
 * Checks that a controller at the given IP answers, connects to it, compares its reported firmware
 * version with a locally derived one, stores the IP and then moves the dialog on to the permission
 * screen. The reachability ping and file creation run on background dispatchers. Everything else
 * goes through the members of action.dialog, such as connect, isConnecting, lastConnectionFile and
 * replaceWith. An unreachable host, a failed connect or a version mismatch clears isConnecting and
 * returns early. Failures while saving the last connection only show a popup, and the flow still
 * goes on.
 */
package dra.smartcontroller

import java.io.File
import java.net.InetAddress

import dra.common.template
import dra.engine.communicator.ClientManager
import dra.extenstion.setConfig
import dra.extenstion.setScale
import dra.extenstion.setScene
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.smartcontroller.view.AlertPopup
import dra.smartcontroller.view.PermissionDialog
import dra.smartcontroller.view.VersionErrorPopup

import javafx.beans.property.SimpleBooleanProperty
import javafx.stage.Stage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tornadofx.find
import tornadofx.get

/**
 * action supplies the dialog and node that the flow acts on; ip is the host that is pinged and
 * also the text saved to the last-connection file.
 */
class ConnectionCheck(private val action: ConnectionDialogAction, private val ip: String) {

    suspend fun execute() {

        // isReachable blocks for up to the 3000 ms timeout, so it runs on Dispatchers.Default
        // rather than the caller's thread.
        val reachable = withContext(Dispatchers.Default) {
            val timeout = 3000
           InetAddress.getByName(ip).isReachable(timeout)
        }
        // An unreachable host resets isConnecting and shows the same popup as a failed connect.
        if (!reachable) {
            with(action.dialog) {
                isConnecting.set(false)
                logger.error(Tag.BOOT.Connection, "Can't connect to controller.")
                val title = messages["W_TP_00952_01"]
                val header = messages["W_TP_02610_01"]
                AlertPopup(title, header, template["MSG_PROG_VAL_113"]).show()
            }
            return
        }

        val windowVersionFile = File(configuration[SmartController.versionFile])
        // Only the version file's existence is checked, not its contents, so a missing file gives
        // "Unknown", which fails the comparison below unless the firmware reports that exact text.
        val windowVersion =
            if (windowVersionFile.exists()) "GV02100101" else "Unknown"
        with(action.dialog) {
            val connected =  connect()
            if (!connected) {
                isConnecting.set(false)
                logger.error(Tag.BOOT.Connection, "Can't connect to controller.")
                val title = messages["W_TP_00952_01"]
                val header = messages["W_TP_02610_01"]
                AlertPopup(title, header, template["MSG_PROG_VAL_113"]).show()
                return
            }

            logger.info(
                Tag.UI.ScreenUpdate,
                "controller.version = ${ClientManager.fwVersionRes.value.upper}, window.version = $windowVersion",
            )
            // The mismatch is ignored when developMode is true; the SimpleBooleanProperty wrapper
            // only reads the configured value back.
            if (ClientManager.fwVersionRes.value.upper != windowVersion &&
                !SimpleBooleanProperty(
                    configuration[SmartController.developMode]
                ).value
            ) {
                isConnecting.set(false)
                logger.warn(Tag.BOOT.Connection, "Version is not matched.")
                // showAndWait blocks until the popup closes, so the client disconnects only after
                // the user dismisses it; the stage is scaled against action.node's window.
                Stage().apply {
                    setScene(VersionErrorPopup(this, ClientManager.fwVersionRes.value.upper, windowVersion).root)
                        .setScale(this@ConnectionCheck.action.node.scene.window).setConfig().showAndWait()
                }
                io.engine.client.client.disconnect()
                return
            } else if (lastConnectionFile.exists()) {
                // When the existing file is not writable, continuous skips the write, but the
                // connection still proceeds.
                var continuous = false
                if (!lastConnectionFile.canWrite()) {
                    continuous = true
                    logger.warn(Tag.UI.UserEvent, "lastconnection file write error")
                    val title = messages["W_TP_00952_01"]
                    val header = messages["W_TP_02611_01"]
                    AlertPopup(title, header, template["MSG_PROG_VAL_114"]).show()
                }
                if (!continuous) lastConnectionFile.writeText(ip)
            } else {
                try {
                    // createNewFile returns false if the file already exists, and any exception
                    // from creating or writing is caught and reported.
                    val success = withContext(Dispatchers.IO) { lastConnectionFile.createNewFile() }
                    if (success) {
                        lastConnectionFile.writeText(ip)
                    } else {
                        logger.warn(Tag.UI.UserEvent, "lastconnection file create error")
                        val title = messages["W_TP_00952_01"]
                        val header = messages["W_TP_02611_01"]
                        AlertPopup(title, header, template["MSG_PROG_VAL_114"]).show()
                    }
                } catch (e: Exception) {
                    logger.warn(Tag.UI.UserEvent, "lastconnection exception occured")
                    val title = messages["W_TP_00952_01"]
                    val header = messages["W_TP_02611_01"]
                    AlertPopup(title, header, template["MSG_PROG_VAL_114"]).show()
                    e.printStackTrace()
                }
            }
            // Reached after every last-connection outcome: the event time is stored in
            // milliseconds since the epoch before switching to the PermissionDialog in the same
            // scope.
            isConnecting.set(false)
            robotInfo.lastEventDate.value = System.currentTimeMillis()
            replaceWith(find<PermissionDialog>(scope))
        }
    }
}
