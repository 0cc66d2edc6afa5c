/*
 * Copies the calibration of the job in caliCopyJob into the current job, both in Ervs and in the
 * view's model. Once the checks pass, it reads the source job's shoot pose, then clears and copies
 * the calibration through Ervs. It then fills the model from that job's stored calibration
 * information and saved poses. Finally it saves the information and the four pose points under the
 * current job and passes each point's controls to setPointProperties.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.ervs.client.Ervs
import dra.ervs.client.ErvsInvalidValueException
import dra.ervs.model.Pose
import dra.logger.Tag.SVM
import dra.smartcontroller.view.workcellmanager.vision.models.SuccessStatusValue

import org.funktionale.either.Either

internal suspend fun SetImageView.copyCalibrationInformation() {
    // The later `!!` on getCalibrationInformation relies on this second check finding stored
    // information for the source job.
    if (caliCopyJob != null && visionController.getCalibrationInformation(caliCopyJob!!.id) != null) {
        logger.info(SVM.Status, "selectedItem calibration infomation : ${visionController.getCalibrationInformation(caliCopyJob!!.id)}")
        logger.info(SVM.Status, "current Job : ${visionController.currentJob}")
        logger.info(SVM.Status, "caliCopyJob id :${caliCopyJob!!.id}")

        // right().get() throws if the pose lookup returns a left value, so it runs before the
        // clear and the copy, leaving the current job's calibration and the model untouched.
        val shootPose: Pose = Ervs.getRobotPose(caliCopyJob!!.id).right().get()

        logger.info(SVM.Call, "clearCalibration start")
        // Clearing comes before copying, so if copyCalibration throws, the current job's Ervs
        // calibration is already cleared and the model is left unchanged.
        Ervs.clearCalibration()
        logger.info(SVM.Call, "clearCalibration end")

        logger.info(SVM.Call, "copyCalibration start")
        Ervs.copyCalibration(caliCopyJob!!.id)
        logger.info(SVM.Call, "copyCalibration end")

        // This object is also the one saved later under the current job id.
        calibrationInformationValues = visionController.getCalibrationInformation(caliCopyJob!!.id)!!
        model.chessBoardType.value = calibrationInformationValues.squareSize
        model.calibrationImageExists.value = calibrationInformationValues.calibrationImageExists
        model.calibrationImage.value = calibrationInformationValues.calibrationImage
        model.recognized.value = calibrationInformationValues.recognized
        // recognizedSuccess is set to true whatever the copied recognized value is.
        model.recognizedSuccess.value = true
        model.recognizedResult.value = calibrationInformationValues.recognizedResult
        model.tcpItem.value = calibrationInformationValues.workcellItem

        // The pose read before the Ervs calls is used here.
        model.shootPosePoint.setValue(shootPose)
        model.successStatus.value = SuccessStatusValue.SUCCESS

        val loadPose = visionController.getPoseMap(caliCopyJob!!.id)
        // Saved poses are only applied when all four points are present
        if (loadPose != null && loadPose.size == 4) {
            // Each of the keys poseA through poseD must be in the map, or the `!!` throws.
            model.posePointA.setValue(loadPose["poseA"]!!)
            model.posePointB.setValue(loadPose["poseB"]!!)
            model.posePointC.setValue(loadPose["poseC"]!!)
            model.posePointD.setValue(loadPose["poseD"]!!)
        }
        // If fewer than four poses were saved, savePose writes whatever the four model points
        // already held.
        visionController.saveCalibrationInformation(
            visionController.currentJobId.value,
            calibrationInformationValues
        )
        visionController.savePose(
            model.posePointA.toPose(),
            model.posePointB.toPose(),
            model.posePointC.toPose(),
            model.posePointD.toPose()
        )
        logger.info(
            SVM.Status,
            "currentJob의 calibration 정보 :${visionController.getCalibrationInformation(visionController.currentJobId.value)!!}"
        )
        // Each call passes one point's title pane, buttons, X/Y/Z/A/B/C fields with X/Y/Z symbols,
        // and its model pose, after the model poses have been set above.
        setPointProperties(
            pointATitlePane, pointATitledPaneProperty, btnGetPointA, btnPointAMoveTo, btnPointAReset,
            pointAX, pointAXSymbol, pointAY, pointAYSymbol, pointAZ, pointAZSymbol, pointAA, pointAB, pointAC, model.posePointA
        )
        setPointProperties(
            pointBTitlePane, pointBTitledPaneProperty, btnGetPointB, btnPointBMoveTo, btnPointBReset,
            pointBX, pointBXSymbol, pointBY, pointBYSymbol, pointBZ, pointBZSymbol, pointBA, pointBB, pointBC, model.posePointB
        )
        setPointProperties(
            pointCTitlePane, pointCTitledPaneProperty, btnGetPointC, btnPointCMoveTo, btnPointCReset,
            pointCX, pointCXSymbol, pointCY, pointCYSymbol, pointCZ, pointCZSymbol, pointCA, pointCB, pointCC, model.posePointC
        )
        setPointProperties(
            pointDTitlePane, pointDTitledPaneProperty, btnGetPointD, btnPointDMoveTo, btnPointDReset,
            pointDX, pointDXSymbol, pointDY, pointDYSymbol, pointDZ, pointDZSymbol, pointDA, pointDB, pointDC, model.posePointD
        )
        // The prompt text shows the name of the source job.
        importCaliDataCombo.promptText = caliCopyJob!!.name
    } else {
        // This branch only logs the current job id and caliCopyJob, and it changes nothing in Ervs
        // or the model.
        logger.error(SVM.Status, "visionController.currentJobId = ${visionController.currentJobId.value}")
        logger.error(SVM.Status, "caliCopyJob = $caliCopyJob")
        Either.left(ErvsInvalidValueException())
    }
}
