package dra.smartcontroller.view.setup.frictionCalibration

import dra.drcf.client.packet.FrictionRes
import dra.fx.fx
import dra.logger.Tag

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// 마찰력 측정 결과 수신: the joint being measured (enableIndex) takes its result and factors from the packet
class SetupFrictionCalibrationChangeListener3(private val calibration: SetupFrictionCalibration) : ChangeListener<FrictionRes> {
    override fun changed(observable: ObservableValue<out FrictionRes>, oldValue: FrictionRes?, newValue: FrictionRes?) {
        // Auto measure clears frictionInfo before each joint, and each report is set after a clear; a clear carries no result.
        val res = newValue ?: return
        val index = calibration.enableIndex.value
        calibration.logger.info(Tag.PACKET.Received, "FrictionInfo Joint ${index + 1} = ${res.frictionMeasure}")
        fx {
            // 1 is a good measurement (see resultCircle); other joints keep the factors the packet reports for them.
            val result = res.frictionMeasure[index]
            calibration.resultList[index] = result
            calibration.model.setResult(index, result == 1.toShort())
            calibration.frictionMap = calibration.frictionMap + (index to listOf(
                res.positiveSpeedFactor1[index], res.positiveSpeedFactor2[index], res.positiveSpeedFactor3[index], res.positiveSpeedFactor4[index],
                res.negativeSpeedFactor1[index], res.negativeSpeedFactor2[index], res.negativeSpeedFactor3[index], res.negativeSpeedFactor4[index],
                res.temperatureInformation[index]))
            calibration.frictionInfoResult.value = FrictionInfoResult(
                res.positiveSpeedFactor1.toMutableList(), res.positiveSpeedFactor2.toMutableList(),
                res.positiveSpeedFactor3.toMutableList(), res.positiveSpeedFactor4.toMutableList(),
                res.negativeSpeedFactor1.toMutableList(), res.negativeSpeedFactor2.toMutableList(),
                res.negativeSpeedFactor3.toMutableList(), res.negativeSpeedFactor4.toMutableList(),
                res.temperatureInformation.toMutableList())
            calibration.autoMeasureState.value =
                if (result == 1.toShort()) SetupFrictionCalibration.AutoMeasureState.SUCCESS
                else SetupFrictionCalibration.AutoMeasureState.FAIL
        }
    }
}
