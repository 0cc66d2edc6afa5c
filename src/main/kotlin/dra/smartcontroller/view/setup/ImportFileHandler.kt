/*
 * Opens an import dialog with the "dsp" argument bound to the popup's file value; only a true
 * result shows the chosen file's name and advances to the file-check-ready phase.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.importPopup
import javafx.event.ActionEvent

internal class ImportFileHandler(
    private val popup: RobotUpdateIntegrationPopup
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        if (popup.popupView.importPopup("dsp", popup.fileValue)) {
            popup.txtFileSearch.text = popup.fileValue.value.name
            popup.movePhase(RobotUpdateIntegrationPopup.PHASE.FILE_CHECK_READY)
        }
    }
}
