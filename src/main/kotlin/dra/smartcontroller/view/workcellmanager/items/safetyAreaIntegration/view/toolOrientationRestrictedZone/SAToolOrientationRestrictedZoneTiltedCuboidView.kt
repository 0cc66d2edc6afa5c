/*
 * Edits a tilted cuboid tool orientation restricted zone by adding valid space, TCP direction
 * limit and dynamic zone editors to the base tilted cuboid view. The editors are looked up in the
 * inherited scope at construction, then bound to the edited item after the base binding. Enabling
 * the zone is gated by the dynamic zone editor's check, and disabling it never is.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidView

import javafx.scene.Parent

import tornadofx.find

class SAToolOrientationRestrictedZoneTiltedCuboidView :  AbstractTiltedCuboidView<ToolOrientationRestrictedZoneTiltedCuboid>() {
    /**
     * The robot category is read from the inherited parameter and passed into the lookup, so
     * parameter must already be set when this initializer runs.
     */
    private val tcpDirectionLimitView : TcpDirectionLimitView = find(TcpDirectionLimitView::class, scope, mapOf(
        TcpDirectionLimitView::robotCategory to parameter.type.category
    ))
    private val dynamicZoneEnableView : DynamicZoneEnableView = find(DynamicZoneEnableView::class, scope)
    private val validSpaceView : ValidSpaceView = find(ValidSpaceView::class, scope)

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // Added before the base content, so the valid space editor comes first in the pane.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpDirectionLimitView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast throws ClassCastException unless the edited item implements that interface.
        validSpaceView.bindData(parameter.item as HasValidSpace)
        tcpDirectionLimitView.bindData(parameter.item as HasTcpDirectionLimit)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    }

    private suspend fun validate(item : ToolOrientationRestrictedZoneTiltedCuboid) : Boolean {
        if (!dynamicZoneEnableView.validate(item)) return false
        return true
    }

    override suspend fun onBeforeEnable(item: ToolOrientationRestrictedZoneTiltedCuboid, enable: Boolean, isPopup: Boolean): Boolean {
        // Turning the zone off always passes, and turning it on passes only if validate returns
        // true.
        return if (enable) validate(item) else true
    }
}
