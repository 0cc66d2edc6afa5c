/*
 * Builds a radius editor from FXML, with labels showing the allowed minimum and maximum radius in
 * millimetres and a slider and text field tied to the radius property given to the constructor.
 * The bounds come from the injected MoveAttributeModel, so a change there updates the labels and
 * the slider range.
 */
package dra.node.common

import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.view.BaseFragment
import dra.node.MoveAttributeModel
import javafx.beans.property.ObjectProperty
import javafx.beans.property.Property
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.stringBinding

class RadiusView(radius: Property<Double>) : BaseFragment() {
    override val root: Parent by fxml("/fxml/common/task/motion/Radius.fxml")
    private val moveAttributeModel by inject<MoveAttributeModel>()
    private val fxRadiusMin by fxid<Label>()
    private val fxRadiusMax by fxid<Label>()
    private val fxRadiusSlider by fxid<Slider>()
    private val fxRadiusText by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    init {
        with(fxRadiusMin) {
            // The label text is recomputed whenever minRadius changes, as the converter's text, a
            // space, then the unit symbol.
            bind(moveAttributeModel.minRadius.stringBinding {
                "%s %s".format(
                        Millimeter.doubleConverter.toString(it),
                        Millimeter.symbol
                )
            })
        }
        with(fxRadiusMax) {
            bind(moveAttributeModel.maxRadius.stringBinding {
                "%s %s".format(
                        Millimeter.doubleConverter.toString(it),
                        Millimeter.symbol
                )
            })
        }

        // Once bound, the slider's min and max follow the model, and setting them directly would
        // throw.
        fxRadiusSlider.minProperty().bind(moveAttributeModel.minRadius)
        fxRadiusSlider.maxProperty().bind(moveAttributeModel.maxRadius)

        // The cast lets the Double property be passed where a Number observable is expected.
        fxRadiusSlider.bind(radius as javafx.beans.value.ObservableValue<Number>)
        fxRadiusText.bind(radius as ObjectProperty<Double>)
        fxRadiusText.applyThreeDecimalPlaceField(fxRadiusSlider)
    }
}
