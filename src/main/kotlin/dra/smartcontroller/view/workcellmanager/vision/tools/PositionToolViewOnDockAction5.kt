/*
 * Copies the angle tolerance and similarity threshold read from Ervs into the model, each
 * converted to a double.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.toDoubleValue
import dra.ervs.client.Ervs

/**
 * On dock action.
 *
 */
suspend fun PositionToolView.onDockAction5() : Unit {

     model.rotationTolerance.value = Ervs.getAngleTolerance().right().get().toDoubleValue()

     model.similarityThreshold.value = Ervs.getSimilarityThreshold().right().get().toDoubleValue()
}
