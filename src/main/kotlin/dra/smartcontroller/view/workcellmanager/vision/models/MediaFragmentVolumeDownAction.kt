/*
 * Volume down button handler: it asks setManualFocus for a DOWN step and does not use the event.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.common.VolumeControlType

import javafx.event.ActionEvent

internal suspend fun MediaFragment.volumeDownAction(event: ActionEvent) {
    setManualFocus(VolumeControlType.DOWN)
}
