/*
 * Deletes the fragment's rowId when a delete action arrives, running the delete inside the
 * fragment's loading block.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal class DeleteActionHandler(private val fragment: DigitalWeldingMachineSettingFragment) {
    suspend fun handle(event: ActionEvent) {
        with(fragment) {
            loading {
                delete(rowId)
            }
        }
    }
}
