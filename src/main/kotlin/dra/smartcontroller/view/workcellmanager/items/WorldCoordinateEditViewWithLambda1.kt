/*
 * Handles an action event of the world coordinate editor by sending the stored world-to-base pose
 * to the robot and syncing the editor fields with it. It works through the view's io engine and
 * its item parameter, and uses two pose holders: worldPoseTmp carries the outgoing values and
 * worldPose holds what the editor shows.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.dsl.workcell.static_.robot.robot.BaseInformationType
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.wci.model.model.SafetySetting

import javafx.event.ActionEvent

internal class WorldCoordinateEditViewWithLambda1(private val view: WorldCoordinateEditView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        // Without safety confirmation nothing is sent, and the fields are reset from
        // parameter.item instead; that item must be a WorldCoordinate or the cast throws.
        if (!SafetySetting.confirmState.value) {
            //원복
            with(view) {
                worldPose.x.value = (parameter.item as WorldCoordinate).worldToBaseCoordinates.x
                worldPose.y.value = (parameter.item as WorldCoordinate).worldToBaseCoordinates.y
                worldPose.z.value = (parameter.item as WorldCoordinate).worldToBaseCoordinates.z
                worldPose.a.value = (parameter.item as WorldCoordinate).worldToBaseCoordinates.a
                worldPose.b.value = (parameter.item as WorldCoordinate).worldToBaseCoordinates.b
                worldPose.c.value = (parameter.item as WorldCoordinate).worldToBaseCoordinates.c
            }
            return
        }
        //로봇으로 좌표계 정보 전송
        val resetData = view.io.engine.workCellManager.one(view.parameter.item.id) as WorldCoordinate
        view.worldPoseTmp.apply {
            x.value = resetData.worldToBaseCoordinates.x
            y.value = resetData.worldToBaseCoordinates.y
            z.value = resetData.worldToBaseCoordinates.z
            a.value = resetData.worldToBaseCoordinates.a
            b.value = resetData.worldToBaseCoordinates.b
            c.value = resetData.worldToBaseCoordinates.c
        }
        // Only a true result copies the sent values into worldPose; any other result leaves the
        // fields unchanged and shows an auto-closing message.
        when(view.io.engine.client.sendWorldCoordinateSetting(BaseInformationType.World2Base.type, view.worldPoseTmp.toFloatList())) {
            true -> {
                with(view) {
                    worldPose.x.value = resetData.worldToBaseCoordinates.x
                    worldPose.y.value = resetData.worldToBaseCoordinates.y
                    worldPose.z.value = resetData.worldToBaseCoordinates.z
                    worldPose.a.value = resetData.worldToBaseCoordinates.a
                    worldPose.b.value = resetData.worldToBaseCoordinates.b
                    worldPose.c.value = resetData.worldToBaseCoordinates.c
                }
            }
            else ->
                view.popupView.infoMessageAutoClose(template["MSG_COM_VAL_061"], false)
        }

    }
}
