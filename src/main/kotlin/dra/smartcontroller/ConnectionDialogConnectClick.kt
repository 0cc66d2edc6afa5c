/*
 * Handles the connection dialog's connect button by choosing connection settings from the IP
 * search mode and then connecting on the FX side. In Auto mode the selected list entry supplies
 * the robot IP and versions, and a version check can stop the flow with a popup. The IP value then
 * picks local, development or robot settings. Otherwise four octet fields form the IP. Both paths
 * set isConnecting before connecting and clear it afterwards, and a successful connect replaces
 * this dialog with the permission dialog.
 */
package dra.smartcontroller

import dra.common.template
import dra.extenstion.setConfig
import dra.extenstion.setScale
import dra.extenstion.setScene
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.launchFx
import dra.logger.Tag.BOOT
import dra.smartcontroller.view.AlertPopup
import dra.smartcontroller.view.PermissionDialog
import dra.smartcontroller.view.VersionErrorPopup
import dra.smartcontroller.view.setup.IpAddress

import java.io.File

import javafx.event.ActionEvent
import javafx.scene.control.Button
import javafx.stage.Stage

import tornadofx.get
import tornadofx.selectedItem
import tornadofx.toProperty

internal suspend fun ConnectionDialog.onConnectClicked(it: Button, event: ActionEvent) {
    if (ipSearchingOption.value == ConnectionDialog.IpSearchOption.Auto) {
        val selectedRobotDrscVersion = listView.selectionModel.selectedItemProperty().value.robotDrscVer
        val selectedRobotDrcfVersion = listView.selectionModel.selectedItemProperty().value.robotDrcfVer
        val selectedRobotIpAddress = listView.selectionModel.selectedItemProperty().value.robotIpAddress
        // Yields a fixed version string when the configured version file exists, otherwise
        // "Unknown". The file's contents are never read.
        val smartControllerVersion = File(configuration[SmartController.versionFile])
            .takeIf(File::exists)
            ?.let { "GV02100101" } ?: "Unknown"
        val developMode = configuration[SmartController.developMode].toProperty().value


        // Unless develop mode is on, the robot's DRSC version must equal that string. If it does
        // not, a modal version error popup scaled to the button's window blocks until closed, and
        // no connection is attempted.
        if (!(developMode || selectedRobotDrscVersion == smartControllerVersion)) {
            Stage().apply {
                setScene(VersionErrorPopup(this, selectedRobotDrscVersion, smartControllerVersion).root)
                    .setScale(it.scene.window)
                    .setConfig()
                    .showAndWait()
            }
        } else {
            isConnecting.set(true)

            // "localhost" uses the postgres user on a local database. "manual" ignores the entry's
            // address and uses the configured development IP. Any other value is treated as the
            // robot's own IP with the "dra" user.
            when (listView.selectedItem?.robotIpAddress!!) {
                "localhost" -> {
                    setConnectionInfo(listView.selectedItem?.robotIpAddress!!, "postgres", "jdbc:postgresql://localhost:5432/doosanrobotics")
                    logger.info(BOOT.Connection, "Connection info(ip:localhost = ${listView.selectedItem?.robotIpAddress!!})")
                }
                "manual" -> {
                    clearConnectionInfo()
                    logger.warn(BOOT.Connection, "Connect via using development IP ${configuration[SmartController.drcf.ip]}")
                    // isConnecting is reset before returning so the dialog leaves its connecting
                    // state when the development IP cannot be reached.
                    if (!isReachableIp(configuration[SmartController.drcf.ip])) {
                        AlertPopup(messages["W_TP_00952_01"], messages["W_TP_02610_01"], template["MSG_PROG_VAL_113"]).show()
                        isConnecting.set(false)
                        return
                    }
                    else logger.info(BOOT.Connection, "Connection info(ip:dev = ${configuration[SmartController.drcf.ip]})")
                }
                else -> {
                    setConnectionInfo(selectedRobotIpAddress, "dra", "jdbc:postgresql://$selectedRobotIpAddress:5432/doosanrobotics")
                    logger.info(BOOT.Connection, "Connection info(ip = $selectedRobotIpAddress, DRSC = $selectedRobotDrscVersion, DRCF = $selectedRobotDrcfVersion)")
                }
            }

            // On success the last event time is stamped before the permission dialog takes over.
            // isConnecting is cleared whether or not the connect succeeded.
            launchFx {
                logger.info(BOOT.Connection, "Start Connecting..")
                val isConnect = connect()

                if (isConnect) {
                    robotInfo.lastEventDate.value = System.currentTimeMillis()
                    replaceWith(find<PermissionDialog>())
                }
                logger.info(BOOT.Connection, "Finish Connecting.. isConnect = $isConnect")
                isConnecting.set(false)
            }
        }
    } else {
        isConnecting.set(true)
        // Manual entry joins the four octet fields, for example 192, 168, 0, 10, through
        // IpAddress.ip(). This path has no version or reachability check.
        val ip = IpAddress(ipAClass.value, ipBClass.value, ipCClass.value, ipDClass.value).ip()
        setConnectionInfo(ip, "dra", "jdbc:postgresql://$ip:5432/doosanrobotics")
        launchFx {
            logger.info(BOOT.Connection, "Start Connecting..")
            val isConnect = connect()

            if (isConnect) {
                robotInfo.lastEventDate.value = System.currentTimeMillis()
                replaceWith(find<PermissionDialog>())
            }
            logger.info(BOOT.Connection, "Finish Connecting.. isConnect = $isConnect")
            isConnecting.set(false)
        }
    }

}
