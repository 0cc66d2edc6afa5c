/*
 * Shows the Z coordinate of a PosePoint as millimeter text beside a caller-given label. bindData
 * writes both the label and the value and can be called again to show another point, while the
 * unit symbol is set only once, at construction.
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

class PoseZView : Fragment(), PoseView {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/pose/poseZView.fxml")

    private val fxLabel: Label by fxid()
    private val fxFieldZ: TextField by fxid()
    private val fxFieldZUnit: Text by fxid()

    override fun bindData(label: String, item: PosePoint) {
        fxLabel.text = label
        fxFieldZ.text = Millimeter.converter.toString(item.z)
    }

    init {
        fxFieldZUnit.text = Millimeter.symbol
    }

}
