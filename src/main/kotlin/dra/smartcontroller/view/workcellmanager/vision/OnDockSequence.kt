/*
 * Prepares SetImageView each time it docks: it clears leftover selections, reloads the current
 * job's calibration data into a fresh model, and then takes one of two paths. If the job already
 * has a base image, the job's saved camera settings, still image, robot pose, calibration points
 * and recognition status are restored. Otherwise default camera options are written and the live
 * stream is started. Ervs results are unwrapped with right().get().
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.dsl.workcell.HasToolCenterPosition
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsJob
import dra.ervs.model.Pose
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.vision.models.SetImageModel
import dra.smartcontroller.view.workcellmanager.vision.models.SuccessStatusValue

import kotlinx.coroutines.delay

import tornadofx.asObservable

/**
 * Suspends only in the no-base-image branch, where delay spaces out the camera option writes.
 */
internal suspend fun SetImageView.onDockSequence(){
    onDockReset()

    // The combo is built only when both the vision controller and the Ervs client report a
    // connection.
    if(visionController.connected.value && Ervs.isConnected()) {
        makeCombo()
    }

    // A new SetImageModel replaces the previous item so that values from an earlier dock are not
    // carried into this job.
    model.item = SetImageModel()
    mediaComponent.setLedLightReset()
    mediaComponent.setExposureReset()
    mediaComponent.setGainReset()
    mediaComponent.setIncrementReset()
    mediaComponent.setFocusReset()

    // Only workcell items that are enabled and have a tool center position are offered in
    // tcpItems.
    tcpItems.setAll(ioController.engine.workCellManager.all().asObservable().filter { it.enable == true && it is HasToolCenterPosition })
    visionController.resetAndInitializeWithJobId(ErvsJob.toJobId(visionController.currentJobId.value))
    model.initializeModelDatas( visionController.getCalibrationInformation(visionController.currentJobId.value))

    if(model.savedCalibrationInformationExist){
        model.calibrationImageExists.value = Ervs.getCalibrationImageExist().right().get()
        if(model.calibrationImageExists.value){
            val calibrationImage = Ervs.getCalibrationImage().right().get()
            model.calibrationImage.value = calibrationImage
        }
    }

    if(visionController.currentBaseInfoImageExists.value){
        // Streaming stops so that the still base image set below stays on screen.
        mediaComponent.stopStreaming()

        Ervs.cameraConfigLoadWithJobId(visionController.currentJobId.value)

        mediaComponent.setLedLightInit()
        mediaComponent.setExposuretInit()
        mediaComponent.setGainInit()
        mediaComponent.setIncrementInit()
        mediaComponent.setFocusInit()

        shootPoseAccordion.expandedPane = shootPoseTitledPane
        calibrationAccordion.expandedPane = calibrationTitledPane

        Ervs.setImageToJob(207, visionController.currentJobId.get())

        val currentBaseInfoImage = Ervs.getImageBaseTemp().right().get()
        visionController.currentBaseInfoImage = currentBaseInfoImage
        mediaComponent.setImage(currentBaseInfoImage)
        visionController.currentBaseInfoImageExists.value = true
        visionController.setImageComplete.set(true)
        // Shoot pose panes are expanded above because this pose is filled here.
        model.shootPosePoint.setValue(Ervs.getRobotPose(visionController.currentJobId.value).right().get())

        // Status rules: recognized and successful gives SUCCESS, recognized but not successful
        // gives FAILED, and not recognized gives NONE. Without a calibration image the status is
        // always NONE.
        if(model.calibrationImageExists.value) {
            model.cameraCalibration.value = true

            val poseMap = visionController.loadPose()
            poseMap?.run {
                // The four point panes are filled only when the map has exactly four entries, read
                // by the keys poseA to poseD.
                if(size == 4){
                    model.posePointA.setValue(this["poseA"]!! as Pose)
                    model.posePointB.setValue(this["poseB"]!! as Pose)
                    model.posePointC.setValue(this["poseC"]!! as Pose)
                    model.posePointD.setValue(this["poseD"]!! as Pose)
                }
            }

            if(model.recognized.value) {
                if(model.recognizedSuccess.value)
                    model.successStatus.value = SuccessStatusValue.SUCCESS
                else
                    model.successStatus.value = SuccessStatusValue.FAILED
            } else {
                model.successStatus.value = SuccessStatusValue.NONE
            }
        } else {
            model.successStatus.value = SuccessStatusValue.NONE
        }

        logger.info(Tag.UI.ScreenUpdate, "SetImageView onDock - done")
    } else {
        // No base image yet: apply default camera options, then show the live stream
        Ervs.setCameraConfigOption(704, 0, 0)
        // delay suspends the coroutine rather than blocking the thread between option writes.
        delay(50)
        Ervs.setCameraConfigOption(708, 0, 0)
        delay(50)
        Ervs.setCameraConfigOption(705, 13300000, 0)
        delay(50)
        Ervs.setCameraConfigOption(706, 640, 0)
        delay(50)
        Ervs.setCameraConfigOption(711, 250, 0)

        // Both accordions are closed because there is no base image yet, so there is no shoot pose
        // or calibration to show.
        shootPoseAccordion.expandedPane = null
        calibrationAccordion.expandedPane = null

        mediaComponent.startStreaming()

        logger.info(Tag.UI.ScreenUpdate, "SetImageView onDock - done")
    }
}

/**
 * Puts the screen back to its first state before the job's data is loaded again: the four point
 * panes closed and no calibration job chosen to copy from.
 */
internal fun SetImageView.onDockReset() {
    listOf(pointATitledPaneProperty, pointBTitledPaneProperty, pointCTitledPaneProperty, pointDTitledPaneProperty).forEach { it.set(false) }
    // Both the copy source and the combo selection are cleared together so that the two stay in
    // step.
    caliCopyJob = null
    jobItem.value = null
}
