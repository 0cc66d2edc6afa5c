/*
 * Edits a cylinder safety-area geometry with four pose editors stacked in the fxPoses box from
 * cylinderView.fxml: two Z editors for the upper and lower values, and two XY editors for the
 * origin and radius values. The editors are attached once at construction. bindData gives each one
 * a localized title and the matching cylinder value after the base class binds the item.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseZView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.removeFirstTitledPaneStyleClass

import javafx.scene.layout.VBox

import tornadofx.find
import tornadofx.get

class CylinderView : GeometryTypeView<IsCylinder>(
    "/fxml/workcellmanager/safetyAreaIntegration/geometry/cylinderView.fxml"
) {
    private val fxPoses: VBox by fxid()

    private val upper = find<PoseZView>(scope)

    private val lower = find<PoseZView>(scope)

    private val origin = find<PoseXYView>(scope)

    private val radius = find<PoseXYView>(scope)

    /**
     * The order of the add calls sets the order top to bottom: upper, lower, origin, radius. Only
     * the first root skips removeFirstTitledPaneStyleClass.
     */
    init {
        fxPoses.add(upper.root)
        fxPoses.add(lower.root.apply { removeFirstTitledPaneStyleClass() })
        fxPoses.add(origin.root.apply { removeFirstTitledPaneStyleClass() })
        fxPoses.add(radius.root.apply { removeFirstTitledPaneStyleClass() })
    }

    override fun bindData(item: IsCylinder) {
        // The base binding runs first. Each sub-view then receives a localized title, looked up in
        // messages by key, along with its own part of the item.
        super.bindData(item)
        upper.bindData(messages["W_TP_00919_01"], item.upper)
        lower.bindData(messages["W_TP_00409_01"], item.lower)
        origin.bindData(messages["W_TP_00518_01"], item.origin)
        radius.bindData(messages["W_TP_00630_01"], item.radius)
    }
}
