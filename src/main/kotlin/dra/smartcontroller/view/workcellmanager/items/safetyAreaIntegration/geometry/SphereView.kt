/*
 * Shows a sphere safety geometry as a type label and two XYZ pose panes. The panes are attached
 * once in init, and bindData sets the label from the item's radius flag and rebinds both poses.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry

import tornadofx.get
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.removeFirstTitledPaneStyleClass
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYZView

import javafx.scene.control.Label
import javafx.scene.layout.VBox

class SphereView : GeometryTypeView<IsSphere>("/fxml/workcellmanager/safetyAreaIntegration/geometry/sphereView.fxml") {

    private val fxType by fxid<Label>()
    private val fxPoses by fxid<VBox>()

    private val pose1=find<PoseXYZView>()
    private val pose2=find<PoseXYZView>()

    init {

        fxPoses.add(pose1.root)
        // Only the second pane loses its first titled-pane style class, as in the multi-plane
        // view.
        pose2.root.removeFirstTitledPaneStyleClass()
        fxPoses.add(pose2.root)
    }

    override fun bindData(item:IsSphere) {
        super.bindData(item)
        // radius is a flag, and true selects the first of the two messages.
        fxType.text=if(item.radius) messages["W_TP_00630_02"] else messages["W_TP_00201_01"]

        pose1.bindData(messages["W_TP_00565_02"],item.pose1)
        pose2.bindData(messages["W_TP_00566_02"],item.pose2)
    }

}
