/*
 * Shows one vision position-detection result for a tool as a row of labels, fields, a progress
 * bar, a slider and a status circle. It loads an FXML layout, then inside a loading block it binds
 * the circle to a color property and sets number formats and millimeter symbols on the pose
 * fields. It fills in the values only when both the tool and detect parameters are present. The
 * circle turns blue when the score percentage meets the similarity threshold read from Ervs, and
 * red otherwise.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.textfield.applyThreeDecimalPlaceField
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.textProperty
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsDetect
import dra.ervs.model.ErvsTool
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.components.toFixedString
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.ProgressBar
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.paint.Color
import javafx.scene.paint.Paint
import javafx.scene.shape.Circle
import javafx.scene.text.Text
import tornadofx.get

class PositionRowFragment: BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmVisionTabTestEditPositionView.fxml")
    private val loading: LoadingView by inject()

    /**
     * Both parameters are nullable; if either is missing, the row keeps its formatting but shows
     * no data.
     */
    val tool: ErvsTool? by param()
    val detect: ErvsDetect.Position? by param()

    // region Components
    private val toolName: Label by fxid()
    private val statusCircle: Circle by fxid()

    private val toolType: Label by fxid()
    private val leftTickName: Label by fxid()
    private val rightTickName: Label by fxid()

    private val progressBar: ProgressBar by fxid()
    private val toolSlider: Slider by fxid()
    private val fldPosition: TextField by fxid()

    private val tx: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val txSymbol: Text by fxid()

    private val ty: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tySymbol: Text by fxid()

    private val tz: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tzSymbol: Text by fxid()

    private val rx: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val ry: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val rz: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    // endregion

    private val statusCircleColor = SimpleObjectProperty<Paint>(Color.RED)

    init {
        fx {
            loading {
                /*
                 * Bind status indicator
                 */
                statusCircle.fillProperty().bind(statusCircleColor)

                /*
                 * Setup Display Format
                 */
                fldPosition.applyThreeDecimalPlaceField()
                tx.applyDecimalPlaceField()
                ty.applyDecimalPlaceField()
                tz.applyDecimalPlaceField()
                txSymbol.text = Millimeter.symbol
                tySymbol.text = Millimeter.symbol
                tzSymbol.text = Millimeter.symbol

                rx.applyDecimalPlaceField()
                ry.applyDecimalPlaceField()
                rz.applyDecimalPlaceField()

                /*
                 * Show Tool Data
                 */
                if(tool == null || detect == null) {
                    // Returns from the loading lambda only, so the formatting set above still
                    // applies while every value stays empty.
                    return@loading
                }

                // The score is scaled by 100 to match the slider's 0 to 100 range, e.g. a score of
                // 0.873 gives 87.3; the progress bar below takes the raw score.
                val percentage = detect!!.score * 100

                toolName.text = tool!!.name
                toolType.text = messages["W_TP_01290_01"]

                fldPosition.text = percentage.toFixedString(2)
                // The three translation fields take detect's rx, ry and rz, turned into text
                // through the millimeter converter; the cast depends on each field's unit system
                // being Millimeter.
                tx.textProperty()?.value = (tx.unitSystem as Millimeter).converter.toString(detect!!.rx.toString())
                ty.textProperty()?.value = (ty.unitSystem as Millimeter).converter.toString(detect!!.ry.toString())
                tz.textProperty()?.value = (tz.unitSystem as Millimeter).converter.toString(detect!!.rz.toString())

                // Rotation X and Y are always shown as zero; only Z carries the detected angle.
                rx.textProperty()?.value = 0.0.toFixedString(2)
                ry.textProperty()?.value = 0.0.toFixedString(2)
                rz.textProperty()?.value = detect!!.angle.toFixedString(2)

                progressBar.progress = detect!!.score.toDouble()

                // The threshold is compared directly with the percentage, so with a threshold of
                // 80 a percentage of 87.3 turns the circle blue and 79.9 turns it red.
                val threshold = (Ervs.getSimilarityThreshold().right().get() as Number).toFloat()
                toolSlider.min = 0.0
                toolSlider.max = 100.0
                toolSlider.value = percentage.toDouble()
                // The tick labels show the bounds as Double text, "0.0" and "100.0".
                leftTickName.text = toolSlider.min.toString()
                rightTickName.text = toolSlider.max.toString()

                statusCircleColor.value = if(percentage < threshold) Color.RED else Color.DODGERBLUE
            }
        }
    }
}
