/*
 * Presents a pose editor loaded from TcpPose.fxml, wiring each of six fields to the matching
 * property of the given JogPose and enabling it only while that axis's enable flag allows. The x,
 * y and z positions use millimetre unit fields with decimal-place formatting and a millimetre
 * symbol label, while a, b and c are plain text fields limited to two decimals. All wiring happens
 * once, during construction.
 */
package dra.smartcontroller.view.toolsetting

import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.fxml2
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.jog.JogPose
import javafx.scene.Parent
import javafx.scene.control.TextField
import javafx.scene.text.Text
import tornadofx.bind
import tornadofx.enableWhen

class TcpPoseFragment(private val pose:JogPose) : BaseFragment() {
    override val root: Parent by fxml2("/fxml/TcpPose.fxml")
    /**
     * Only x, y and z are public, typed as millimetre unit fields; a, b and c stay private plain
     * text fields.
     */
    val x:UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)

    val y:UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    val z:UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    // Property names double as the fx:id lookups in TcpPose.fxml
    private val a:TextField by fxid()
    private val b:TextField by fxid()
    private val c:TextField by fxid()
    private val xSymbol:Text by fxid()
    private val ySymbol:Text by fxid()
    private val zSymbol:Text by fxid()
    /**
     * The x, y and z labels are set from Millimeter.symbol, so they follow that unit.
     */
    init {

        x.apply {
            enableWhen(pose.enableX)
            bind(pose.x)
            applyDecimalPlaceField()
        }
        xSymbol.text = Millimeter.symbol
        y.apply {
            enableWhen(pose.enableY)
            bind(pose.y)
            applyDecimalPlaceField()
        }
        ySymbol.text = Millimeter.symbol
        z.apply {
            enableWhen(pose.enableZ)
            bind(pose.z)
            applyDecimalPlaceField()
        }
        zSymbol.text = Millimeter.symbol
        // The two-decimal formatter is used here because these orientation fields carry no
        // millimetre unit.
        a.apply {
            enableWhen(pose.enableA)
            bind(pose.a)
            applyTwoDecimalPlaceField()
        }
        b.apply {
            enableWhen(pose.enableB)
            bind(pose.b)
            applyTwoDecimalPlaceField()
        }
        c.apply {
            enableWhen(pose.enableC)
            bind(pose.c)
            applyTwoDecimalPlaceField()
        }
    }
}
