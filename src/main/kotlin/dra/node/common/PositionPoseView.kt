/*
 * Shows a named pose as read-only text: an FXML-loaded titled pane whose label follows a variable
 * name and whose six disabled fields follow three translation and three rotation float properties.
 * Translations pass through millimeter unit fields, each fed by a string property kept in step
 * with its float by a number converter. Rotations bind their text fields to the floats directly
 * and are formatted to two decimal places.
 */
package dra.node.common

import dra.common.textfield.applyTwoDecimalPlaceField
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

class PositionPoseView(variableName: StringProperty,
                       tx: FloatProperty, ty: FloatProperty, tz: FloatProperty,
                       rx: FloatProperty, ry: FloatProperty, rz: FloatProperty
) : BaseFragment() {

    /**
     * The fields below are injected by fx:id from this FXML, so their property names must match
     * ids in it.
     */
    override val root : TitledPane by fxml("/fxml/common/task/vision/position/PositionPose.fxml")

    private val variableName : Label by fxid()

    private val tx : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val txSymbol : Text by fxid()

    private val ty : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tySymbol : Text by fxid()

    private val tz : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tzSymbol : Text by fxid()

    private val rx : TextField by fxid()
    private val ry : TextField by fxid()
    private val rz : TextField by fxid()

    init {
        // The qualified this picks the FXML-injected control; the bare name is the constructor
        // parameter of the same name that it shadows.
        this@PositionPoseView.variableName.bind(variableName)

        this@PositionPoseView.tx.setDisable(true)
        // The string property starts from the float's toString text and is then bound both ways
        // through NumberStringConverter, so each later change to the float reaches the unit field
        // as text.
        this@PositionPoseView.tx.bind(SimpleStringProperty(tx.toString()).apply { Bindings.bindBidirectional(this, tx, NumberStringConverter()) })
        this@PositionPoseView.tx.applyDecimalPlaceField()
        this@PositionPoseView.txSymbol.text = Millimeter.symbol

        this@PositionPoseView.ty.setDisable(true)
        this@PositionPoseView.ty.bind(SimpleStringProperty(ty.toString()).apply { Bindings.bindBidirectional(this, ty, NumberStringConverter()) })
        this@PositionPoseView.ty.applyDecimalPlaceField()
        this@PositionPoseView.tySymbol.text = Millimeter.symbol

        this@PositionPoseView.tz.setDisable(true)
        this@PositionPoseView.tz.bind(SimpleStringProperty(tz.toString()).apply { Bindings.bindBidirectional(this, tz, NumberStringConverter()) })
        this@PositionPoseView.tz.applyDecimalPlaceField()
        this@PositionPoseView.tzSymbol.text = Millimeter.symbol

        // Rotation fields have no unit symbol and bind straight to the float properties, with no
        // intermediate string property.
        this@PositionPoseView.rx.isDisable = true
        this@PositionPoseView.rx.bind(rx)
        this@PositionPoseView.rx.applyTwoDecimalPlaceField()

        this@PositionPoseView.ry.isDisable = true
        this@PositionPoseView.ry.bind(ry)
        this@PositionPoseView.ry.applyTwoDecimalPlaceField()

        this@PositionPoseView.rz.isDisable = true
        this@PositionPoseView.rz.bind(rz)
        this@PositionPoseView.rz.applyTwoDecimalPlaceField()
    }
}
