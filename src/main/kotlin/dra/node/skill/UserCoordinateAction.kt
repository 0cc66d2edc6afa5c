/*
 * Suspending action that sends the model's coordinate id to the engine client when that coordinate
 * is a user coordinate.
 */
package dra.node.skill

import dra.engine.IoController
import dra.extenstion.getUserCoordinateId
import dra.extenstion.isUerCoordinate

internal class UserCoordinateAction(
        private val model: MovelSkillNodeViewModel,
        private val io: IoController
) {
    suspend operator fun invoke() {
        val coordinate = model.coordinate.value
        // For any other coordinate no call is made.
        if (coordinate.isUerCoordinate()) {
            io.engine.client.setUserCoordinate(model.coordinate.value.getUserCoordinateId().toShort())
        }
    }

}
