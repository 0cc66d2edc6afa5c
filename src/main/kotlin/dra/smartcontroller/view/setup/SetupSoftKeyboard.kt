/*
 * A settings screen that lets the user switch the Linux and Windows soft keyboards on or off. On
 * dock it loads the two stored flags into the view model, whose properties back the check boxes.
 * Cancel and confirm are enabled only while the model is dirty. Confirm commits, then saves the
 * flags through SettingRepository and applies them through Furcation.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.repository.SettingRepository
import dra.engine.setting
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import tornadofx.bind
import tornadofx.enableWhen

class SetupSoftKeyboard : BaseView() {

    private val popupView by inject<PopupView>()

    override val root: Parent by fxml2(
            "/fxml/setup/SetupSoftKeyboardView.fxml"
    )

    private val cancel by fxid<Button>()
    private val confirm by fxid<Button>()
    private val linuxSoftKeyboardCheckBox by fxid<CheckBox>()
    private val windowsSoftKeyboardCheckBox by fxid<CheckBox>()

    private val model: SetupSoftKeyboardViewModel by inject()

    override fun onDock() {
        super.onDock()
        val softKeyboardEnable = SoftKeyboard(
                isLinuxEnable = setting.isLinuxSoftKeyboard,
                isWindowsEnable = setting.isWindowsSoftKeyboard
        )
        model.item = softKeyboardEnable
        // Rollback drops any uncommitted check-box edits from an earlier visit, so the boxes show
        // the stored flags.
        model.rollback()
    }

    init {
        // Both buttons stay disabled until a box differs from the loaded state.
        cancel.enableWhen(model.dirty)
        cancel.touchArm()
        cancel.actionFx {
            model.rollback()
        }
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            model.commit()
            // Destructuring is positional, so the Linux flag must come first and the Windows flag
            // second, or the two settings swap.
            val (isLinuxEnable, isWindowsEnable) = model.item
            SettingRepository.updateSoftKeyboard(
                    isLinuxEnable = isLinuxEnable,
                    isWindowsEnable = isWindowsEnable
            )
            Furcation.setSoftKeyboard(
                    linuxKeyboard = isLinuxEnable,
                    windowsKeyboard = isWindowsEnable
            )

            popupView.infoMessage(
                    template["MSG_COM_RESULT_005"]
            )
        }
        // Each toggle edits the model property, which is what makes the model dirty.
        linuxSoftKeyboardCheckBox.bind(model.isLinuxEnable)
        windowsSoftKeyboardCheckBox.bind(model.isWindowsEnable)
    }
}
