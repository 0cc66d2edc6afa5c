/*
 * Runs the angle tool's calculate action inside the view's loading block. It validates the
 * tolerance range, sends that range and two scaled four-corner crop regions to the Ervs client,
 * then stores the returned angle, shows the returned image and stores the inspection result in the
 * model, all in one sequence under the same tool id.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.ervs.client.Ervs
import dra.logger.Tag
import dra.logger.Tag.SVM
import javafx.event.ActionEvent
import javafx.scene.image.WritableImage

/**
 * 각도 도구뷰 actionHandler 모듈
 *
 */
class AngleCalculateHandler(private val toolView: AngleToolView) {

    suspend operator fun invoke(event: ActionEvent) {
        toolView.loading {

            toolView.logger.info(SVM.Status, "btnCalculate - 시작")

            val toleranceFrom: Double = toolView.model.angleToleranceFrom.value
            val toleranceTo: Double = toolView.model.angleToleranceTo.value

            // An invalid range leaves the loading block early through the labelled return, so no
            // Ervs call is made and the model is left unchanged.
            if (!toolView.validateRange(toleranceFrom, toleranceTo)) {
                return@loading
            }

            val id = toolView.ervsToolReal.id

            // 범위 s,e
            Ervs.setBaseAngleRange(
                id,
                toolView.model.angleToleranceFrom.value.toFloat(),
                toolView.model.angleToleranceTo.value.toFloat()
            )

            // Each corner of region A is scaled by its axis rate, e.g. x 100 with rate 2.5 gives
            // 250f; a null rate throws at the first !!.
            val aAx = (toolView.model.aCropPointA.value.x * toolView.cameraCoordXRate!!).toFloat()
            val aAy = (toolView.model.aCropPointA.value.y * toolView.cameraCoordYRate!!).toFloat()
            val aBx = (toolView.model.aCropPointB.value.x * toolView.cameraCoordXRate!!).toFloat()
            val aBy = (toolView.model.aCropPointB.value.y * toolView.cameraCoordYRate!!).toFloat()
            val aCx = (toolView.model.aCropPointC.value.x * toolView.cameraCoordXRate!!).toFloat()
            val aCy = (toolView.model.aCropPointC.value.y * toolView.cameraCoordYRate!!).toFloat()
            val aDx = (toolView.model.aCropPointD.value.x * toolView.cameraCoordXRate!!).toFloat()
            val aDy = (toolView.model.aCropPointD.value.y * toolView.cameraCoordYRate!!).toFloat()

            // Region B is scaled the same way, and setAngle takes A's eight floats followed by
            // B's.
            val bAx = (toolView.model.bCropPointA.value.x * toolView.cameraCoordXRate!!).toFloat()
            val bAy = (toolView.model.bCropPointA.value.y * toolView.cameraCoordYRate!!).toFloat()
            val bBx = (toolView.model.bCropPointB.value.x * toolView.cameraCoordXRate!!).toFloat()
            val bBy = (toolView.model.bCropPointB.value.y * toolView.cameraCoordYRate!!).toFloat()
            val bCx = (toolView.model.bCropPointC.value.x * toolView.cameraCoordXRate!!).toFloat()
            val bCy = (toolView.model.bCropPointC.value.y * toolView.cameraCoordYRate!!).toFloat()
            val bDx = (toolView.model.bCropPointD.value.x * toolView.cameraCoordXRate!!).toFloat()
            val bDy = (toolView.model.bCropPointD.value.y * toolView.cameraCoordYRate!!).toFloat()

            // The angle is taken from the right side of the result and narrowed to Float before it
            // is stored.
            val angleResult =
                Ervs.setAngle(id, aAx, aAy, aBx, aBy, aCx, aCy, aDx, aDy, bAx, bAy, bBx, bBy, bCx, bCy, bDx, bDy)
                    .right().get()
            toolView.model.setAngleValue(angleResult.toFloat())

            toolView.logger.info(Tag.SVM.Call, "이미지 부르기 시작(getImageBaseWithInfo)")

            // The cast throws unless the returned image is a WritableImage.
            val infoImage = Ervs.getImageBaseWithInfo().right().get() as WritableImage

            toolView.logger.info(SVM.Status, "이미지 부르기 완료")

            toolView.logger.info(SVM.Status, "이미지 부르기 출력 시작")

            toolView.mediaComponent.setImage(infoImage)

            toolView.logger.info(SVM.Status, "이미지 부르기 출력 완료")

            // The inspection result goes straight into the model property, with no further
            // handling.
            val angleSetInspectionResult = Ervs.angleSetInspection(id, true).right().get()

            toolView.model.inspectionResult.value = angleSetInspectionResult

            toolView.logger.info(SVM.Status, "btnCalculate - 완료")
        }
    }
}
