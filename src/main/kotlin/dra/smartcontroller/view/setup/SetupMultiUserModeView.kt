/*
 * Setup screen for switching multi-user mode on or off and for changing the supervisor and
 * teaching engineer passwords, where each action must first pass a password popup. Both password
 * buttons follow the checkbox and the current permission in PermissionStatus. A password change
 * sends the accepted current passwords to popupView, and a non-empty new password is saved through
 * PermissionRepository. A confirmed mode toggle is stored and applied by multiModeController, and
 * then the main view's mode selection is switched.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.permissionPasswords
import dra.engine.repository.PermissionRepository
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.Permission
import dra.smartcontroller.view.PermissionBtnController
import dra.smartcontroller.view.PermissionStatus
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import tornadofx.booleanBinding
import tornadofx.get

class SetupMultiUserModeView : BaseFragment() {
    internal val mainView : MainView by inject()
    internal val multiModeController : MultiUserModeController by inject()
    private val setupController : SetupController by inject()
    internal val popupView : PopupView by inject()
    override val root: Parent by fxml2("/fxml/setup/SetupUserRoleView.fxml")
    private val cancel : Button by fxid()
    private val confirm : Button by fxid()
    private val isMultiUserModeBtn : CheckBox by fxid()
    private val superChangePwd : Button by fxid()
    private val teachingChangePwd : Button by fxid()
    private val permissionButtonController : PermissionBtnController by inject()

    init {
        // The binding is recomputed when either the permission or the checkbox changes; the button
        // is enabled only when multi-user mode is selected and the permission is SUPERVISOR, so
        // the checkbox on with OPERATOR leaves it disabled.
        superChangePwd.disableProperty().bind(PermissionStatus.currentPermission.booleanBinding(isMultiUserModeBtn.selectedProperty()) { !isMultiUserModeBtn.isSelected || PermissionStatus.currentPermission.value != Permission.SUPERVISOR })
        superChangePwd.touchArm()
        superChangePwd.actionFx {
            logger.info(Tag.UI.UserEvent, "supervisor change password")
            val s = messages["W_TP_01443_01"]
            // The master and supervisor passwords are accepted; first throws if
            // permissionPasswords lacks either type.
            val ss = arrayOf(permissionPasswords.first { it.type == Permission.MASTER.name }.password, permissionPasswords.first { it.type == Permission.SUPERVISOR.name }.password)
            val changedPassword = popupView.changePasswordOk(s, ss.toList(), true)
            // An empty result saves nothing and shows no message.
            if (changedPassword.isNotEmpty()) {
                PermissionRepository.updatePassword(Permission.SUPERVISOR.name, changedPassword)
                val message = template.get("MSG_COM_RESULT_004")
                popupView.infoMessage(message)
            }
        }

        // Unlike the supervisor button, any permission except OPERATOR enables this one while
        // multi-user mode is selected.
        teachingChangePwd.disableProperty().bind(PermissionStatus.currentPermission.booleanBinding(isMultiUserModeBtn.selectedProperty()) { PermissionStatus.currentPermission.value == Permission.OPERATOR || !isMultiUserModeBtn.isSelected })
        teachingChangePwd.touchArm()
        teachingChangePwd.actionFx {
            logger.info(Tag.UI.UserEvent, "teaching engineer change password")
            val s = messages["W_TP_01541_01"]
            // The teaching engineer's own current password is accepted here as well.
            val ss = arrayOf(permissionPasswords.first { it.type == Permission.MASTER.name }.password, permissionPasswords.first { it.type == Permission.SUPERVISOR.name }.password, permissionPasswords.first { it.type == Permission.TEACHING_ENGINEER.name }.password)

            val changedPassword = popupView.changePasswordOk(s, ss.toList(), true)
            if (changedPassword.isNotEmpty()) {
                PermissionRepository.updatePassword(Permission.TEACHING_ENGINEER.name, changedPassword)
                val message = template.get("MSG_COM_RESULT_004")
                popupView.infoMessage(message)
            }
        }

        // Setting the property from code fires no action event, so no password prompt appears at
        // startup.
        isMultiUserModeBtn.selectedProperty().set(multiModeController.isMultiUserModeEnable())

        isMultiUserModeBtn.actionFx {
            // The checkbox has already flipped when the action fires, so this holds the new state
            // and the else branch inverts it back.
            val prevSelected = isMultiUserModeBtn.isSelected
            val s = messages["W_TP_01543_01"]
            val ss = arrayOf(permissionPasswords.first { it.type == Permission.MASTER.name }.password, permissionPasswords.first { it.type == Permission.SUPERVISOR.name }.password)
            val confirmed = popupView.confirmPasswordOkAddTitle(s, ss.toList(), true)
            if (confirmed) {
                multiModeController.setItemValue(isMultiUserModeBtn.isSelected)
                multiModeController.applyModel()
                // Turning the mode on selects OPERATOR in the main view's mode list, and turning
                // it off selects SUPERVISOR, both by Permission index.
                val permissionIndex = if (isMultiUserModeBtn.isSelected) Permission.OPERATOR.index else Permission.SUPERVISOR.index
                mainView.modeChg.selectionModel.clearAndSelect(permissionIndex)

            } else {
                // password not confirmed: undo the toggle
                isMultiUserModeBtn.isSelected = !prevSelected
            }
        }
    }
}
