/*
 * Each time the action fires, the bound MediaFragment is asked to set gain with
 * VolumeControlType.DOWN.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.common.VolumeControlType
import javafx.event.ActionEvent

// Suspending ActionEvent handler bound to a MediaFragment
internal class MediaFragmentLambda21(private val fragment: MediaFragment) {
    /**
     * The event is never read, so every invocation does the same thing.
     */
    suspend operator fun invoke(event: ActionEvent) {
        fragment.setGain(VolumeControlType.DOWN)
    }
}
