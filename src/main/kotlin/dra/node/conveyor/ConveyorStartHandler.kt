/*
 * Starts conveyor teaching for the selected coordinate when isSphaseUse is set, sending the engine
 * a name lookup and then a job, and stores a valid returned reference base as the start pose.
 */
package dra.node.conveyor

import dra.common.template
import dra.fx.fx
import dra.logger.Tag
import javafx.event.ActionEvent

suspend fun ConveyorScopeNodeView.handleStart(event: ActionEvent) {
    // startTeaching blocks re-entry; it is set before any work and is never cleared here.
    if (startTeaching.value)
        return

    startTeaching.value = true

    try {
        val data = model.conveyorCoordiList.firstOrNull { it.id == model.coordinateId.value }
        // A missing coordinate ends up in the error handler below
        conveyorName.value = data?.conveyorWorkcellName!!
        if (data == null) return

        isCheckSphaseEnable()
        if (isSphaseUse) {
            fx {
                val conveyorIdentify =
                    engineController.engine.client.sendConveyorInfoName(conveyorName.value) ?: return@fx
                logger.info(Tag.NODE.Conveyor, "conveyor_info_set_Name #1158 > #250 result : ${conveyorIdentify.result}")

                // Only results from 0 to 255 go on, so -1 or 256 end the block.
                if (0 > conveyorIdentify.result || 255 < conveyorIdentify.result) return@fx

                // POSX coordinates send six zeros; other types send the stored pose as floats.
                val pose = if (data.posType == PosVariable.POSX) {
                    listOf(0f, 0f, 0f, 0f, 0f, 0f)
                } else {
                    data.pose!!.toFloatList()
                }
                val conveyorInfo = engineController.engine.client.sendConveyorJob(
                    conveyorIdentify.result,
                    0f,
                    data.pickingRuleItem.packetCode,
                    pose
                )
                logger.info(
                    Tag.NODE.Conveyor,
                    "conveyor_job info_confirm #1160 > #251 result : ${conveyorInfo!!.referenceBase}"
                )

                // Only a reference base from 201 to 230 is kept; for example, 215 sets
                // startPoseData to 215 and marks the ready pose.
                if (201 <= conveyorInfo.referenceBase && 230 >= conveyorInfo.referenceBase) {
                    startPoseData.value = conveyorInfo.referenceBase.toLong()
                    readyPoseProperty.set(true)
                }
            }
        } else {
            popupView.errorMessage(template["MSG_TASKWRITER_VAL_013"])
            readyPoseProperty.set(false)
        }
    } catch (e: Exception) {
        // Any failure, including a missing coordinate, fires the stop button.
        btnStop.fire()
        logger.error(Tag.TASK.Status, "Conveyor btnStart Error: $e")
    }
}
