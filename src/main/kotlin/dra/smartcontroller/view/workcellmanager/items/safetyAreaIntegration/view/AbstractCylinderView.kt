/*
 * Shows a cylinder-shaped safety-area item on top of the shared container tab view. It puts a
 * zone-margin view into the property pane and a cylinder view into the geometry type pane. It then
 * binds both views to the same item, with no new-item flag, unlike the edit view.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasZoneMargin
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCylinder
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.SafetyAreaIntegrationContainerTabView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.CylinderView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ZoneMarginView

import javafx.scene.Parent

import tornadofx.replaceChildren

abstract class AbstractCylinderView<T> :
    SafetyAreaIntegrationContainerTabView<T>() where T : SafetyAreaWorkcellItem, T : IsCylinder {
    private val zoneMarginView: ZoneMarginView = find()
    private val cylinderView: CylinderView = find()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(zoneMarginView)
        fxGeometryTypePane.replaceChildren(cylinderView)
    }

    override fun bindData() {
        // The base data is bound first. After that, the item is cast to the interface that each
        // child view needs.
        super.bindData()
        (parameter.item as SafetyAreaWorkcellItem).let {
            zoneMarginView.bindData(it as HasZoneMargin)
            cylinderView.bindData(it as IsCylinder)
        }
    }
}
