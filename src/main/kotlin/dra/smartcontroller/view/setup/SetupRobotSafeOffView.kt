/*
 * Lets the user edit the automatic robot safe-off setting, an on/off flag plus a minute count, and
 * apply it. On each dock the view model is reloaded from the current settings. The checkbox and
 * text field edit the model, and both buttons are enabled only while it has unsaved changes.
 * Confirm commits, saves to the repository, sends the values to the engine client, then shows a
 * result popup.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.repository.SettingRepository
import dra.engine.setting
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.enableWhen

/**
 * 로봇 안전정지 화면
 */
class SetupRobotSafeOffView : BaseView() {

    override val root: Parent by fxml2("/fxml/setup/IdleServoOffView.fxml")

    private val cancel: Button by fxid() // 취소 버튼.
    private val confirm: Button by fxid() // 확인 버튼.

    private val autoSafeOff : CheckBox by fxid()
    private val minute : TextField by fxid()

    private val model: SetupRobotSafeOffViewModel by inject()
    private val io: IoController by inject()
    private val popupView: PopupView by inject()

    init {
        cancel.enableWhen(model.dirty)
        cancel.touchArm()
        cancel.actionFx {
            model.rollback()
        }

        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            // Commit first so that item holds the edited values rather than the previously loaded
            // ones.
            model.commit()
            val item = model.item
            // Components follow RobotSafeOff's order, enable then minute, as built in onDock.
            val (enable, minute) = item
            SettingRepository.updateSafeOff(enable, minute)

            val client = io.engine.client
            client.sendSetAutoSafeOff(enable, minute)

            popupView.infoMessage( template.get("MSG_COM_RESULT_005") )
        }

        // bind state
        autoSafeOff.bind(model.enable)
        // The minute count is editable only while auto safe-off is checked.
        minute.enableWhen(model.enable)
        minute.bind(model.minute)
        // 1 ~ 1440 분 범위의 양의 정수만 입력
        minute.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(1.0), max = SimpleObjectProperty(1440.0))

    }

    override fun onDock() {
        super.onDock()

        val item = RobotSafeOff(setting.isAutoSafeOff, setting.autoSafeOffMin)
        model.item = item

        // Rollback copies the fresh item into the bound properties and clears dirty, so both
        // buttons start disabled.
        model.rollback()
    }
}
