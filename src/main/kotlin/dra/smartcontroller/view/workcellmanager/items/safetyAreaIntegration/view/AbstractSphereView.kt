/*
 * Read-only tab for sphere-shaped safety-area items. It adds a zone-margin view to the property
 * pane and makes a sphere view the only content of the geometry-type pane. Both views show the
 * tab's parameter item.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasZoneMargin
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.SafetyAreaIntegrationContainerTabView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.SphereView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ZoneMarginView

import javafx.scene.Parent

import tornadofx.find
import tornadofx.replaceChildren

abstract class AbstractSphereView<T>: SafetyAreaIntegrationContainerTabView<T>()
        where T : SafetyAreaWorkcellItem, T : IsSphere {

    private val zoneMarginView = find<ZoneMarginView>()

    private val sphereView = find<SphereView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(zoneMarginView)
        fxGeometryTypePane.replaceChildren(sphereView)
    }

    /**
     * The base binding runs first, then both views are bound to the same item, cast once to each
     * interface.
     */
    override fun bindData() {
        super.bindData()
        with(parameter.item) {
            zoneMarginView.bindData(this as HasZoneMargin)
            sphereView.bindData(this as IsSphere)
        }
    }
}
