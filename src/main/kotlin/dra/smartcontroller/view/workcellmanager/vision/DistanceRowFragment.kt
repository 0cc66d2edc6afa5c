/*
 * Builds one row of a vision test view for a distance detection result. On construction it reads
 * the tool's base distance range from Ervs and writes it onto the passed tool. It then shows the
 * tool name, the pass flag, a result message and the measured distance against min and max labels
 * on a disabled slider. The status circle follows a colour property that is blue only when the
 * detection passed and the value lies inside the range. All of this runs inside fx and loading,
 * and stops early when no tool is given.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.textfield.applyThreeDecimalPlaceField
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.fxidUnitLabel
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.textProperty
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsDetect
import dra.ervs.model.ErvsTool
import dra.fx.enable
import dra.fx.fx
import dra.fx.view.BaseFragment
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

class DistanceRowFragment : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmVisionTabTestEditDistanceView.fxml")

    private val loading : LoadingView by inject()

    val tool: ErvsTool? by param()
    val detect: ErvsDetect.Distance by param()

    private val toolName: Label by fxid()
    private val statusCircle: Circle by fxid()
    private val sliderArea: AnchorPane by fxid()
    private val distanceToleranceLabel: Label by fxid()
    private val toolSlider: Slider by fxid()
    private val minTxt: UnitField<Millimeter, Label> by fxidUnitLabel(Millimeter)
    private val maxTxt: UnitField<Millimeter, Label> by fxidUnitLabel(Millimeter)
    private val toolValTextField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val inspectionRet: TextField by fxid()
    private val inspectionResultMessageDistance: Label by fxid()
    private val statusCircleColor = SimpleObjectProperty<Paint>(Color.RED)
    private val statusThumb = SimpleObjectProperty<Paint>(Color.DODGERBLUE)

    init {
        // The slider only shows where the value sits, so it is disabled.
        toolSlider.enable(false)

        toolValTextField.applyDecimalPlaceField()
        inspectionRet.applyThreeDecimalPlaceField()

        // Keeps the label text up to its last space and appends the millimetre symbol in
        // parentheses. A text with no space is kept whole before the suffix is added.
        val text = distanceToleranceLabel.text
        val label = text.substringBeforeLast(" ")
        distanceToleranceLabel.text = String.format("$label (${Millimeter.symbol})")

        fx {
            loading {
                // The binding is made before the null check, so a row without a tool still shows
                // the initial red.
                statusCircle.fillProperty().bind(statusCircleColor)

                if (tool == null) {
                    return@loading
                }

                // distanceRange
                val baseDistanceRange = Ervs.getBaseDistanceRange(tool!!.id).right().get()
                // Both pair elements must be Numbers, or the casts throw. Writing minRange and
                // maxRange changes the shared tool object itself, not a copy.
                val baseDistanceRangeAnyPair = baseDistanceRange as Pair<*, *>
                tool!!.minRange = (baseDistanceRangeAnyPair.first as Number).toFloat()
                tool!!.maxRange = (baseDistanceRangeAnyPair.second as Number).toFloat()

                toolName.textProperty().set(tool!!.name)
                val value = detect.distance

                // Only a pass flag of exactly 1 counts as a pass. Every other value shows "0" and
                // the failure message.
                inspectionRet.textProperty().set(if (detect.distancePass.toInt() == 1) {
                    "1"
                } else {
                    "0"
                })

                inspectionResultMessageDistance.text = when (detect.distancePass.toInt()) {
                    1 -> ":   " + messages["W_TP_00809_01"]
                    else -> ":   " + messages["W_TP_01424_01"]
                }

                setSliderValues(
                    toolSlider,
                    minTxt,
                    maxTxt,
                    statusThumb,
                    tool!!.minRange.toDouble(),
                    tool!!.maxRange.toDouble(),
                    value.toDouble(),
                    "",
                    "",
                    (detect.distancePass.toInt() != 1)
                )


                // value of one pixel of the slider track, used to pad both ends by 59 px
                val rangeVal = tool!!.maxRange
                // One unit per track pixel on an assumed 204-segment track. For example, min 0 and
                // max 20.4 give 0.1 per pixel, so 59 pixels of padding are 5.9 and the slider
                // spans -5.9 to 26.3.
                val segmentCount = 204.0
                // abs keeps the step positive even if maxRange is below minRange.
                val rangeLen = abs(rangeVal - tool!!.minRange)
                val offsetVal = rangeLen / segmentCount

                offsetVal.let { offsetFactor ->
                    val offsetVal = (offsetFactor * 59)
                    toolSlider.min = tool!!.minRange.toDouble() - offsetVal
                }
                offsetVal.let { offsetFactor ->
                    val offsetVal = (offsetFactor * 59)
                    toolSlider.max = tool!!.maxRange.toDouble() + offsetVal
                }

                // This is set after the padded bounds because a Slider clamps its value into
                // min..max. A distance beyond the padding therefore sits at an end.
                toolSlider.value = value.toDouble()
                toolValTextField.textProperty()?.value =
                    toolValTextField.unitSystem.converter
                        .toString(detect.distance.toString())

                minTxt.textProperty()?.value =
                    minTxt.unitSystem.converter
                        .toString(tool!!.minRange.toString())
                maxTxt.textProperty()?.value =
                    maxTxt.unitSystem.converter
                        .toString(tool!!.maxRange.toString())

                setSliderStyle(sliderArea, toolSlider, minTxt, maxTxt)

                // A pass with an out-of-range value still turns red. For example, range 10..20
                // with a value of 25 gives red.
                statusCircleColor.value = if (detect.distancePass.toInt() == 1) {
                    when {
                        value < tool!!.minRange -> Color.RED
                        value > tool!!.maxRange -> Color.RED
                        else -> Color.DODGERBLUE
                    }
                } else {
                    Color.RED
                }
            }
        }
    }
}
