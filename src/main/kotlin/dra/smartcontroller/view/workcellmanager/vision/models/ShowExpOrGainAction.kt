package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.event.ActionEvent

/** Model for handling events for the Vision Toolbox exposure/gain control show input. */
internal class ShowExpOrGainAction(private val fragment: MediaFragment) {

    /** Hides the screen set buttons and shows the exposure/gain control buttons. */
    suspend operator fun invoke(event: ActionEvent) {
        // This keeps screen set buttons and exposure/gain buttons from being visible at the same
        // time.
        fragment.screenSetGroup.visibleProperty().set(false)
        fragment.expOrGainGroup.visibleProperty().set(true)
    }
}
