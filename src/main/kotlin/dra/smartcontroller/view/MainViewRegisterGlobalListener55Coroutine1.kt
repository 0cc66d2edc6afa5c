/*
 * Applies overwritten user coordinates to the workcell by matching each packet entry's id against
 * coordinateId.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.OverwriteUserCoordinate
import dra.dsl.workcell.static_.robot.robot.UserCoordinate

internal class MainViewRegisterGlobalListener55Coroutine1(
    private val view: MainView,
    private val updated: OverwriteUserCoordinate
) {
    suspend fun run() {
        val workCellManager = view.io.engine.workCellManager
        // filterIsInstance builds a new list, so coordinates added to the manager during the loop
        // are not seen.
        val uccList: List<UserCoordinate> = workCellManager.all().filterIsInstance<UserCoordinate>()
        for(userCoord in updated.data) {
            for(ucc in uccList) {
                // Every match is updated, so duplicate ids in either list are each applied, and
                // entries without a match are skipped.
                if(ucc.coordinateId == userCoord.id) {
                    ucc.update(userCoord)
                    view.io.engine.workCellManager.update(ucc)
                }
            }
        }
    }

}
