/*
 * Read-only display for cuboid-shaped safety-area items. It places a zone-margin view in the
 * geometry property pane and a cuboid view in the type pane, then binds both to the parameter's
 * item after the parent's binding.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.SafetyAreaIntegrationContainerTabView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.CuboidView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ZoneMarginView

import javafx.scene.Parent

import tornadofx.find
import tornadofx.replaceChildren

abstract class AbstractCuboidView<T>: SafetyAreaIntegrationContainerTabView<T>()
    where T : SafetyAreaWorkcellItem, T : IsCuboid {
    private val zoneMarginView = find<ZoneMarginView>()
    private val cuboidView = find<CuboidView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        with(fxGeometryPropertyPane) {
            add(zoneMarginView)
        }

        // The cuboid view replaces everything already in the type pane.
        fxGeometryTypePane.replaceChildren(cuboidView)
    }

    override fun bindData() {
        super.bindData()

        val items = parameter.item

        // Unlike the edit screen, these views get only the item, with no isNew flag.
        zoneMarginView.bindData(items)
        cuboidView.bindData(items)
    }
}
