/*
 * Fills one row of a vision test view with the result of a presence check for a single tool. At
 * construction it reads the tool's pixel-count range from the Ervs client, stores the truncated
 * bounds back on the tool, and judges the detect result against them. The verdict sets the row's
 * message label and status circle. The measured count is placed on a read-only slider whose ends
 * are widened past the range. When the tool parameter is null, only the circle binding is made.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.textfield.applyThreeDecimalPlaceField
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsDetect
import dra.ervs.model.ErvsTool
import dra.fx.enable
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.logger.Tag
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.paint.Color
import javafx.scene.paint.Paint
import javafx.scene.shape.Circle
import kotlin.math.abs
import tornadofx.get

class PresenceRowFragment: BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmVisionTabTestEditPresenceView.fxml")
    private val loading by inject<LoadingView>()
    /**
     * When null, the whole fill-in step is skipped, so the row keeps its loaded layout and a red
     * status circle.
     */
    val tool: ErvsTool? by param()
    val detect: ErvsDetect.Presence by param()

    private val toolName: Label by fxid()
    private val statusCircle: Circle by fxid()
    private val sliderArea: AnchorPane by fxid()
    private val leftTickName: Label by fxid()
    private val rightTickName: Label by fxid()
    private val toolSlider: Slider by fxid()
    private val minTxt: Label by fxid()
    private val maxTxt: Label by fxid()
    private val toolValTextField: TextField by fxid()
    private val inspectionRet: TextField by fxid()
    private val inspectionResultMessagePresence: Label by fxid()

    private val statusCircleColor = SimpleObjectProperty<Paint>(Color.RED)
    private val statusThumb = SimpleObjectProperty<Paint>(Color.DODGERBLUE)

    init {

        // The slider only displays the measured value, so user input on it is blocked.
        toolSlider.enable(false)
        // Limit input to 3 decimal places
        toolValTextField.applyThreeDecimalPlaceField()
        inspectionRet.applyThreeDecimalPlaceField()
        fx {
            loading {
                statusCircle.run {
                    // Because of this binding, the later write to statusCircleColor repaints the
                    // circle without touching the node again.
                    fillProperty().bind(statusCircleColor)
                }

                if (tool != null) {
                    val histogramPixelCountRange = Ervs.getHistogramPixelCountRange(tool!!.id).right().get()
                    // Bounds are cut to whole numbers before use, so a range of 12.7 to 88.2
                    // becomes 12.0 to 88.0, and the checks below compare against the cut values.
                    tool!!.minRange = histogramPixelCountRange.first.toInt().toFloat()
                    tool!!.maxRange = histogramPixelCountRange.second.toInt().toFloat()

                    toolName.run {
                        textProperty().set(tool!!.name)
                    }

                    val pixelValue = detect.histogramPixelCount
                    // 1. DetectResult 값이 0이면 무조건 fail
                    // 2. pixelValue가 minRange ~ maxRange 사이에 있으면 Pass.
                    val conditionA = ((detect.histogramPixelCountPass == 1))
                    // Both ends are inclusive, so a count equal to minRange or maxRange still
                    // satisfies the range part.
                    val conditionB = (pixelValue >= tool!!.minRange)
                    val conditionC = (pixelValue <= tool!!.maxRange)
                    logger.info(Tag.SVM.Status, "conditionA = $conditionA, conditionB = $conditionB, conditionC = $conditionC")

                    // 확인이 필요한 부분.
                    for (i in 0 until 10) {
                        logger.info(Tag.SVM.Status, "Presence - Detect ($conditionA) - ${detect.histogramPixelCountPass}")
                    }

                    // 추론 값 : 1 or 0
                    inspectionRet.run {
                        text = (if (detect.histogramPixelCountPass == 1) 1 else 0).toString()
                    }

                    // A row passes only when the detect flag is exactly 1 and the count lies
                    // inside the range. A flag of 1 with an out-of-range count still fails.
                    val isSuccess = conditionA && conditionB && conditionC
                    inspectionResultMessagePresence.run {
                        text = if (isSuccess) ":   " + messages["W_TP_00809_01"] else ":   " + messages["W_TP_01424_01"]
                    }

                    setSliderValues(
                        toolSlider, leftTickName, rightTickName, statusThumb,
                        tool!!.minRange.toDouble(), tool!!.maxRange.toDouble(),
                        pixelValue.toDouble(),
                        "",
                        "",
                        detect.histogramPixelCountPass != 1
                    )
                    val value = abs(tool!!.maxRange - tool!!.minRange)
                    // The slider is stretched past the range by 59 of these units on each side.
                    // For minRange 100 and maxRange 304, the unit is 1.0, giving slider bounds 41
                    // to 363. If the bounds are equal, the unit is 0 and the slider spans that
                    // single value.
                    val onePxUnit: Double = value.toDouble() / 204.0
                    with(toolSlider) {
                        min = tool!!.minRange - 59.times(onePxUnit)
                        max = tool!!.maxRange + 59.times(onePxUnit)
                        this.value = pixelValue.toDouble()
                    }

                    toolValTextField.run {
                        text = pixelValue.toInt().toString()
                    }

                    minTxt.run {
                        text = tool!!.minRange.toInt().toString()
                    }

                    maxTxt.run {
                        text = tool!!.maxRange.toInt().toString()
                    }

                    setSliderStyle(
                        sliderArea,
                        toolSlider,
                        minTxt,
                        maxTxt
                    )

                    // Uses the same verdict as the message label, so the circle and the text
                    // agree.
                    statusCircleColor.value = if (isSuccess) Color.DODGERBLUE else Color.RED
                }
            }
        }
    }
}
