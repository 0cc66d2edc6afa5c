/*
 * Inside an fx block, sends CANCEL paired with null on channel, then calls clearData.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.fx.fx

internal fun DigitalWeldingConditionSettingPopup.closePopup() {
    fx {
        channel.send(PopupResult.CANCEL to null)
        clearData()
    }
}
