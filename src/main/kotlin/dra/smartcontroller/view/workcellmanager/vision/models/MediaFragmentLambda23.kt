package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.event.ActionEvent

// Suspending ActionEvent handler bound to a MediaFragment
internal class MediaFragmentLambda23(private val fragment: MediaFragment) {
    suspend operator fun invoke(event: ActionEvent) {
        // This is the counterpart of the false call, so editTool is left unchanged.
        fragment.toolBoxViewSet(fragment.toolMovePane, true)
    }
}
