/*
 * Shows the job's base image, fetched from Ervs as a WritableImage, in a popup titled with a
 * localized message.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.ervs.client.Ervs

import javafx.event.ActionEvent
import javafx.scene.image.WritableImage

import tornadofx.get

internal suspend fun SetImageView.showBaseImage(it: ActionEvent) {
	val image = Ervs.getImageBaseWithInfo().right().get() as WritableImage
	popupView.imageViewPopup(messages["W_TP_01289_01"], image)
}
