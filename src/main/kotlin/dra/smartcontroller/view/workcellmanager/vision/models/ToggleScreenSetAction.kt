package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

/** Model for handling events for the Vision Toolbox screen set toggle input. */
internal class ToggleScreenSetAction(
    private val fragment: MediaFragment,
    private val isDisableToolBoxItem: BooleanBinding) {

    /** Hides/displays the buttons for screen setting the media feeds.
     * @param event [javafx.event.ActionEvent].
     */
    suspend operator fun invoke(event: ActionEvent) {
        fragment.screenSetGroup.visibleProperty().set(!fragment.screenSetGroup.visibleProperty().get())
        // This reads the flipped value, so other groups are hidden only when screen set buttons
        // appear; hiding them leaves the others unchanged.
        if (fragment.screenSetGroup.visibleProperty().get()){
            // Hide all other button groups.
            fragment.lightGroup.visibleProperty().set(false)
            fragment.expOrGainGroup.visibleProperty().set(false)
            fragment.focusGroup.visibleProperty().set(false)
            fragment.manualFocusGroup.visibleProperty().set(false)
        }
    }
}
