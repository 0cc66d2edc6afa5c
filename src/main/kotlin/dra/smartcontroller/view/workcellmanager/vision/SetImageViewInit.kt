/*
 * Builds the SetImageView screen by putting a new SetImageModel in place, filling it from the
 * current job's calibration information and binding every control to it. Enabled and visible
 * states are not set by hand. They come from bindings on the vision controller's connected,
 * streaming and base-image flags and on the model's calibration flag and statuses. Clicks pass
 * through actionFx to handler methods on the view. Holding the shoot-pose button drives the motion
 * controller, and releasing it stops the motion. The model item must be in place before any
 * binding below, because each binding reads properties from it.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.dsl.workcell.workcellItemToNameConverter
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.bind
import dra.fx.actionFx
import dra.fx.bind
import dra.logger.Tag
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.vision.models.SetImageModel
import javafx.beans.property.StringProperty
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding
import tornadofx.visibleWhen

fun SetImageView.setUpFx() {
    logger.info(Tag.UI.ScreenUpdate, "SetImageView init fx - start")
    /*
        ui 초기화
    */
    model.item = SetImageModel()
    // The new model has to be assigned first so that the calibration data goes into it and not
    // into an earlier instance.
    model.initializeModelDatas(visionController.getCalibrationInformation(visionController.currentJobId.value))

    /*
        shoot pose
    */
    shootPoseX.bind(model.shootPosePoint.x)
    shootPoseX.applyTwoDecimalPlaceField()
    shootPoseY.bind(model.shootPosePoint.y)
    shootPoseY.applyTwoDecimalPlaceField()
    shootPoseZ.bind(model.shootPosePoint.z)
    shootPoseZ.applyTwoDecimalPlaceField()
    shootPoseA.bind(model.shootPosePoint.a)
    shootPoseA.applyTwoDecimalPlaceField()
    shootPoseB.bind(model.shootPosePoint.b)
    shootPoseB.applyTwoDecimalPlaceField()
    shootPoseC.bind(model.shootPosePoint.c)
    shootPoseC.applyTwoDecimalPlaceField()

    mediaComponent.btnEnlarge.actionFx { onEnlargeAction(this, it) }
    mediaComponent.btnShoot.actionFx { onShootButtonAction(it) }

    /*
        Camera Control
    */
    mediaComponent.btnInfo.helpPopup(
        contentsRoot,
        messages["W_TP_01299_01"],
        HelpRepository.wcm("Camera Control")
    )

    /*
        referenceImage
    */

    btnApplyReferenceImage.disableWhen(visionController.connected.not().or(visionController.streaming))
    // The apply button is disabled when the camera is disconnected or streaming. A click asks for
    // confirmation through confirmSetImage.
    btnApplyReferenceImage.actionFx { confirmSetImage(it) }
    btnInfoApply.helpPopup(contentsRoot, btnApplyReferenceImage.text, HelpRepository.wcm("Apply Reference Image"))

    /*
        Camera Image View
    */
    btnApplyImageView.disableWhen(visionController.streaming)
    // This view button is disabled only while streaming, so it stays usable when the camera is
    // disconnected.
    btnApplyImageView.actionFx { showBaseImage(it) }

    // The binding depends on both observables, so it recomputes when either one changes. The
    // button is enabled only when a base image exists and the shoot pose is filled.
    btnMoveShootPose.enableWhen(
        visionController.currentBaseInfoImageExists.booleanBinding(model.shootPosePoint.isFilled) {
            visionController.currentBaseInfoImageExists.value && model.shootPosePoint.isFilled.value
        }
    )
    // The button works as hold-to-move. Pressing starts a joint move to the shoot pose and starts
    // the heartbeat.
    btnMoveShootPose.setOnMousePressed {
        motionController.moveJ(model.shootPosePoint.toFloatList())
        heartBeatTransition.update(HeartBeatTransition.Msg.Start)
    }
    // Releasing the button stops the heartbeat and slows the motion to a stop.
    btnMoveShootPose.setOnMouseReleased {
        heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        motionController.stopSlow()
    }
    // Leaving the button while held also stops the motion, so it cannot continue without a press.
    // If the pointer exits and is then released, the stop runs twice.
    btnMoveShootPose.setOnMouseExited {
        heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        motionController.stopSlow()
    }

    /*
        Tcp 관련 설정
    */
    workCellCombo.items.bind(tcpItems)
    workCellCombo.bind(model.tcpItem)
    workCellCombo.converter = workcellItemToNameConverter
    workCellCombo.applySidePopup(messages["W_TP_00959_01"])
    btnSet.actionFx { handleSetEvent(it) }


    /**
     * Camera calibration
     */
    btnInfoCalibration.helpPopup(contentsRoot, camCaliLabel.text, HelpRepository.wcm("Camera Calibration"))

    btnCameraCalibrationImage.actionFx { calibrate(it) }
    btnApplyCalibrationImageView.actionFx { showCalibrationImage(it) }

    /**
     * 좌표계 등록
     */
    btnRecognizeBoardInformation.helpPopup(contentsRoot, messages["W_TP_00088_01"], HelpRepository.wcm("Robot Coordinate"))

    btnAlignmentWithRobotCoordinate.enableWhen(model.enableAlignmentWithRobotCoordinateButton)

    btnAlignmentWithRobotCoordinate.actionFx { RecognizeCalibrationAction(this).onAction(it) }
    // A null status hides both the label and the circle. Any other status shows them, and the
    // label shows that status's text.
    val successStatusVisible = model.successStatus.booleanBinding { it != null }
    successLabel.visibleWhen(successStatusVisible)
    successLabel.bind(model.successStatus.stringBinding { it?.text })

    successCircle.visibleWhen(successStatusVisible)
    // setAll replaces every existing style class with status-circle. Each later status change is
    // then passed to a SetImageViewStatusCircleStyle built over the circle.
    successCircle.styleClass.setAll("status-circle")
    model.successStatus.onChange { SetImageViewStatusCircleStyle(successCircle)(it) }

    /*
        control buttons
    */
    shootPoseAccordion.enableWhen(visionController.currentBaseInfoImageExists)
    calibrationAccordion.enableWhen(visionController.currentBaseInfoImageExists)

    chkCalibrationCoord.bind(model.cameraCalibration)
    btnCameraCalibrationImage.enableWhen(model.cameraCalibration)
    btnApplyCalibrationImageView.enableWhen(model.cameraCalibration)
    workCellCombo.enableWhen(model.cameraCalibration)
    importCaliDataCombo.enableWhen(model.cameraCalibration)
    btnImportCaliData.enableWhen(model.cameraCalibration)
    btnSet.enableWhen(model.cameraCalibration)

    /*
        정보 영역 bind
    */
    workcellPoseX.bind(model.workcellItemPositions.x as StringProperty)
    workcellPoseXSymbol.text = Millimeter.symbol
    workcellPoseY.bind(model.workcellItemPositions.y as StringProperty)
    workcellPoseYSymbol.text = Millimeter.symbol
    workcellPoseZ.bind(model.workcellItemPositions.z as StringProperty)
    workcellPoseZSymbol.text = Millimeter.symbol
    workcellPoseA.bind(model.workcellItemPositions.a)
    workcellPoseB.bind(model.workcellItemPositions.b)
    workcellPoseC.bind(model.workcellItemPositions.c)
    
    // The same wiring is applied to each of the four points, A to D. Each point has its own pane,
    // buttons, fields and pose in the model.
    setPointProperties(pointATitlePane, pointATitledPaneProperty, btnGetPointA, btnPointAMoveTo, btnPointAReset, pointAX, pointAXSymbol, pointAY, pointAYSymbol, pointAZ, pointAZSymbol, pointAA, pointAB, pointAC, model.posePointA)
    setPointProperties(pointBTitlePane, pointBTitledPaneProperty, btnGetPointB, btnPointBMoveTo, btnPointBReset, pointBX, pointBXSymbol, pointBY, pointBYSymbol, pointBZ, pointBZSymbol, pointBA, pointBB, pointBC, model.posePointB)
    setPointProperties(pointCTitlePane, pointCTitledPaneProperty, btnGetPointC, btnPointCMoveTo, btnPointCReset, pointCX, pointCXSymbol, pointCY, pointCYSymbol, pointCZ, pointCZSymbol, pointCA, pointCB, pointCC, model.posePointC)
    setPointProperties(pointDTitlePane, pointDTitledPaneProperty, btnGetPointD, btnPointDMoveTo, btnPointDReset, pointDX, pointDXSymbol, pointDY, pointDYSymbol, pointDZ, pointDZSymbol, pointDA, pointDB, pointDC, model.posePointD)

    importCaliDataCombo.items.bind(jobItems)
    importCaliDataCombo.bind(jobItem)
    importCaliDataCombo.converter = SetImageViewJobConverter()
    importCaliDataCombo.applySidePopup(messages["W_TP_01022_01"])
    // Every action on the combo creates a new CopyJobSelectionAction over this combo and view, and
    // runs it.
    importCaliDataCombo.actionFx { CopyJobSelectionAction(importCaliDataCombo, this@setUpFx).onAction() }

    btnImportCaliData.actionFx { onCalibrationAction(it) }

    logger.info(Tag.SVM.Status, "setImage - init - fx - end")
}
