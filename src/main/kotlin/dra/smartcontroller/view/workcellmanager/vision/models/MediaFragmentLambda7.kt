/*
 * Hides the focus group and shows the manual focus group, whatever their current visibility, so
 * the manual panel takes its place.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.event.ActionEvent

// Suspending ActionEvent handler bound to a MediaFragment
internal class MediaFragmentLambda7(private val fragment: MediaFragment) {
    suspend operator fun invoke(event: ActionEvent) {
        fragment.focusGroup.visibleProperty().set(false)
        fragment.manualFocusGroup.visibleProperty().set(true)
    }
}
