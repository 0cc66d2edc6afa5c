package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent
import javafx.scene.control.ToggleButton

class LoadingToggleAction(private val toggleButton: ToggleButton, private val view: CobosolPopupView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.loading {
            toggleButton.apply {
                // Reads isSelected as the toggle has already set it; selection, label and isTestMode
                // are then all set from that one value.
                val selected: Boolean = isSelected
                if (selected) {
                    isSelected = true
                    text = "Turn OFF TestMode"
                } else {
                    isSelected = false
                    text = "Turn ON TestMode"
                }
                view.flagsForTaskViewOfMachine1.apply {
                    this.isTestMode.set(selected)
                }
            }
            // Makes the block return Unit rather than the button from apply.
            Unit
        }
    }
}
