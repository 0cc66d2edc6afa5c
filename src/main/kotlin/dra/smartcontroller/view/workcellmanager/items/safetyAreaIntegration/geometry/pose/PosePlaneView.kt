/*
 * Fragment that loads posePlaneView.fxml and shows a Plane as a label above two XY pose editors,
 * one for the start pose and one for the end pose. The editors are placed in the VBox when the
 * fragment is built, and bindData fills in their contents.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose

import tornadofx.get
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Plane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.removeFirstTitledPaneStyleClass

import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.layout.VBox

import tornadofx.Fragment
import tornadofx.find

class PosePlaneView : Fragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/pose/posePlaneView.fxml")

    private val fxLabel: Label by fxid()
    private val fxAccordion: VBox by fxid()
    private val start: PoseXYView = find<PoseXYView>(scope)
    private val end: PoseXYView = find<PoseXYView>(scope)

    init {
        // The start editor is added whole, while the end editor's root first has
        // removeFirstTitledPaneStyleClass applied.
        fxAccordion.add(start)
        fxAccordion.add(end.root.apply { removeFirstTitledPaneStyleClass() })
    }

    /**
     * Sets the heading first, then binds startPose and endPose under their localized titles.
     */
    fun bindData(label: String, plane: Plane) {
        fxLabel.text = label
        start.bindData(messages["W_TP_00790_01"], plane.startPose)
        end.bindData(messages["W_TP_00236_01"], plane.endPose)
    }
}
