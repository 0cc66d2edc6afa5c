/*
 * Adds a calibration board image for the current vision job inside a loading scope, first checking
 * it with the validator. Ervs stores the image for the selected chessboard size, and the model
 * mirrors it for the view. Ervs then either runs a standalone calibration or, with a zero count,
 * discards the image; each discard clears the model's image and flag together.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.template
import dra.dsl.workcell.ChessBoardType
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsJob
import dra.logger.Tag

import javafx.event.ActionEvent

internal suspend fun SetImageView.calibrate(event: ActionEvent) {
    loading {
        val jobId = ErvsJob.toJobId(visionController.currentJobId.value)
        val result = visionValidatorController.applyCalibrationImagable(jobId)
        // A failed check only aborts if the user declines the popup; accepting it continues.
        if (!result)  {
            if (!popupView.infoMessageOk(template["MSG_WORKCELL_VAL_085"])) {
                return@loading
            }
        }

        val cbType: ChessBoardType = model.chessBoardType.value
        val calibrationCount = Ervs.applyCalibrationImage(cbType.size).right().get()
        logger.info(Tag.SVM.Call, "getCalibrationCount: $calibrationCount")
        model.calibrationImageExists.value = true
        model.calibrationImage.value = Ervs.getCalibrationImage().right().get()
        visionController.firstLoadOfCurrentJob.value = false

        // With a count of zero, calibration is skipped and the stored image is cleared.
        if (calibrationCount != 0) {
            val runResult = Ervs.standaloneRunCalibration().right().get()
            val calibrationIsOK = Ervs.getCalibrationIsOK().right().get()
            logger.info(Tag.SVM.Call, "standaloneRunCalibration: $runResult, getCalibrationIsOK: $calibrationIsOK")
            // Both conditions are needed: for example, a true run result with OK code 1 returns
            // without the final popup.
            val success = runResult && calibrationIsOK == 0
            if (success) {
                // 실행 결과가 true이고 getCalibrationIsOK가 0이면 캘리브레이션 보드 이미지를 초기화 해준다.
                model.calibrationImageExists.value = false
                model.calibrationImage.value = null
                Ervs.resetCalibrationImage()
                logger.info(Tag.SVM.Error, "켈리브레이션 보드 이미지가 아니라서 켈리브레이션이 실패하였습니다.")
            } else {
                return@loading
            }
        } else {
            // 캘리브레이션 카운트가 0이면 캘리브레이션 보드 이미지를 초기화 해준다.
            model.calibrationImageExists.value = false
            model.calibrationImage.value = null
            Ervs.resetCalibrationImage()
        }

        // Reached after a successful run or a zero count; a failed run returned earlier.
        popupView.errorMessage(template["MSG_WORKCELL_VAL_107"])
    }
}
