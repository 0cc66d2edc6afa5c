/*
 * Displays a labelled pose point's X and Y coordinates as millimeter text in a fragment loaded
 * from FXML. The init block sets both unit labels to the millimeter symbol. The label and values
 * stay as the FXML defines them until bindData is called.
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

class PoseXYView : Fragment(), PoseView {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/pose/poseXYView.fxml")

    private val fxLabel: Label by fxid()
    private val fxFieldX: TextField by fxid()
    private val fxFieldXUnit: Text by fxid()
    private val fxFieldY: TextField by fxid()
    private val fxFieldYUnit: Text by fxid()

    init {
        with(fxFieldXUnit) {
            text = Millimeter.symbol
        }
        with(fxFieldYUnit) {
            text = Millimeter.symbol
        }
    }

    override fun bindData(label: String, item: PosePoint) {
        fxLabel.text = label
        // Each coordinate is formatted by the millimeter unit's converter rather than by plain
        // toString.
        fxFieldX.text = Millimeter.converter.toString(item.x)
        fxFieldY.text = Millimeter.converter.toString(item.y)
    }
}
