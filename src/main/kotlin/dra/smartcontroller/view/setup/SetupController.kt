/*
 * Switches the setup screen to a chosen menu by clearing the "on" style class from every menu
 * button, adding it to the buttons tied to that menu, recording the menu, then replacing the
 * content container's children with the root of the matching view. The menu view, setup view and
 * each content view are obtained through injection and find. Styling and currentMenu change before
 * the view is looked up.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import dra.smartcontroller.view.setup.frictionCalibration.SetupFrictionCalibration
import dra.smartcontroller.view.setup.modbus.SetUpModbusView
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.Controller
import tornadofx.replaceChildren

class SetupController : Controller() {
    private val setupView : SetupView by inject()
    private val setupMenuView : SetupMenuView by inject()

    val passwordLock = SimpleBooleanProperty(true)
    /**
     * Starts at LANGUAGE; changeSub sets it before the content swap, so it already names the new
     * menu even if the view lookup throws.
     */
    var currentMenu = SetupMenu.LANGUAGE

    fun changeSub(menu: SetupMenu) {
        /** 채워지는것과 비워져야 하는것의 합집합에서 style
         * on 클래스 빼는 작업   **/
        val destinationList = setupMenuView.buttons.map { it.first }
        // Each button entry is a triple: first is the main control, second its menu, third an
        // optional extra control; nulls are dropped here, and the union clears each control once.
        val sourceList = setupMenuView.buttons.map { it.third }.filter { it != null }
        destinationList.union(sourceList).forEach { it?.styleClass?.remove("on") }

        /** 전달된 menu에 해당하는 것을 on 클래스 넣는 작업 **/
        val targets = setupMenuView.buttons.filter { it.second == menu }
        // Several entries may share one menu, so every match is highlighted; third is skipped when
        // it is the same node as first, since styleClass is a list and one remove would leave a
        // duplicate "on" behind.
        targets.forEach { button ->
            button.first.styleClass.add("on")
            if (button.first != button.third) button.third?.styleClass?.add("on")
        }

        val container = setupView.contentContainer
        currentMenu = menu

        container.replaceChildren(
            find(when(menu){
                SetupMenu.LANGUAGE -> SetupLanguageView::class
                SetupMenu.DATE -> SetupDateView::class
                SetupMenu.TIME -> SetupTimeView::class
                SetupMenu.HOME_POSITION -> SetupHomePositionView::class
                SetupMenu.COCKPIT -> SetupCockpitView::class
                SetupMenu.FLANGE -> SetupFlangeView::class
                SetupMenu.REMOTE_CONTROL -> SetupRemoteControlView::class
                SetupMenu.PROCESS_BUTTON -> SetupProcessButtonView::class
                SetupMenu.COBOSOL -> CobosolSettingView::class
                SetupMenu.SOFT_KEYBOARD -> SetupSoftKeyboard::class
                SetupMenu.MULTI_USER_MODE -> SetupMultiUserModeView::class
                SetupMenu.SAFETY_PASSWORD -> SetupSafetyPasswordView::class
                SetupMenu.NETWORK_CONTROLLER -> SetupNetworkControllerView::class
                SetupMenu.NETWORK_MODBUS -> SetUpModbusView::class
                SetupMenu.NETWORK_SMART_VISION_MODULE -> SetupNetworkSmartVisionModuleView::class
                SetupMenu.ETHERNET_IP_SIZE -> EthernetIpSizeView::class
                SetupMenu.ROBOT_SAFE_OFF -> SetupRobotSafeOffView::class
                SetupMenu.UPDATE -> SetupRobotUpdateView::class
                SetupMenu.UPDATE_NEW -> SetupNewRobotUpdateView::class
                SetupMenu.UPDATE_RESTORE -> {
                    // On Windows the restore menu shows the update view instead of the restore
                    // view.
                    if (Furcation.isWindows()) SetupRobotUpdateView::class
                    else SetupRobotSystemRestoreView::class
                }
                SetupMenu.UPDATE_NEW_RESTORE -> SetupNewSystemRestoreView::class
                SetupMenu.LICENSE -> SetupLicenseView::class
                SetupMenu.SYSTEM_LOG -> SetupSystemLogView::class
                SetupMenu.LOG_DOWNLOAD -> SetupSystemLogDownloadView::class
                SetupMenu.FACTORY_RESET -> SetupFactoryResetView::class
                SetupMenu.SCREEN_SAVER -> SetupScreenSaver::class
                SetupMenu.FRICTION_CALIBRATION -> SetupFrictionCalibration::class
                SetupMenu.BACKUP_RESTORE -> SetupBackupRestoreView::class
                SetupMenu.KT_SMART_FACTORY -> KTSmartFactoryView::class
                SetupMenu.EXTERNAL_WCI_SKILL -> ExternalItemManager::class
                SetupMenu.CONTROL_MODE -> SetupControlMode::class
                else -> throw UnsupportedOperationException("Undefined Condition")
            }).root
        )
    }
}
