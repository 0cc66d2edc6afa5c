/*
 * Handles an action for the move tool: calls toolBoxViewSet with the move pane and false, then
 * sets editTool to true.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.event.ActionEvent

// Suspending ActionEvent handler bound to a MediaFragment
internal class MediaFragmentLambda22(private val fragment: MediaFragment) {
    suspend operator fun invoke(event: ActionEvent) {
        fragment.toolBoxViewSet(fragment.toolMovePane, false)
        fragment.editTool.set(true)
    }
}
