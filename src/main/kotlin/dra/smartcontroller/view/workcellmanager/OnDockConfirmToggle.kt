/*
 * Switches a save button between two enabling rules depending on whether the edited item is
 * saveable. It also records the matching state in the shared SafetySetting.isDraft flag. Each call
 * rebinds the button's enabling, so the most recent call decides which rule is in force.
 */
package dra.smartcontroller.view.workcellmanager

import dra.wci.model.model.SafetySetting
import javafx.scene.control.Button
import tornadofx.FX
import tornadofx.enableWhen
import tornadofx.get

internal class OnDockConfirmToggle(
        private val button: Button,
        private val view: WorkcellItemEditContainerView<*>,
        private val maxNameLength: Int
) : (Boolean) -> Unit {

    override fun invoke(saveable: Boolean) {

        if (saveable) {
            // Reset the confirm check and enable saving by the usual save conditions
            view.fxConfirmLabel.text = FX.messages["W_TP_01957_01"]
            // Clearing the check here means that a later false call starts with saving disabled
            // until the user selects the confirm check again.
            view.fxConfirmCheck.selectedProperty().value =  false
            button.enableWhen(
                    view.canSave
                            .and(view.isNotSafetyMeasuringMode)
                            .and(view.isNotDeprecated)
                            .and(view.isDeleting.not()))

            SafetySetting.isDraft.value = false

        } else {
            // Saving is only enabled once the confirm check is selected
            view.fxConfirmLabel.text = FX.messages["W_TP_00139_01"]

            button.enableWhen(
                view.fxConfirmCheck.selectedProperty().and(view.isDeleting.not()))

            SafetySetting.isDraft.value = true
        }
    }
}
