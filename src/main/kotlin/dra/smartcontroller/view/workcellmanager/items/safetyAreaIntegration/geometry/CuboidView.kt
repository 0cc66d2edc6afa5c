/*
 * Edits a cuboid safety-area geometry by stacking two XYZ pose editors in the fxPoses box from
 * cuboidView.fxml. The editors are attached once at construction. bindData then gives each editor
 * a localized title and the matching cuboid pose, after the base class has bound the item.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYZView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.removeFirstTitledPaneStyleClass

import javafx.scene.layout.VBox

import tornadofx.find
import tornadofx.get

class CuboidView : GeometryTypeView<IsCuboid>(
    "/fxml/workcellmanager/safetyAreaIntegration/geometry/cuboidView.fxml"
) {
    private val fxPoses: VBox by fxid()

    private val pose1 = find<PoseXYZView>(scope)

    private val pose2 = find<PoseXYZView>(scope)

    init {
        fxPoses.add(pose1.root)
        // Only pose1's root is added as is; pose2's root goes through
        // removeFirstTitledPaneStyleClass before it is appended below it.
        fxPoses.add(pose2.root.apply { removeFirstTitledPaneStyleClass() })
    }

    override fun bindData(item: IsCuboid) {
        super.bindData(item)
        pose1.bindData(messages["W_TP_00565_02"], item.pose1)
        pose2.bindData(messages["W_TP_00566_02"], item.pose2)
    }
}
