/*
 * Shows a named centre point as three millimetre fields, one each for the x, y and z float
 * properties. Each field is disabled and fed by its own string property. That string is kept in
 * step with its float through a NumberStringConverter, so the field tracks the number without
 * letting the user change it. Every field also gets decimal-place formatting and the millimetre
 * symbol beside it.
 */
package dra.node.common

import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.setDisable
import dra.fx.view.BaseFragment
import javafx.beans.binding.Bindings
import javafx.beans.property.FloatProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.text.Text
import javafx.util.converter.NumberStringConverter
import tornadofx.bind

class DiameterCenterView(
    variableName: StringProperty,
    tx: FloatProperty,
    ty: FloatProperty,
    tz: FloatProperty,
) : BaseFragment() {
    override val root: TitledPane by fxml("/fxml/common/task/vision/diameter/DiameterCenter.fxml")
    /**
     * Label showing the caller's variable name, bound one way in init.
     */
    private val variableName: Label by fxid()
    /**
     * Millimetre unit field injected by fx:id; ty and tz below follow the same pattern.
     */
    private val tx: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val txSymbol: Text by fxid()
    private val ty: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tySymbol: Text by fxid()
    private val tz: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tzSymbol: Text by fxid()

    init {
        this.variableName.bind(variableName)

        // Each field shows a text mirror of its numeric property
        this.tx.setDisable(true)
        val txText = SimpleStringProperty(tx.toString())
        // Setting up the binding writes the float into the string, which replaces the initial
        // text; for example, tx at 12.5 becomes "12.5" under an English locale.
        Bindings.bindBidirectional(txText, tx, NumberStringConverter())
        // The field is bound to the text mirror rather than the float, because it takes a string
        // property.
        this.tx.bind(txText)
        // Decimal-place formatting is applied after binding, so it acts on the value the field
        // already shows.
        this.tx.applyDecimalPlaceField()
        txSymbol.text = Millimeter.symbol

        this.ty.setDisable(true)
        val tyText = SimpleStringProperty(ty.toString())
        Bindings.bindBidirectional(tyText, ty, NumberStringConverter())
        this.ty.bind(tyText)
        this.ty.applyDecimalPlaceField()
        tySymbol.text = Millimeter.symbol

        this.tz.setDisable(true)
        val tzText = SimpleStringProperty(tz.toString())
        Bindings.bindBidirectional(tzText, tz, NumberStringConverter())
        this.tz.bind(tzText)
        this.tz.applyDecimalPlaceField()
        tzSymbol.text = Millimeter.symbol
    }
}
