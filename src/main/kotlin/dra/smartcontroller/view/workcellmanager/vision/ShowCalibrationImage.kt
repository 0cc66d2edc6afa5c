/*
 * Pops up the calibration image Ervs currently holds, or shows an info message when it has none.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.template
import dra.ervs.client.Ervs

import javafx.event.ActionEvent
import javafx.scene.image.WritableImage

import tornadofx.get

internal suspend fun SetImageView.showCalibrationImage(event: ActionEvent) {
    // Existence is asked of Ervs, not the model flag.
    if (Ervs.getCalibrationImageExist().right().get()) {
        val img = Ervs.getCalibrationImage().right().get() as WritableImage
        popupView.imageViewPopup(messages["W_TP_01291_01"], img)
    } else {
        popupView.infoMessage(template["MSG_WORKCELL_VAL_082"])
    }
}
