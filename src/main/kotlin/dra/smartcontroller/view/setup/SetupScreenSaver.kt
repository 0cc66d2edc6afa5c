/*
 * Lets the user turn the automatic screen saver on or off and set its delay in minutes, through a
 * checkbox and a text field bound to a view model. Cancel and confirm are enabled only while the
 * model is dirty. Confirm checks the delay, saves it to the setting repository, re-registers the
 * screen saver and shows a popup. Each time the view is docked, the model is reloaded from the
 * stored settings.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.repository.SettingRepository
import dra.engine.setting
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.enableWhen

class SetupScreenSaver : BaseView() {
    companion object {
        /**
         * Inclusive bounds on the delay in minutes, also passed into the warning message text.
         */
        private const val min = 3
        private const val max = 1440
    }

    internal val popupView: PopupView by inject()
    override val root: Parent by fxml2("/fxml/setup/SetupScreenSaverView.fxml")
    private val cancel: Button by fxid()
    private val confirm: Button by fxid()
    private val autoScreenSaver: CheckBox by fxid()
    private val minutes: TextField by fxid()
    internal val model: SetupScreenSaverViewModel by inject()

    init {

        cancel.enableWhen(model.dirty)
        cancel.touchArm()
        cancel.actionFx {
            model.rollback()
        }

        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            // For example, 2 is rejected with a warning and nothing is saved, while 3 and 1440 are
            // accepted.
            if ((model.minutes.value as Number).toInt() !in min..max) {
                val msg = template["MSG_COM_VAL_055", min.toString(), max.toString()]
                popupView.warningMessage(msg)
            } else {
                model.commit()

                // The item is read after commit(), and it supplies both values that are persisted
                // and logged.
                val (enable, minutes) = model.item
                SettingRepository.updateScreenSaver(enable, minutes)
                Screensaver.reregister()
                logger.info(Tag.UI.UserEvent, "Screen Saver - Confirmed ($minutes min, $enable)")
                val message = template["MSG_COM_RESULT_005"]
                popupView.infoMessage(message)
            }
        }

        autoScreenSaver.bind(model.enable)

        // The minutes field can only be edited while the auto screen saver option is checked.
        minutes.enableWhen(model.enable)
        minutes.bind(model.minutes)
        minutes.applyPositiveIntegerOnlyField()
    }

    override fun onDock() {
        super.onDock()

        val isAutoScreenSaver = setting.isAutoScreenSaver
        val autoScreenSaverMin = setting.autoScreenSaverMin
        model.item = ScreenSaver(isAutoScreenSaver, autoScreenSaverMin)
        // Rolling back after replacing the item resets the bound fields to the stored setting, so
        // edits left unconfirmed on a previous visit are dropped.
        model.rollback()
    }
}
