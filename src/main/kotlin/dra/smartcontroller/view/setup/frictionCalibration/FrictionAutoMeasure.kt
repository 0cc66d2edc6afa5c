/*
 * Runs friction auto-measurement joint by joint. It switches the controller into measuring safety
 * mode and clears old results, then walks the enabled joints. Each joint goes through a
 * check-motion popup, then an auto-measure popup, then a result popup. Before each step it sets
 * shared view state (enableIndex, isLastIndex, autoMeasureMode, autoMeasureState, frictionInfo) so
 * the popups act on the current joint. Any failed step, or declining to continue, sets the mode to
 * STOP and ends the whole run.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.common.template
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.logger.Tag
import dra.smartcontroller.view.setup.frictionCalibration.SetupFrictionCalibration.AutoMeasureMode
import dra.smartcontroller.view.setup.frictionCalibration.SetupFrictionCalibration.AutoMeasureState
import javafx.event.ActionEvent
import kotlin.jvm.internal.Ref
import tornadofx.removeFromParent

suspend fun SetupFrictionCalibration.runFrictionAutoMeasure(event: ActionEvent) {
    if (validationLimit().not())
        return

    // At least one joint must be enabled; if none is, a warning is shown and nothing is sent to
    // the controller.
    if (model.enableList().filter { it }.isEmpty()) {
        popupView.warningMessage(template["MSG_SETUP_VAL_059"])
        return
    }
    io.engine.client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.ENTER)
    model.resetResult()

    // Zero-based position of the last enabled joint among the enabled ones. With joints 1, 3 and 5
    // enabled it is 2, so the third joint measured is flagged as last.
    val enableCnt = model.enableList().filter { it }.lastIndex
    for (i in 0 until 6) {
        resultList[i] = 0
    }

    var measureCount = 0
    // Each enabled joint runs check motion, then auto measure, then shows its result
    model.enableList().forEachIndexed { index, it ->
        if (it) {
            isLastIndex.value = measureCount == enableCnt
            // One-hot mask: for index 2 it becomes 0,0,1,0,0,0, so only this joint is addressed.
            val enableGroupToShort: MutableList<Short> = mutableListOf<Short>(0, 0, 0, 0, 0, 0)
            enableGroupToShort[index] = 1
            enableIndex.value = index

            robotInfo.frictionInfo.value = null

            autoMeasureMode.value = AutoMeasureMode.CHECK_MOTION
            autoMeasureState.value = AutoMeasureState.OPERATING

            popupView.fxWarning.removeFromParent()

            // Each closure gets its own IntRef holding the current count, so whatever the callee
            // writes into it never changes measureCount.
            val checkMotion =
                suspend { checkFrictionMotion(enableGroupToShort, index, Ref.IntRef().also { it.element = measureCount }, enableCnt) }
            val autoMeasure =
                suspend { autoMeasureFriction(enableGroupToShort, index, Ref.IntRef().also { it.element = measureCount }, enableCnt) }

            val checkMotionResult = popupView.frictionCheckMotionPopup(index, checkMotion)
            if (checkMotionResult) {
                val autoMeasureResult = popupView.frictionAutoMeasurePopup(index, autoMeasure)
                if (autoMeasureResult) {
                    val autoMeasureNext = popupView.frictionAutoMeasureResultPopup(
                        enableIndex.value, calibrationResult.value, isLastIndex.value
                    )
                    // Because forEachIndexed is inline, each return here leaves
                    // runFrictionAutoMeasure itself. On the last joint the run ends whatever the
                    // result popup answered.
                    if (isLastIndex.value) {
                        autoMeasureMode.value = AutoMeasureMode.STOP
                        logger.info(Tag.UI.UserEvent, "Friction Auto Measure Last Index")
                        logger.info(Tag.UI.UserEvent, "Friction Auto Measure End")
                        return
                    }
                    if (!autoMeasureNext) {
                        autoMeasureMode.value = AutoMeasureMode.STOP
                        return
                    }
                    logger.info(Tag.UI.UserEvent, "Joint ${index + 1} Auto Measure End")
                    logger.info(Tag.UI.UserEvent, "Auto Measure Next")
                    measureCount += 1
                } else {
                    logger.info(Tag.PACKET.Received, "[Joint ${index + 1} Auto Measure] Result=$autoMeasureResult")
                    autoMeasureMode.value = AutoMeasureMode.STOP
                    return
                }
            } else {
                logger.info(Tag.PACKET.Received, "[Joint ${index + 1} Check Motion] Result=$checkMotionResult")
                autoMeasureMode.value = AutoMeasureMode.STOP
                return
            }
        }
    }
}
