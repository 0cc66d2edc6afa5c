/*
 * Hosts the setup screen: a menu panel in menuContainer and the selected setup page, with the page
 * switch driven by SetupController. Construction adds the menu view and opens the LANGUAGE page.
 * Each time the view is docked, it refreshes the flange view and, once the robot has booted, the
 * workcell and backup views. It then re-docks the page for the current menu. Finally it sends the
 * user back to LANGUAGE if that menu's button is disabled or a required password is not confirmed.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.engine.communicator.RobotInfoController
import dra.engine.setting
import dra.extenstion.isGranted
import dra.fx.fx
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.ControlButtonType
import dra.smartcontroller.view.MainSubView
import javafx.beans.binding.BooleanExpression
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import tornadofx.booleanBinding
import tornadofx.get
import tornadofx.plusAssign

class SetupView : MainSubView() {

    internal val loading: LoadingView by inject()

    internal val controller: SetupController by inject()

    private val workcellViewController: WorkcellViewController by inject()

    private val backupRestore: SetupBackupRestoreView by inject()

    private val robotInfo: RobotInfoController by inject()

    override val root by fxml2<Parent>("/fxml/setup/SetupCommonLayoutView.fxml")

    internal val menuContainer: Parent by fxid()

    val contentContainer: Parent by fxid()

    private val popupView: PopupView by inject()

    private val setupMenuView = find<SetupMenuView>()

    init {
        fx {
            loading {
                menuContainer += find<SetupMenuView>()
                controller.changeSub(SetupMenu.LANGUAGE)
            }
        }
    }

    /**
     * The title text comes from the localized message bundle, looked up by key each time this is
     * called.
     */
    override fun headerTitle(): StringProperty = SimpleStringProperty(messages["W_TP_00732_01"])

    /**
     * The control button is usable in every robot state except HAND_GUIDING, and follows
     * robotStatus as it changes.
     */
    override fun useControlButton(): BooleanExpression = robotInfo.robotStatus.booleanBinding {
        it != RobotState.HAND_GUIDING
    }

    override fun controlButtonType(): ControlButtonType = ControlButtonType.CLOSE

    override fun onDock() {
        super.onDock()
        fx {
            find<SetupFlangeView>().onDock()
            if (robotInfo.isAfterBoot.value) {
                workcellViewController.redraw()
                backupRestore.redraw()
            }
        }
        // Each listed menu re-docks its own page, and REMOTE_CONTROL runs its entry check instead;
        // other menus need no refresh here.
        when (controller.currentMenu) {
            SetupMenu.NETWORK_CONTROLLER -> find<SetupNetworkControllerView>().onDock()
            SetupMenu.UPDATE -> find<SetupRobotUpdateView>().onDock()
            SetupMenu.UPDATE_NEW -> find<SetupNewRobotUpdateView>().onDock()
            SetupMenu.NETWORK_SMART_VISION_MODULE -> find<SetupNetworkSmartVisionModuleView>().onDock()
            SetupMenu.COCKPIT -> find<SetupCockpitView>().onDock()
            SetupMenu.FLANGE -> find<SetupFlangeView>().onDock()
            SetupMenu.COBOSOL -> find<CobosolSettingView>().onDock()
            SetupMenu.REMOTE_CONTROL -> find<SetupRemoteControlView>().checkWhenEnteredSetupView()
            SetupMenu.CONTROL_MODE -> find<SetupControlMode>().onDock()
            else -> {}
        }

        // Buttons are pairs of a menu button and its SetupMenu. If no pair matches, menu is null,
        // so the disabled check below is false and only the password rule applies.
        val menu = setupMenuView.buttons.firstOrNull { it.second == controller.currentMenu }?.first
        if (menu?.isDisabled == true) {
            controller.changeSub(SetupMenu.LANGUAGE)
            // Scrolling to the top keeps the LANGUAGE entry visible after the fallback.
            setupMenuView.fxScrollPane.vvalue = 0.0
        } else if (controller.currentMenu.isAuth && controller.passwordLock.value) {
            fx {
                val result = popupView.confirmPasswordOkAddTitle(
                    template.get("MSG_SETUP_VAL_046"),
                    mutableListOf(setting.password),
                    false,
                    showCancel = false
                )
                // The dialog has no cancel button, so a false result means the check failed, and
                // the page falls back to LANGUAGE.
                if (!result) {
                    controller.changeSub(SetupMenu.LANGUAGE)
                    setupMenuView.fxScrollPane.vvalue = 0.0
                }
            }
        }
    }
}
