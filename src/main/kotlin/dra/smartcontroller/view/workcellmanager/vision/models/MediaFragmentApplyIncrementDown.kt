/*
 * Steps the manual increment one level down, 100 to 50 to 10 to 5 to 1.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.common.ManualFocusVolumeControlType

import javafx.event.ActionEvent

private suspend fun MediaFragment.applyIncrementDown(event: ActionEvent) {
    // At 1, or any unlisted value, no branch matches and nothing changes.
    when (incrementProperty.value.value) {
        5 -> setManualIncrement(ManualFocusVolumeControlType.INC1)
        10 -> setManualIncrement(ManualFocusVolumeControlType.INC5)
        50 -> setManualIncrement(ManualFocusVolumeControlType.INC10)
        100 -> setManualIncrement(ManualFocusVolumeControlType.INC50)
    }
}
