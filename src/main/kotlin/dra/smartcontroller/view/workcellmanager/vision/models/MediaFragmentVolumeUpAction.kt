/*
 * Volume up button handler: it requests an UP manual focus step and ignores the action event.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.common.VolumeControlType

import javafx.event.ActionEvent

internal suspend fun MediaFragment.volumeUpAction(event: ActionEvent) {
    setManualFocus(VolumeControlType.UP)
}
