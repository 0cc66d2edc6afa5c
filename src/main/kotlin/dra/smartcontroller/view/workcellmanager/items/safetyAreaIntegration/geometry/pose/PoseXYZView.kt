/*
 * Displays a labelled pose point's X, Y and Z coordinates as millimeter text in a fragment loaded
 * from FXML. The init block sets all three unit labels to the millimeter symbol. Callers fill in
 * the label and values through bindData, so the fields show only what the FXML defines until it
 * runs.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose

import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.engine.unit.extensions.Millimeter

import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text

import tornadofx.Fragment

class PoseXYZView : Fragment(), PoseView {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/pose/poseXYZView.fxml")

    private val fxLabel: Label by fxid()
    private val fxFieldX: TextField by fxid()
    private val fxFieldXUnit: Text by fxid()
    private val fxFieldY: TextField by fxid()
    private val fxFieldYUnit: Text by fxid()
    private val fxFieldZ: TextField by fxid()
    private val fxFieldZUnit: Text by fxid()

    init {
        with(fxFieldXUnit) {
            text = Millimeter.symbol
        }
        with(fxFieldYUnit) {
            text = Millimeter.symbol
        }
        with(fxFieldZUnit) {
            text = Millimeter.symbol
        }
    }

    /**
     * Overwrites the label and all three fields on each call, formatting every coordinate with the
     * millimeter converter, so rebinding to another point replaces the old values completely.
     */
    override fun bindData(label: String, item: PosePoint) {
        fxLabel.text = label
        fxFieldX.text = Millimeter.converter.toString(item.x)
        fxFieldY.text = Millimeter.converter.toString(item.y)
        fxFieldZ.text = Millimeter.converter.toString(item.z)
    }
}
