/*
 * Starts a motion check for the enabled joints by sending the same friction request as
 * auto-measure, but in CHECK mode. It then switches the shared mode to check-motion and the state
 * to operating. Unlike auto-measure, it shows no warning overlay.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.drcf.client.packet.FrictionMode
import dra.logger.Tag.PACKET
import kotlin.jvm.internal.Ref

/**
 * Check Motion
 *
 * 각 Joint 의 동작을 확인
 * */
internal suspend fun SetupFrictionCalibration.checkFrictionMotion(
    enableGroupToShort: List<Number>,
    index: Int,
    autoMeasureCount: Ref.IntRef,
    enableCount: Int
) {
    io.engine.client.sendSafetyFriction(
        FrictionMode.CHECK,
        enableGroupToShort,
        model.startPositionList() as List<Float>,
        model.rangeList() as List<Float>
    )

    autoMeasureMode.value = SetupFrictionCalibration.AutoMeasureMode.CHECK_MOTION
    autoMeasureState.value = SetupFrictionCalibration.AutoMeasureState.OPERATING
    // Index is zero-based, so index 2 logs as "Joint 3".
    logger.info(PACKET.Send, "Joint ${index + 1} Check Motion Start")
}
