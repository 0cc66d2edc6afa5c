/*
 * Handles an action for the scale tool: calls toolBoxViewSet with the scale pane and false, then
 * sets editTool to true.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.event.ActionEvent

// Suspending ActionEvent handler bound to a MediaFragment
internal class MediaFragmentLambda26(private val fragment: MediaFragment) {
    suspend operator fun invoke(event: ActionEvent) {
        fragment.toolBoxViewSet(fragment.toolScalePane, false)
        fragment.editTool.set(true)
    }
}
