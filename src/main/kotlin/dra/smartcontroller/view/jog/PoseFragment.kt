/*
 * Shows an editable jog pose as a JavaFX fragment whose layout comes from an FXML file. In init,
 * each of the six fields is enabled by its matching flag on the JogPose and bound to the matching
 * value. The x, y and z fields are millimetre unit fields, while a, b and c are plain text fields
 * with a two-decimal format.
 */
package dra.smartcontroller.view.jog

import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.fxml2
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.TextField
import javafx.scene.text.Text
import tornadofx.bind
import tornadofx.enableWhen

class PoseFragment(private val pose: JogPose) : BaseFragment() {
    override val root: Parent by fxml2("/fxml/jog/common/Pose.fxml")
    /**
     * x, y and z are public unit fields, while a, b and c stay private.
     */
    val x: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    val y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    val z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val a: TextField by fxid()
    private val b: TextField by fxid()
    private val c: TextField by fxid()
    private val xSymbol: Text by fxid()
    private val ySymbol: Text by fxid()
    private val zSymbol: Text by fxid()

    init {
        with(x) {
            enableWhen(pose.enableX)
            bind(pose.x)
            applyDecimalPlaceField()
        }
        // Only the x, y and z axes get a unit label, all millimetres; a, b and c have no symbol
        // text.
        xSymbol.text = Millimeter.symbol

        with(y) {
            enableWhen(pose.enableY)
            bind(pose.y)
            applyDecimalPlaceField()
        }
        ySymbol.text = Millimeter.symbol

        with(z) {
            enableWhen(pose.enableZ)
            bind(pose.z)
            applyDecimalPlaceField()
        }
        zSymbol.text = Millimeter.symbol

        // The a, b and c fields use the common two-decimal helper because they are plain
        // TextFields, not unit fields.
        a.enableWhen(pose.enableA)
        a.bind(pose.a)
        a.applyTwoDecimalPlaceField()

        b.enableWhen(pose.enableB)
        b.bind(pose.b)
        b.applyTwoDecimalPlaceField()

        c.enableWhen(pose.enableC)
        c.bind(pose.c)
        c.applyTwoDecimalPlaceField()
    }
}
