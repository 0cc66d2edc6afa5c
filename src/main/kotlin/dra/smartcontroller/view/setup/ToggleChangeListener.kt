/*
 * Reacts to a toggle change in SetupNewSystemRestoreView by reading the Triple in the toggle's
 * userData. When third is 0, it records whether first equals the current version label. Any other
 * third rejects the pick with a warning and reselects the previous toggle.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.fx.fx
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.control.Toggle
import tornadofx.get

internal class ToggleChangeListener<T>(private val view: SetupNewSystemRestoreView) : ChangeListener<Toggle> {

    override fun changed(observable: ObservableValue<out Toggle>?, old: Toggle?, toggle: Toggle?) {
        // A cleared selection is ignored.
        if (toggle == null) return

        fx {
            when ((toggle.userData as Triple<String, String, Int>).third) {
                // For example, a label of "1.2" and a first of "1.2" set this to true, and any
                // other first sets it to false.
                0 -> view.isSelectCurrentVersion.set(
                    view.currentVersionLabel.text == (toggle.userData as Triple<String, String, Int>).first
                )
                1 -> {
                    // The selection is cleared first, then the warning is shown and old is
                    // reselected; if old is null, nothing is reselected.
                    view.toggleGroup.selectedToggle.isSelected = false
                    view.popupView.warningOk(
                        template["MSG_SETUP_VAL_118"],
                        view.messages["W_TP_02606_01"],
                        true, true
                    )
                    old?.isSelected = true
                }
                else -> {
                    view.toggleGroup.selectedToggle.isSelected = false
                    view.popupView.warningOk(
                        template["MSG_SETUP_VAL_118"],
                        view.messages["W_TP_02606_01"],
                        true, true
                    )
                    old?.isSelected = true
                }
            }
        }
    }
}
