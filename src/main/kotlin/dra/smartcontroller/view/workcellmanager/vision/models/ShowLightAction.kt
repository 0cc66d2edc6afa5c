package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.event.ActionEvent

/** Model for handling events for the Vision Toolbox light control show input. */
internal class ShowLightAction(private val fragment: MediaFragment) {

    /** Hides the screen set buttons and shows the light control buttons. */
    suspend operator fun invoke(event: ActionEvent) {
        // This keeps screen set buttons and light buttons from being visible at the same time.
        fragment.screenSetGroup.visibleProperty().set(false)
        fragment.lightGroup.visibleProperty().set(true)
    }
}
