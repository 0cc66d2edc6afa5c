/*
 * Shows a multi-plane safety-area item without editing it, using a zone-margin view and a
 * multi-plane view inside the inherited tab layout. The margin view is added to the property pane,
 * and the plane view becomes the only child of the geometry type pane. Binding runs the base step
 * first, then hands the parameter item to both child views.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.SafetyAreaIntegrationContainerTabView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.MultiPlaneView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ZoneMarginView

import javafx.scene.Parent

import tornadofx.find
import tornadofx.replaceChildren

abstract class AbstractMultiPlaneView<T : SafetyAreaWorkcellItem> :
    SafetyAreaIntegrationContainerTabView<T>()
        where T : IsMultiPlane {
    private val zoneMarginView: ZoneMarginView = find()
    private val multiPlaneView: MultiPlaneView = find()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(zoneMarginView)
        fxGeometryTypePane.replaceChildren(multiPlaneView)
    }

    /**
     * Unlike the edit view, only the item is passed to the child views, not a new-item flag.
     */
    override fun bindData() {
        super.bindData()

        val item = parameter.item

        zoneMarginView.bindData(item)
        multiPlaneView.bindData(item)
    }
}
