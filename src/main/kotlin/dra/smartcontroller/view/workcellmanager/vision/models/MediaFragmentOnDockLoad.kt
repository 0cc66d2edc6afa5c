/*
 * Prepares the media view when its dock loads, with all work run inside the loading wrapper. It
 * records the test flag and calls the increment, focus, light, exposure and gain setters. It then
 * refreshes base-image state on the shared visionController from the current job, and finally
 * either shows a cached base image or starts streaming.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.client.Ervs
import dra.logger.Tag

import javafx.scene.image.WritableImage

internal suspend fun MediaFragment.onDockLoad() {
    loading.invoke {
        testPageProperty.set(testCase)

        setManualIncrement()
        setManualFocus()
        setLight()
        setExposure()
        setGain()

        // With no current job, currentHasBaseImage keeps its earlier value, and that value still
        // steers the display choice below.
        if (visionController.currentJob.isNotNull.get()) {
            visionController.currentHasBaseImage = Ervs.Utils.hasBaseImage(visionController.currentJob.get().mode)

            if (!visionController.currentHasBaseImage) {
                logger.info(Tag.SVM.Status, "Streaming = false")
                visionController.currentBaseInfoImageExists.value = false
            } else {
                val infoImage = Ervs.getImageBaseWithInfo().right().get() as WritableImage
                visionController.currentBaseTempImage = infoImage
                visionController.currentBaseInfoImage = infoImage
                visionController.currentBaseInfoImageExists.value = true
                visionController.currentCalibrationImage = (Ervs.getCalibrationImage().right().get()) as WritableImage
            }
        }

        if (!testCase) {
            // Only a non-test load with streaming off, a base-image job and a cached base image
            // shows the still image; every other case, including a null cached image, starts
            // streaming.
            if (!visionController.streaming.value && visionController.currentHasBaseImage)
                if (visionController.currentBaseTempImage != null) {
                    visionController.streaming.set(false)
                    setImage(visionController.currentBaseTempImage!!)
                } else {
                    logger.info(Tag.SVM.Status, "startStreaming")
                    startStreaming()
                }
            else {
                logger.info(Tag.SVM.Status, "startStreaming")
                startStreaming()
            }
        } else {
            logger.info(Tag.SVM.Status, "startStreaming")
            startStreaming()
        }
    }
}
