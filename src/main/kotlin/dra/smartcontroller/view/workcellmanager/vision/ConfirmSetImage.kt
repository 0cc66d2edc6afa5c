/*
 * Confirms a new base image for the current vision job. After an optional confirmation popup, it
 * deletes the job's tools, turns off tool state, assigns the image and saves the camera config. It
 * then reinitializes the controller, stores the image and completion flags, expands the pose and
 * calibration panes, and records the robot's joint pose.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.template
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsJob
import dra.ervs.model.Pose

import javafx.event.ActionEvent
import javafx.scene.image.WritableImage

internal suspend fun SetImageView.confirmSetImage(it: ActionEvent) {
	loading {
		val jobId = ErvsJob.toJobId(visionController.currentJobId.value)

		// If the validator rejects a reference image for this job, the user must accept the popup,
		// or the whole block returns with nothing changed.
		if (!visionValidatorController.referenceImageApplicable(jobId)) {
			if (!popupView.infoMessageOk(template.get("MSG_WORKCELL_VAL_087")))
				return@loading
		}

		val toolList = Ervs.getToolObjectList(jobId).right().get()
		toolList.forEach { ervsTool ->
			Ervs.deleteTool(ervsTool.id)
		}

		Ervs.setToolState(jobId, false)
		Ervs.setImageToJob(203, visionController.currentJobId.value)
		val image = Ervs.getImageBaseWithInfo().right().get() as WritableImage

		Ervs.cameraConfigSaveWithId(visionController.currentJobId.value)
		visionController.apply { resetAndInitializeWithJobId(jobId, false) }

		mediaComponent.fixCameraArea()

		visionController.currentBaseInfoImage = image
		visionController.currentBaseInfoImageExists.value = true
		visionController.setImageComplete.set(true)
		shootPoseAccordion.expandedPane = shootPoseTitledPane
		calibrationAccordion.expandedPane = calibrationTitledPane

		// The joint pose is read and saved only when the client is connected; otherwise
		// shootPosePoint keeps its earlier value.
		if (ioController.engine.client.isConnected) {
			val jointDegreePosA = robotInfoController.getJointPose()
			model.shootPosePoint.setValue(jointDegreePosA)

			// Pose is built from the first six joint values in order, so the array must hold at
			// least six.
			Ervs.setRobotPoseToJob(
				visionController.currentJobId.get(),
				Pose(jointDegreePosA[0], jointDegreePosA[1], jointDegreePosA[2], jointDegreePosA[3], jointDegreePosA[4], jointDegreePosA[5])
			)
		}

		visionController.firstLoadOfCurrentJob.value = false
	}
}
