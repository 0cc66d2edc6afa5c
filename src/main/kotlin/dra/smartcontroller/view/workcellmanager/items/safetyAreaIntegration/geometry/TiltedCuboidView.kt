/*
 * Shows a tilted cuboid as four pose editors stacked in the FXML VBox "fxPoses", one for each of
 * the item's four poses. The editors are created and inserted when the view is built. bindData
 * later gives each editor its localized title and its pose.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry

import tornadofx.get
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYZView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.removeFirstTitledPaneStyleClass

import javafx.scene.layout.VBox

import tornadofx.find

class TiltedCuboidView : GeometryTypeView<IsTiltedCuboid>("/fxml/workcellmanager/safetyAreaIntegration/geometry/tiltedCuboidView.fxml") {
    private val fxPoses: VBox by fxid()
    private val pose1: PoseXYZView = find(scope)
    private val pose2: PoseXYZView = find(scope)
    private val pose3: PoseXYZView = find(scope)
    private val pose4: PoseXYZView = find(scope)

    init {
        fxPoses.add(pose1.root)
        // Only the first editor's root is added as it is; the three below it have
        // removeFirstTitledPaneStyleClass applied before being added.
        fxPoses.add(pose2.root.apply { removeFirstTitledPaneStyleClass() })
        fxPoses.add(pose3.root.apply { removeFirstTitledPaneStyleClass() })
        fxPoses.add(pose4.root.apply { removeFirstTitledPaneStyleClass() })
    }

    override fun bindData(item: IsTiltedCuboid) {
        // The base view binds the item first, and then each editor receives its label and its own
        // pose from the item.
        super.bindData(item)
        pose1.bindData(messages["W_TP_00565_02"], item.pose1)
        pose2.bindData(messages["W_TP_00566_02"], item.pose2)
        pose3.bindData(messages["W_TP_00567_02"], item.pose3)
        pose4.bindData(messages["W_TP_00568_02"], item.pose4)
    }
}
