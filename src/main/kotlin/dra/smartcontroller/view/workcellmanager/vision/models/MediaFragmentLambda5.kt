/*
 * Flips the visibility of the fragment's focus group each time an action fires.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

// Suspending ActionEvent handler bound to a MediaFragment
internal class MediaFragmentLambda5(
    private val fragment: MediaFragment,
    private val isDisableToolBoxItem: BooleanBinding
) {
    suspend operator fun invoke(event: ActionEvent) {
        fragment.focusGroup.visibleProperty().set(!fragment.focusGroup.visibleProperty().get())
        // Checks visibility after the flip, so the other four groups are hidden only when the
        // focus group has just become visible; hiding it leaves them as they were.
        if(fragment.focusGroup.visibleProperty().get()) {
            fragment.screenSetGroup.visibleProperty().set(false)
            fragment.lightGroup.visibleProperty().set(false)
            fragment.expOrGainGroup.visibleProperty().set(false)
            fragment.manualFocusGroup.visibleProperty().set(false)
        }
    }
}
