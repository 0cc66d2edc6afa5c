/*
 * Shows one angle inspection result as a row: the detected angle is placed on a display-only
 * slider against the tool's allowed angle range, with a pass/fail message and a status circle. On
 * construction, inside the fx and loading wrappers, the circle fill is bound to statusCircleColor.
 * Then, if a tool is given, its base angle range is fetched from Ervs and written back onto the
 * tool. Labels, text fields and the slider are filled from that range and the detect result, and
 * the circle colour is set last.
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
import dra.smartcontroller.view.workcellmanager.components.toFixedString
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.paint.Color
import javafx.scene.paint.Paint
import javafx.scene.shape.Circle
import tornadofx.get

/**
 * 앵글 검사 결과를 한 행으로 표시하는 Fragment
 */
class AngleRowFragment : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmVisionTabTestEditAngleView.fxml")
    private val loading: LoadingView by inject()
    /**
     * When null, only the circle binding is made and the row stays unfilled.
     */
    val tool: ErvsTool? by param()
    val detect: ErvsDetect.Angle by param()

    private val toolName: Label by fxid()
    private val statusCircle: Circle by fxid()
    private val sliderArea: AnchorPane by fxid()
    private val toolSlider: Slider by fxid()
    private val minTxt: Label by fxid()
    private val maxTxt: Label by fxid()
    private val toolValTextField: TextField by fxid()
    private val inspectionRet: TextField by fxid()
    private val inspectionResultMessageAngle: Label by fxid()

    private val statusCircleColor = SimpleObjectProperty<Paint>(Color.RED)   // 검사 상태 색상
    /**
     * Thumb colour property handed to setSliderValues.
     */
    private val statusThumb = SimpleObjectProperty<Paint>(Color.DODGERBLUE)

    init {
        // The slider only displays the detected angle, so the user cannot move it.
        toolSlider.enable(false)
        toolValTextField.applyThreeDecimalPlaceField()
        inspectionRet.applyThreeDecimalPlaceField()
        fx {
            loading {
                // 검사 상태 색상
                statusCircle.fillProperty().bind(statusCircleColor)

                val t = tool
                if (t != null) {
                    val baseAngleRange = Ervs.getBaseAngleRange(t.id)
                    // The right side of the result is taken as a (min, max) pair.
                    val baseAngleRangePair = baseAngleRange.right().get()
                    // Writes the fetched range onto the shared tool object, so later readers of
                    // this tool see the same range.
                    t.minRange = baseAngleRangePair.first.toFloat()
                    t.maxRange = baseAngleRangePair.second.toFloat()

                    // initialize
                    toolName.textProperty().set(t.name)
                    val detectValue = detect.angle
                    // A pass flag of 1 counts as pass; any other value is treated as fail and
                    // shown as "0".
                    inspectionRet.textProperty().set(if (detect.anglePass.toInt() == 1) "1" else "0")

                    inspectionResultMessageAngle.text = when(detect.anglePass.toInt()) {
                        1 -> ":   " + messages["W_TP_00809_01"]
                        else -> ":   " + messages["W_TP_01424_01"]
                    }

                    setSliderValues(toolSlider, minTxt, maxTxt, statusThumb,
                            t.minRange.toDouble(), t.maxRange.toDouble(), detectValue.toDouble(), "","",
                            detect.anglePass.toInt() != 1)

                    // initialize angle slider, padded by 59px on each side
                    val rangeVal = Math.abs(t.maxRange - t.minRange)
                    // For a range of 10..30, rangeVal is 20 and onePxVal is about 0.098. The
                    // slider then spans about 4.22..35.78, so the true range fills the middle 204
                    // px. abs keeps the padding positive if min and max are reversed.
                    val onePxVal = rangeVal / 204.0
                    toolSlider.min = t.minRange - 59 * onePxVal
                    toolSlider.max = t.maxRange + 59 * onePxVal
                    toolSlider.value = detectValue.toDouble()
                    toolValTextField.textProperty().set(detect.angle.toFixedString(2))
                    minTxt.textProperty().set(t.minRange.toFixedString(2))
                    maxTxt.textProperty().set(t.maxRange.toFixedString(2))
                    setSliderStyle(sliderArea, toolSlider, minTxt, maxTxt)
                    // A pass turns the circle blue only if the angle also lies inside the fetched
                    // range. For example, a pass at 31 against 10..30 stays red.
                    statusCircleColor.value =
                            if (detect.anglePass.toInt() == 1)
                                if (detectValue < t.minRange || detectValue > t.maxRange) Color.RED else Color.DODGERBLUE
                            else
                                Color.RED
                }
            }
        }
    }
}
