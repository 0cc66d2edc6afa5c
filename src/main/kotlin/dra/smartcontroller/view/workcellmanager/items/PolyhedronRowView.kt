/*
 * Shows one editable row of two poses from an FXML layout, binding each pose's X and Y coordinate
 * to a millimeter text field with the unit symbol beside it. The index and both poses are
 * parameters that the init block reads, so they must be supplied when the fragment is created.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text

import tornadofx.get

class PolyhedronRowView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/operatingSpacePolyhedronRowView.fxml")
    /**
     * Zero-based position of the row, used only to pick the subtitle message.
     */
    val index: Int by param()
    val pose1: PoseModel by param()
    val pose2: PoseModel by param()
    private val subTitleLb: Label by fxid()

    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter>(Millimeter)
    private val pose1XSymbol: Text by fxid()
    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter>(Millimeter)
    private val pose1YSymbol: Text by fxid()
    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter>(Millimeter)
    private val pose2XSymbol: Text by fxid()
    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter>(Millimeter)
    private val pose2YSymbol: Text by fxid()

    init {
        // The key is built from index plus five, so index 0 reads "W_TP_00555_01" and index 5
        // reads "W_TP_005510_01".
        subTitleLb.textProperty().set(messages["W_TP_0055${index + 5}_01"])
        // Each of the four fields is tied to one coordinate of its pose.
        pose1XField.bind(pose1.x, true)
        pose1XSymbol.text = Millimeter.symbol
        pose1YField.bind(pose1.y, true)
        pose1YSymbol.text = Millimeter.symbol
        pose2XField.bind(pose2.x, true)
        pose2XSymbol.text = Millimeter.symbol
        pose2YField.bind(pose2.y, true)
        pose2YSymbol.text = Millimeter.symbol
    }

}
