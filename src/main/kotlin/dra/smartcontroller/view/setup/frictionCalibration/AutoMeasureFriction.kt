/*
 * Starts an automatic friction measurement for the joints in the enabled group. It sends a MEASURE
 * friction request to the engine client with the model's start positions and ranges. It then
 * switches the screen's shared mode and state to auto-measure and operating, and shows the warning
 * overlay.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.drcf.client.packet.FrictionMode
import dra.logger.Tag.PACKET
import kotlin.jvm.internal.Ref
import tornadofx.addChildIfPossible

/**
 * Auto Measure
 *
 * Joint 의 마찰력 자동 측정을 시작하고 경고 화면을 표시
 * */
internal suspend fun SetupFrictionCalibration.autoMeasureFriction(
    enableGroupToShort: List<Number>,
    index: Int,
    autoMeasureCount: Ref.IntRef,
    enableCount: Int
) {
    io.engine.client.sendSafetyFriction(
        FrictionMode.MEASURE,
        enableGroupToShort,
        model.startPositionList() as List<Float>,
        model.rangeList() as List<Float>
    )
    autoMeasureMode.value = SetupFrictionCalibration.AutoMeasureMode.AUTO_MEASURE
    autoMeasureState.value = SetupFrictionCalibration.AutoMeasureState.OPERATING
    // The warning goes in at child index 1, so it draws above the root's first child and below any
    // children after it.
    popupView.root.addChildIfPossible(popupView.fxWarning, 1)
    // Index is zero-based, so index 0 logs as "Joint 1".
    logger.info(PACKET.Send, "Joint ${index + 1} Auto Measure Start")
}
