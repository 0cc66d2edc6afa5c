package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.common.VolumeControlType
import javafx.event.ActionEvent

/** Model for handling events for the Vision Toolbox raise gain input. */
internal class RaiseGainAction(private val fragment: MediaFragment) {

    /** Raises the gain level. */
    suspend operator fun invoke(event: ActionEvent) {
        // The event is not read; each press makes one UP request to the fragment.
        fragment.setGain(VolumeControlType.UP)
    }
}
