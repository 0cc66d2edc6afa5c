/*
 * Builds the setup menu's navigation pane from an FXML layout and wires its buttons so that a
 * click switches the setup screen through SetupController.changeSub. All visibility and enablement
 * is decided once, in init, from platform checks, license flags, configuration entries and
 * permission properties. Properties bound with enableWhen, visibleWhen or bind keep following
 * later changes; plain hide() calls and single .value reads do not. Category buttons forward a
 * click to their first sub-button, so every path ends in the same handler, which asks for the
 * setup password first when the entry needs authorization and the shared lock is on.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.setting
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.furcation.Feature
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.furcation.feature
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.PermissionBtnController
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.layout.Pane
import tornadofx.View
import tornadofx.action
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.managedWhen
import tornadofx.visibleWhen

class SetupMenuView : View() {
    private val licenseController: LicenseController by inject()
    internal val controller: SetupController by inject()

    internal val popupView: PopupView by inject()
    /**
     * The fxid fields below are resolved by matching their names against fx:id values in this
     * layout.
     */
    override val root: Parent by fxml2("/fxml/setup/CommonSetupLayoutLNBView.fxml")

    val fxScrollPane:ScrollPane by fxid()
    private val locale:Button by fxid()
    private val language:Button by fxid()
    private val dateTime:Button by fxid()
    private val date:Button by fxid()
    private val time:Button by fxid()
    private val robotSetup : Button by fxid()
    private val homePosition: Button by fxid()
    private val cockpit : Button by fxid()
    private val remoteControl: Button by fxid()

    private val flange: Button by fxid()
    private val processButton:Button by fxid()
    private val cobosol : Button by fxid()
    private val softKeyboard : Button by fxid()
    private val password:Button by fxid()
    private val multiUserMode:Button by fxid()
    private val safetyPassword:Button by fxid()
    private val network:Button by fxid()
    private val networkController:Button by fxid()
    private val networkModbus:Button by fxid()
    private val networkSmartVisionModule:Button by fxid()
    private val ethernetIpSize : Button by fxid()
    private val update:Button by fxid()
    private val robotUpdate:Button by fxid()
    private val newRobotUpdate:Button by fxid()
    private val systemRestore:Button by fxid()
    private val newSystemRestore:Button by fxid()

    private val license:Button by fxid()
    private val systemLog: Button by fxid()
    private val logMessage : Button by fxid()

    private val factoryReset : Button by fxid()

    private val screenSaver: Button by fxid()
    private val robotSafeOff: Button by fxid()
    private val backupRestore: Button by fxid()

    private val ktSmartFactory: Button by fxid()

    private val frictionCalibration:Button by fxid()
    private val wciInstallUninstall:Button by fxid()
    private val controlModeButton: Button by fxid()

    private val passwordLockImage:Pane by fxid()
    private val networkLockImage:Pane by fxid()
    private val factoryResetLockImage:Pane by fxid()
    private val frictionCalibrationLockImage:Pane by fxid()
    private val backupRestoreLockImage:Pane by fxid()
    private val permissionButtonStatus: PermissionBtnController by inject()
    private val logDownload : Button by fxid()
    /**
     * Every button in this list gets touchArm in init; date, time, dateTime and logDownload are
     * not in it.
     */
    private val setupButtons =  listOf(
        locale,
        language,
        robotSetup,
        homePosition,
        cockpit,
        remoteControl,
        flange,
        processButton,
        cobosol,
        softKeyboard,
        password,
        multiUserMode,
        safetyPassword,
        network,
        networkController,
        networkModbus,
        networkSmartVisionModule,
        ethernetIpSize,
        update,
        robotUpdate,
        newRobotUpdate,
        systemRestore,
        newSystemRestore,
        license,
        systemLog,
        logMessage,
        factoryReset,
        screenSaver,
        robotSafeOff,
        backupRestore,
        ktSmartFactory,
        frictionCalibration,
        wciInstallUninstall,
        controlModeButton
    )



    companion object {
        // Held in the companion, so every instance shares it; while false, the old update and
        // restore entries are both invisible and unmanaged, taking no layout space.
        val viewOldMenu = SimpleBooleanProperty(false)
    }
    /**
     * Each entry is (button clicked, SetupMenu key passed to changeSub, category button it sits
     * under or null when it stands alone); date and time both sit under dateTime.
     */
    val buttons = listOf(
        Triple(language, SetupMenu.LANGUAGE, locale),
        Triple(date, SetupMenu.DATE, dateTime),
        Triple(time, SetupMenu.TIME, dateTime),
        Triple(homePosition, SetupMenu.HOME_POSITION, robotSetup),
        Triple(cockpit, SetupMenu.COCKPIT, robotSetup),
        Triple(remoteControl, SetupMenu.REMOTE_CONTROL, robotSetup),
        Triple(flange, SetupMenu.FLANGE, robotSetup),
        Triple(processButton, SetupMenu.PROCESS_BUTTON, robotSetup),
        Triple(cobosol, SetupMenu.COBOSOL, robotSetup),
        Triple(softKeyboard, SetupMenu.SOFT_KEYBOARD, robotSetup),
        Triple(multiUserMode, SetupMenu.MULTI_USER_MODE, password),
        Triple(safetyPassword, SetupMenu.SAFETY_PASSWORD, password),
        Triple(networkController, SetupMenu.NETWORK_CONTROLLER, network),
        Triple(networkModbus, SetupMenu.NETWORK_MODBUS, network),
        Triple(networkSmartVisionModule, SetupMenu.NETWORK_SMART_VISION_MODULE, network),
        Triple(ethernetIpSize, SetupMenu.ETHERNET_IP_SIZE, network),
        Triple(robotSafeOff,SetupMenu.ROBOT_SAFE_OFF, null),
        Triple(robotUpdate, SetupMenu.UPDATE, update),
        Triple(newRobotUpdate, SetupMenu.UPDATE_NEW, update),
        Triple(systemRestore, SetupMenu.UPDATE_RESTORE, update),
        Triple(newSystemRestore, SetupMenu.UPDATE_NEW_RESTORE, update),
        Triple(license, SetupMenu.LICENSE, null),
        Triple(logMessage, SetupMenu.SYSTEM_LOG,systemLog),
        Triple(logDownload, SetupMenu.LOG_DOWNLOAD,systemLog),
        Triple(factoryReset, SetupMenu.FACTORY_RESET,null),
        Triple(screenSaver, SetupMenu.SCREEN_SAVER,null),
        Triple(backupRestore, SetupMenu.BACKUP_RESTORE,null),
        Triple(ktSmartFactory, SetupMenu.KT_SMART_FACTORY,null),
        Triple(frictionCalibration, SetupMenu.FRICTION_CALIBRATION,null),
        Triple(wciInstallUninstall, SetupMenu.EXTERNAL_WCI_SKILL, null),
        Triple(controlModeButton, SetupMenu.CONTROL_MODE, null)
    )

    init {


        // When noFtsAndModelA holds, cockpit is hidden for good; otherwise its state is tied to
        // the license's enableCockpit through toggleWhen.
        if (Furcation.noFtsAndModelA()) {
            cockpit.hide()
        } else {
            cockpit.toggleWhen(licenseController.enableCockpit)
        }

        // Hidden only when the flag reads exactly false.
        if (Furcation.flange_version.value == false) flange.hide()

        // The network category button and each of its sub-entries share the one enableNetwork
        // property, so they are enabled and disabled together.
        val networkCategoryBtns = listOf(network, networkController, networkModbus, networkSmartVisionModule, ethernetIpSize)
        for(button in networkCategoryBtns) {
            button.enableWhen(permissionButtonStatus.enableNetwork)
        }

        val robotUpdateCategoryBtns = listOf(robotUpdate, update, newRobotUpdate, systemRestore, newSystemRestore)
        for(button in robotUpdateCategoryBtns) {
            button.enableWhen(permissionButtonStatus.enableupdate)
        }

        // The empty branch keeps cobosol: it stays when the platform is not Windows and the
        // cobosol feature is on, or when the development configuration is set. On Windows with
        // development off, it is hidden whatever the feature says.
        if ((!Furcation.isWindows() && feature[Feature.cobosol] ) || (configuration[SmartController.cobosol.cobosolDevelopment])) { } else {
            cobosol.hide()
        }


        factoryReset.enableWhen(permissionButtonStatus.enableFactoryreset)
        frictionCalibration.enableWhen(permissionButtonStatus.enableFrictionCalibration)
        license.enableWhen(permissionButtonStatus.enableLicense)

        // These license flags are read once, so a flag that turns true after construction does not
        // bring the button back.
        if(!licenseController.enableKTSmartFactory.value) ktSmartFactory.hide()
        if(!licenseController.enableVision.value) networkSmartVisionModule.hide()

        // The old update entry appears only while viewOldMenu is true; "(old)" is appended once to
        // the text loaded from FXML.
        robotUpdate.visibleWhen(viewOldMenu)
        robotUpdate.managedWhen(viewOldMenu)
        robotUpdate.setText(robotUpdate.text + "(old)")


        // The old restore entry needs both viewOldMenu and the Linux property to be true, so it
        // stays hidden on other platforms even in old-menu mode.
        systemRestore.visibleWhen(viewOldMenu.and(Furcation.isLinuxProperty()))
        systemRestore.managedWhen(viewOldMenu.and(Furcation.isLinuxProperty()))
        systemRestore.text = (systemRestore.text + "(old)")

        wciInstallUninstall.enableWhen(permissionButtonStatus.enableWciInstallUninstall)
        controlModeButton.hide()
        remoteControl.enableWhen(permissionButtonStatus.enableRemoteControl)

        // Friction calibration is shown on model A; on other models only when developMode is
        // configured. The drawer check below follows the same pattern for processButton.
        if(!Furcation.isRobotModelA() && !configuration[SmartController.developMode] ){
            frictionCalibration.hide()
        }
        if(!Furcation.isRobotModelA() && !configuration[SmartController.enableDrawerPanel] ){
            processButton.hide()
        }



        // fire() runs the target's action handler, so a category click behaves exactly like
        // clicking its first sub-entry, password prompt included. JavaFX fire() does nothing while
        // the target is disabled.
        locale.action { language.fire() }
        dateTime.action { date.fire() }
        robotSetup.action { homePosition.fire() }

        password.action { multiUserMode.fire() }
        network.action { networkController.fire() }
        // The update category opens the new update entry, not the old one hidden behind
        // viewOldMenu.
        update.action { newRobotUpdate.fire() }
        systemLog.action { logMessage.fire() }

        for(btn in setupButtons){
            btn.touchArm()
        }

        // Each lock icon is bound to passwordLock and stays visible exactly while the lock is on.
        arrayOf(
                passwordLockImage,
                networkLockImage,
                factoryResetLockImage,
                frictionCalibrationLockImage,
                backupRestoreLockImage
        ).forEach { it -> it.visibleProperty().bind(controller.passwordLock) }


        // Only the button and key are used here. A key with isAuth true while passwordLock is true
        // goes through the prompt; any other combination switches at once. For example, an isAuth
        // key with the lock off changes without asking.
        buttons.forEach { (btn, key) ->
            btn.action {
                if (key.isAuth && controller.passwordLock.value) {
                    fx {
                        // The accepted password list holds only the stored setting.password;
                        // changeSub runs only when this returns true, so a failed or cancelled
                        // prompt leaves the current screen as it is.
                        if (popupView.confirmPasswordOkAddTitle(
                                template["MSG_SETUP_VAL_046"],
                                mutableListOf(setting.password),
                                false
                            )
                        ) {
                            controller.changeSub(key)
                        }
                    }
                } else
                    controller.changeSub(key)

            }
        }
        // Runs last and applies only off Linux: the new restore entry and the whole date/time
        // group are removed, both the category and its two sub-entries.
        if(!Furcation.isLinux()) {
            newSystemRestore.hide()
            dateTime.hide()
            date.hide()
            time.hide()
        }
    }
}
