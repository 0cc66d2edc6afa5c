/*
 * Reacts to selection changes in the permission-mode combo box by setting
 * PermissionStatus.currentPermission. When multi-user mode is on, the SUPERVISOR and
 * TEACHING_ENGINEER choices need a password first. The shared isCancel flag lets the code put back
 * the old selection without running this logic again. After a change it leaves a non-Home screen
 * for Home when that is allowed, then refreshes the mode buttons.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.engine.permissionPasswords
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.home.HomeView
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.control.ComboBox
import kotlin.jvm.internal.Ref
import tornadofx.get

/**
 * 권한 모드 콤보박스의 선택 변경 Listener.
 * */
internal class MainModeChangeListener<T : Any?>(
    private val comboBox: ComboBox<String>,
    private val isCancel: Ref.BooleanRef,
    private val mainView: MainView
) : ChangeListener<T?> {
    override fun changed(observable: ObservableValue<out T?>, oldValue: T?, newValue: T?) {
        // The combo box holds strings, so both values are cast to String?; a non-string value
        // would throw ClassCastException.
        val newValue = newValue as String?
        val oldValue = oldValue as String?
        mainView.logger.debug(Tag.TASK.Status, "newValue:$newValue")
        // A set flag means this call came from the revert select below; clearing it and doing
        // nothing keeps the revert from prompting again.
        if (isCancel.element) {
            isCancel.element = false
        } else
            fx {
                // Values are compared with localized message strings. A value that matches none of
                // them, null included, changes no permission but still reaches the refresh below.
                when (newValue) {
                    // With multi-user mode off, this label leaves the permission unchanged and
                    // goes straight on to navigation.
                    mainView.messages["W_TP_01433_01"] -> if (mainView.multiUserController.isMultiUserModeEnable()) {
                        // Either the MASTER or the SUPERVISOR password grants SUPERVISOR; first
                        // throws if permissionPasswords lacks either type.
                        if (mainView.popupView.confirmPasswordOkAddTitle(
                                mainView.messages["W_TP_01543_01"],
                                listOf(permissionPasswords.first { p -> p.type == Permission.MASTER.name }.password, permissionPasswords.first { p-> p.type == Permission.SUPERVISOR.name}.password),
                                true
                            )
                        ) {
                            PermissionStatus.currentPermission.value = Permission.SUPERVISOR
                            mainView.logger.debug(Tag.TASK.Status, PermissionStatus.currentPermission.value.toString())
                        } else {
                            // Set the flag before reselecting, so the listener call that select
                            // triggers only clears it.
                            isCancel.element = true
                            comboBox.selectionModel.select(oldValue)
                            return@fx
                        }
                    }
                    mainView.messages["W_TP_01434_01"] -> if (mainView.multiUserController.isMultiUserModeEnable()) {
                        if (mainView.popupView.confirmPasswordOkAddTitle(
                                mainView.messages["W_TP_01447_01"],
                                listOf(permissionPasswords.first { it.type == Permission.TEACHING_ENGINEER.name }.password),
                                true
                            )
                        ) {
                            PermissionStatus.currentPermission.value = Permission.TEACHING_ENGINEER
                            mainView.logger.debug(
                                Tag.TASK.Status,
                                PermissionStatus.currentPermission.value.toString()
                            )
                        } else {
                            isCancel.element = true
                            comboBox.selectionModel.select(oldValue)
                            return@fx
                        }
                    }
                    // OPERATOR needs no password and applies whether or not multi-user mode is on.
                    mainView.messages["W_TP_00515_01"] -> {
                        PermissionStatus.currentPermission.value = Permission.OPERATOR
                        mainView.logger.debug(Tag.TASK.Status, PermissionStatus.currentPermission.value.toString())
                    }
                }

                if (isCancel.element) return@fx
                // On a non-Home screen, Home navigation being enabled means a toast and a fresh
                // Home view; otherwise the screen stays and only the buttons refresh.
                if (mainView.ui.mainSubView.value !is HomeView) {
                    if (mainView.buttonController.enableHome.value) {
                        mainView.popupView.toast(template.get("MSG_SETUP_VAL_036"))
                        mainView.ui.replaceMainSub(MainView.genHomeView())
                    } else {
                        mainView.applyUserModeBtnStyle()
                        mainView.permissionBtnStatus.change(PermissionStatus)
                        return@fx
                    }
                }
                mainView.applyUserModeBtnStyle()
                mainView.permissionBtnStatus.change(PermissionStatus)
            }
    }
}
