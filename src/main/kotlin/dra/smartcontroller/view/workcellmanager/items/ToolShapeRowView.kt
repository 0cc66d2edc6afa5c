/*
 * Shows one editable row of a tool shape definition: a one-based row number, a label for the
 * enabled state, and the X, Y and Z coordinates of two poses in millimetres. The layout is loaded
 * from the FXML path given to the constructor, and the row data comes from fragment parameters.
 * The init block fills the labels and binds each field to its pose coordinate once, at
 * construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text
import tornadofx.get

/**
 * The FXML must define an element for every fxid-delegated field below, because each one is looked
 * up by its property name.
 */
open class ToolShapeRowView(val fxml: String) : BaseFragment() {
    override val root: Parent by fxml2(fxml)

    /**
     * Read only once in init, so later changes to this property do not update lbEnabled.
     */
    internal val enabled: SimpleBooleanProperty by param()
    val index: Int by param()
    val pose1: PoseModel by param()
    val pose2: PoseModel by param()

    private val lbNumber: Label by fxid()
    private val lbEnabled: Label by fxid()

    protected val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose1XSymbol: Text by fxid()

    protected val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose1YSymbol: Text by fxid()

    protected val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose1ZSymbol: Text by fxid()

    protected val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose2XSymbol: Text by fxid()

    protected val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose2YSymbol: Text by fxid()

    protected val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose2ZSymbol: Text by fxid()


    init {
        // index is zero-based, so index 0 is shown as "1".
        lbNumber.text = (index + 1).toString()
        lbEnabled.text = if (enabled.get()) {
            messages["W_TP_00229_01"]
        }
        else {
            messages["W_TP_00206_01"]
        }

        // Each field is bound to the matching pose coordinate with its unit shown, and the Text
        // beside it gets the millimetre symbol.
        pose1XField.bind(pose1.x, showUnit = true)
        pose1XSymbol.text = Millimeter.symbol

        pose1YField.bind(pose1.y, showUnit = true)
        pose1YSymbol.text = Millimeter.symbol

        pose1ZField.bind(pose1.z, showUnit = true)
        pose1ZSymbol.text = Millimeter.symbol

        pose2XField.bind(pose2.x, showUnit = true)
        pose2XSymbol.text = Millimeter.symbol

        pose2YField.bind(pose2.y, showUnit = true)
        pose2YSymbol.text = Millimeter.symbol

        pose2ZField.bind(pose2.z, showUnit = true)
        pose2ZSymbol.text = Millimeter.symbol
    }
}
