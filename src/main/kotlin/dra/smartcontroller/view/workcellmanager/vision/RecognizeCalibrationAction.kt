package dra.smartcontroller.view.workcellmanager.vision

import dra.common.template
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsJob
import dra.smartcontroller.view.workcellmanager.vision.models.SuccessStatusValue

import javafx.event.ActionEvent

internal class RecognizeCalibrationAction(
		private val setImageView: SetImageView) {

	suspend fun onAction(event: ActionEvent) = with(setImageView) {
		loading {
			// 캘리브레이션 정렬 시 사용되는 프로젝트 ID를 얻는다.
			val jobId = ErvsJob.toJobId(visionController.currentJobId.value)

			// 입력된 로봇 좌표계 정보가 유효한지 체크한 후 정렬을 시작한다. 입력된 로봇 좌표 정보가 유효 하지 않은 경우 그에 해당 하는 팝업 메시지를 표시한다.
			if (!visionValidatorController.alignmentWithRobotCoordinatable(jobId)) {
				// Invalid robot coordinates only trigger a warning. Alignment continues if the
				// user confirms the popup and stops otherwise.
				if (!popupView.infoMessageOk(template.get("MSG_WORKCELL_VAL_088"))) {
					return@loading
				}
			}

			// Status is reset to NONE before the server call, so an earlier SUCCESS or FAILED is
			// not shown while the call runs.
			model.successStatus.value = SuccessStatusValue.NONE
			val alignmentWithRobotCoordinate = Ervs.alignmentWithRobotCoordinate(
					type = 205,
					rposeA = model.posePointA.toFloatListXYZ(),
					rposeB = model.posePointB.toFloatListXYZ(),
					rposeC = model.posePointC.toFloatListXYZ(),
					rposeD = model.posePointD.toFloatListXYZ()).right().get()
			// Only a result of 1 counts as success. Any other value goes to the failure branch.
			if (alignmentWithRobotCoordinate.result == 1) {
				// 정렬 성공 상태를 설정한다.
				model.successStatus.value = SuccessStatusValue.SUCCESS

				// 인식 함수 수행 결과를 변수에 저장한다.
				model.recognizedResult.value = alignmentWithRobotCoordinate

				// 인식 함수 수행 성공 유뮤를 저장 및 표시 한다.
				model.recognizedSuccess.set(true)

				// 캘리브레이션 정렬여부 저장 변수 업데이트
				model.recognized.set(true)

				// 캘리브레이션 관련된 정보를 저장한다.
				visionController.saveCalibrationInformation(visionController.currentJobId.value, model
						.getCurrentCalibrationInformation())

				// The four poses are saved only after a successful alignment.
				visionController.savePose(
						poseA = model.posePointA.toPose(),
						poseB = model.posePointB.toPose(),
						poseC = model.posePointC.toPose(),
						poseD = model.posePointD.toPose())

				model.calibrationImageExists.value = true

				// API 함수를 호출 하여 정렬 이미지를 가져 와서 화면에 표시한다.
				model.calibrationImage.value = Ervs.getCalibrationImage().right().get()
			} else {
				// 정렬 실패 시 팝업에 에러메세지를 출력한다.
				model.successStatus.value = SuccessStatusValue.FAILED

				// 인식 함수 수행 정보를 지운다
				model.recognizedResult.value = null

				// 인식 함수 수행 성공 유뮤를 저장 및 표시 한다.
				model.recognizedSuccess.set(false)

				// 캘리브레이션 정렬여부 저장 변수 업데이트
				model.recognized.set(false)

				// ERVS 캘리브레이션 관련된 정보를 초기화 한다.
				Ervs.clearCalibration()

				// On failure the image flag and the image are cleared together, so no earlier
				// calibration image stays on screen.
				model.calibrationImageExists.value = false

				model.calibrationImage.value = null

				// 정렬된 포인트 정보를 초기화한다.
				model.posePointA.resetValue()
				model.posePointB.resetValue()
				model.posePointC.resetValue()
				model.posePointD.resetValue()
				popupView.errorMessage(template.get("MSG_WORKCELL_VAL_083"))
			}
		}
	}
}
