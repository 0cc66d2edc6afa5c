package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.event.ActionEvent

// Suspending ActionEvent handler bound to a MediaFragment
internal class MediaFragmentLambda6(private val fragment: MediaFragment) {
    suspend operator fun invoke(event: ActionEvent) {
        // The event is ignored; autofocus runs on every click with no panel visibility change.
        fragment.setAutoFocus()
    }
}
