/*
 * Fills one row that reports a diameter inspection for a tool. It loads the row layout from FXML
 * and sets up the number fields and millimetre symbols. Then, on the FX thread under the loading
 * view, it fetches the tool's base diameter range from Ervs and stores it on the tool. It fills
 * the name, pass/fail text, range slider, limits and centre coordinates from the detection. Last,
 * it colours the status circle from the pass flag and a range check.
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
import javafx.scene.text.Text
import tornadofx.get
import kotlin.math.abs

/**
 * Both the tool and the detect parameters are read during construction, so they must be supplied
 * when the fragment is created; the tool may be null.
 */
class DiameterRowFragment : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmVisionTabTestEditDiameterView.fxml")
    private val loading: LoadingView by inject()
    val tool: ErvsTool? by param()
    val detect: ErvsDetect.Diameter by param()

    private val toolName: Label by fxid()
    private val statusCircle: Circle by fxid()
    private val sliderArea: AnchorPane by fxid()
    private val diameterToleranceLabel: Label by fxid()
    private val toolSlider: Slider by fxid()
    private val minTxt: UnitField<Millimeter, Label> by fxidUnitLabel(Millimeter)
    private val maxTxt: UnitField<Millimeter, Label> by fxidUnitLabel(Millimeter)
    private val toolValTextField: TextField by fxid()
    private val inspectionRet: TextField by fxid()
    private val inspectionResultMessageDiameter: Label by fxid()
    private val tx: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val txSymbol: Text by fxid()
    private val ty: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tySymbol: Text by fxid()
    private val tz: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tzSymbol: Text by fxid()
    /**
     * Starts red and becomes blue only through the final check in the init block; the circle's
     * fill is bound to it.
     */
    private val statusCircleColor = SimpleObjectProperty<Paint>(Color.RED)
    private val statusThumb = SimpleObjectProperty<Paint>(Color.DODGERBLUE)

    init {
        // The slider only displays the measured value, so the user cannot drag it.
        toolSlider.enable(false)
        toolValTextField.applyThreeDecimalPlaceField()
        inspectionRet.applyThreeDecimalPlaceField()

        diameterToleranceLabel.run {
            // Drops the last space-separated word of the FXML text, so "Diameter (x)" becomes
            // "Diameter (" plus the millimetre symbol plus ")"; text with no space keeps the whole
            // text and gets the suffix appended.
            val prev = text.substringBeforeLast(" ")

            text = "$prev (${Millimeter.symbol})".format()
        }

        tx.applyDecimalPlaceField()
        ty.applyDecimalPlaceField()
        tz.applyDecimalPlaceField()
        txSymbol.text = Millimeter.symbol
        tySymbol.text = Millimeter.symbol
        tzSymbol.text = Millimeter.symbol

        fx {
            loading {
                // The binding is made before the null check, so the circle still shows red when
                // there is no tool.
                statusCircle.fillProperty().bind(statusCircleColor)

                // With no tool, every other control keeps its FXML content.
                tool ?: return@loading

                val baseDiameterRange = Ervs.getBaseDiameterRange(tool!!.id)
                // Takes the right side of the result as a pair of minimum and maximum; these
                // overwrite the tool's range so every later read uses the fetched values.
                val baseDiameterRange2 = baseDiameterRange.right().get()
                tool!!.minRange = baseDiameterRange2.first.toFloat()
                tool!!.maxRange = baseDiameterRange2.second.toFloat()

                toolName.textProperty().set(tool!!.name)


                val value = detect.diameter.toDouble()

                // Any pass code other than 1 is shown as 0.
                inspectionRet.textProperty().set((if (detect.diameterPass.toInt() == 1) 1 else 0).toString())

                inspectionResultMessageDiameter.textProperty().set(
                    ":   " + when(detect.diameterPass.toInt()) {
                        1 -> messages["W_TP_00809_01"]
                        else -> messages["W_TP_01424_01"]
                    }
                )

                setSliderValues(
                    toolSlider,
                    minTxt,
                    maxTxt,
                    statusThumb,
                    tool!!.minRange.toDouble(),
                    tool!!.maxRange.toDouble(),
                    value,
                    "",
                    "",
                    detect.diameterPass.toInt() != 1
                )
                // extend the slider range beyond the tool range on both sides
                val onePxUnit = abs(tool!!.maxRange - tool!!.minRange) / 204.0

                // Worked example: a range of 10 to 30 gives 20/204 ≈ 0.098 per step, so the slider
                // runs from about 4.22 to 35.78. If min equals max, the step is 0 and no margin is
                // added.
                toolSlider.min = tool!!.minRange - (59 * onePxUnit)
                toolSlider.max = tool!!.maxRange + (59 * onePxUnit)
                // A JavaFX Slider clamps its value to min and max, so a diameter beyond the padded
                // bounds sits at the end of the track.
                toolSlider.value = value
                // The field accepts three decimals, but the diameter is shown with two.
                toolValTextField.textProperty().set(detect.diameter.toFixedString(2))
                minTxt.textProperty().also {
                    it ?: return@also
                    // The millimetre value is passed as a string through the field's unit
                    // converter; a null text property is skipped.
                    it.set(minTxt.unitSystem.converter.toString(tool!!.minRange.toString()))
                }
                maxTxt.textProperty().also {
                    it ?: return@also
                    it.set(maxTxt.unitSystem.converter.toString(tool!!.maxRange.toString()))
                }
                tx.textProperty().also {
                    it ?: return@also
                    it.set(tx.unitSystem.converter.toString(detect.centerX.toString()))
                }
                ty.textProperty().also {
                    it ?: return@also
                    it.set(ty.unitSystem.converter.toString(detect.centerY.toString()))
                }
                tz.textProperty().also {
                    it ?: return@also
                    // The third field shows the detection's rz value.
                    it.set(tz.unitSystem.converter.toString(detect.rz.toString()))
                }

                setSliderStyle(sliderArea, toolSlider, minTxt, maxTxt)

                // Blue needs both a pass code of 1 and a diameter inside the fetched range; for
                // example, a pass with 31 against 10 to 30 is still red.
                statusCircleColor.value = if (detect.diameterPass.toInt() == 1 && !(value < tool!!.minRange) && !(value > tool!!.maxRange)) {
                    Color.DODGERBLUE
                } else {
                    Color.RED
                }
            }
        }
    }
}
