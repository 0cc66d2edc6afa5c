/*
 * Runs one presence inspection inside loading: it checks the pixel-area range, sends the crop
 * rectangle to ERVS, refreshes the shown image, then stores the Boolean result from ERVS in the
 * model.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.ervs.client.Ervs
import dra.logger.Tag
import javafx.scene.image.WritableImage

// The tool id is passed in because the view keeps its ERVS tool private.
suspend fun PresenceToolView.inspectPresence(ervsToolId: Int) {

    loading {

        // toInt() drops any fraction, so 120.7 becomes 120.0 before validateRange sees it.
        val areaFrom = model.areaPixelFrom.value.toInt().toDouble()
        val areaTo = model.areaPixelTo.value.toInt().toDouble()

        if(!validateRange(areaFrom, areaTo)){
            return@loading
        }

        logger.info(Tag.UI.UserEvent,"tool id = ${ervsToolId}")
        // Corner A gives the origin and C minus A the size, each scaled by the camera rates; for
        // example, x running from 10 to 60 at rate 2 gives an origin of 20 and a width of 100.
        Ervs.setBaseObject(
                (model.cropPointA.value.x * cameraCoordXRate!!).toFloat(),
                (model.cropPointA.value.y * cameraCoordYRate!!).toFloat(),
                ((model.cropPointC.value.x - model.cropPointA.value.x) * cameraCoordXRate!!).toFloat(),
                ((model.cropPointC.value.y - model.cropPointA.value.y) * cameraCoordYRate!!).toFloat()
        )
        setHistogramRange()
        val imageResult = Ervs.getImageBaseWithInfo()
        mediaComponent.setImage(imageResult.right().get() as WritableImage)
        val result =  Ervs.presenceSetInspection(ervsToolId, true)

        val calScoreFeedback = result.right().get() as Boolean
        logger.info(Tag.UI.UserEvent,"presenceSetInspection = $calScoreFeedback")

        model.inspectionResult.value = calScoreFeedback

    }



}
