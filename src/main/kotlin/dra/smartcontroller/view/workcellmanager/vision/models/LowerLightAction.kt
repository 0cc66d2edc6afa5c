package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.common.VolumeControlType
import javafx.event.ActionEvent

/** Model for handling events for the Vision Toolbox lower light input. */
internal class LowerLightAction(private val fragment: MediaFragment) {

    /** Lowers the light. */
    suspend operator fun invoke(event: ActionEvent) {
        // The event is not read; each press makes one DOWN request to the fragment.
        fragment.setLight(VolumeControlType.DOWN)
    }
}
