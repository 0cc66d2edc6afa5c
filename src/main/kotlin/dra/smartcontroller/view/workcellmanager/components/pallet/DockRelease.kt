/*
 * Sends the selected gripper's Release definition plus a Release() call as manual DRL; if the
 * gripper has no such definition, nothing is sent.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.AbstractWorkcellItem
import javafx.event.ActionEvent

internal suspend fun WorkcellBasic4PointPalletEditView.dockRelease(event: ActionEvent) {
    val drl = (selectedGripperItem.value as AbstractWorkcellItem).drlList.filter {
        it.name == "Release"
    }.map {
        val workcellItem = selectedGripperItem.value
        if (workcellItem == null) "def Error" else getDRlFunction(it, workcellItem)
    }.firstOrNull()
    if (drl != null) {
        io.engine.client.sendManualDRL(drl + "\nRelease()")
    }
}
