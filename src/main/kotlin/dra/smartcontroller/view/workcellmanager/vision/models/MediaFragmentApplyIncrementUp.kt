/*
 * Steps the manual increment one level up, 1 to 5 to 10 to 50 to 100, via setManualIncrement.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.common.ManualFocusVolumeControlType

import javafx.event.ActionEvent

private suspend fun MediaFragment.applyIncrementUp(event: ActionEvent) {
    // At 100, or any unlisted value, no branch matches and nothing changes.
    when (incrementProperty.value.value) {
        1 -> setManualIncrement(ManualFocusVolumeControlType.INC5)
        5 -> setManualIncrement(ManualFocusVolumeControlType.INC10)
        10 -> setManualIncrement(ManualFocusVolumeControlType.INC50)
        50 -> setManualIncrement(ManualFocusVolumeControlType.INC100)
    }
}
