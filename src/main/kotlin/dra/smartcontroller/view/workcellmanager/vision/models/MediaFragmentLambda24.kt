/*
 * Handles an action for the rotate tool: calls toolBoxViewSet with the rotate pane and false, then
 * sets editTool to true.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.event.ActionEvent

// Suspending ActionEvent handler bound to a MediaFragment
internal class MediaFragmentLambda24(private val fragment: MediaFragment) {
    suspend operator fun invoke(event: ActionEvent) {
        fragment.toolBoxViewSet(fragment.toolRotatePane, false)
        fragment.editTool.set(true)
    }
}
