/*
 * Shows a multi-plane safety geometry: upper and lower Z poses in the top accordion, one plane
 * view per plane in the middle pane, and an XY point at the bottom. Child views are attached once
 * in init, while bindData relabels and refills them from each item.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry

import tornadofx.get
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.removeFirstTitledPaneStyleClass
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toPlaneLabel
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PosePlaneView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseZView

import javafx.scene.layout.VBox

import tornadofx.clear

class MultiPlaneView : GeometryTypeView<IsMultiPlane>("/fxml/workcellmanager/safetyAreaIntegration/geometry/multiPlaneView.fxml") {

    private val fxAccordion by fxid<VBox>()
    private val fxPlanePane by fxid<VBox>()
    private val fxAccordionBottom by fxid<VBox>()

    val upper=find<PoseZView>()
    val lower=find<PoseZView>()

    val planes=mutableListOf<PosePlaneView>()

    val point=find<PoseXYView>()

    init {

        fxAccordion.add(upper)
        // Only the lower pane loses its first titled-pane style class, so the upper pane above it
        // keeps that class.
        lower.root.removeFirstTitledPaneStyleClass()
        fxAccordion.add(lower.root)
        fxAccordionBottom.add(point)
    }

    override fun bindData(item:IsMultiPlane) {
        super.bindData(item)

        this.upper.bindData(messages["W_TP_00919_01"],item.upper)
        this.lower.bindData(messages["W_TP_00409_01"],item.lower)

        // Both the pane and the list are emptied before rebuilding, so binding a new item never
        // keeps the old item's plane views, and the list stays in the same order as the pane.
        this.fxPlanePane.clear()
        this.planes.clear()


        // Three planes give labels built from 1, 2 and 3, while an empty plane list leaves the
        // pane empty.
        item.planes.forEachIndexed { index, isPlanePose ->
            val view=find<PosePlaneView>()
            // plane labels are numbered from 1
            view.bindData(toPlaneLabel(index + 1),isPlanePose)
            this.planes.add(view)
            this.fxPlanePane.add(view)
        }

        this.point.bindData(messages["W_TP_00574_01"],item.point)
    }
}
