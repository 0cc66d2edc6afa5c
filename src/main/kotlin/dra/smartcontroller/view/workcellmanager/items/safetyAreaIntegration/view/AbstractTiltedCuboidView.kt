/*
 * Displays a tilted cuboid safety area inside the container tab using a zone margin view and a
 * tilted cuboid view. The margin view is added to the property pane, and the cuboid view replaces
 * the geometry type pane's contents. After the base bindings run, both views are bound to the same
 * tab item.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsTiltedCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.SafetyAreaIntegrationContainerTabView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.TiltedCuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ZoneMarginView

import javafx.scene.Parent

import tornadofx.find
import tornadofx.replaceChildren

abstract class AbstractTiltedCuboidView<T>(
) : SafetyAreaIntegrationContainerTabView<T>() where T : SafetyAreaWorkcellItem, T : IsTiltedCuboid {

    private val zoneMarginView: ZoneMarginView = find()
    private val tiltedCuboidView: TiltedCuboidView = find()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(zoneMarginView)

        fxGeometryTypePane.replaceChildren(tiltedCuboidView)
    }

    override fun bindData() {
        super.bindData()

        // The item is used as T directly, without the unchecked cast the edit view needs.
        val item: T = parameter.item
        zoneMarginView.bindData(item)
        tiltedCuboidView.bindData(item)
    }

}
