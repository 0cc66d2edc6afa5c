/*
 * Builds the property editor for a tool-orientation-restricted cuboid zone by adding valid-space,
 * TCP-direction-limit and dynamic-zone sub-views to the panes that the cuboid base view supplies.
 * bindData runs the base binding first, then binds each sub-view to the same item cast to the
 * matching interface. Enabling is gated on the dynamic-zone check, while disabling always passes.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidView

import javafx.scene.Parent

class SAToolOrientationRestrictedZoneCuboidView : AbstractCuboidView<ToolOrientationRestrictedZoneCuboid>() {

    /**
     * parameter is read while this field is initialized, so it must already be set when this view
     * is constructed.
     */
    private val tcpDirectionLimitView = find<TcpDirectionLimitView>(
        TcpDirectionLimitView::robotCategory to parameter.type.category
    )
    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()
    private val validSpaceView = find<ValidSpaceView>()
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // Added before calling super, so the valid space controls come ahead of the base class's
        // geometry controls.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * There is no super call here, so this pane holds only these two parameter views.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpDirectionLimitView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast throws ClassCastException if the item does not implement that interface.
        validSpaceView.bindData(parameter.item as HasValidSpace)
        tcpDirectionLimitView.bindData(parameter.item as HasTcpDirectionLimit)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    }

    // Only the dynamic zone settings are checked before enabling
    private suspend fun validate(item: ToolOrientationRestrictedZoneCuboid): Boolean {
        val valid =
            dynamicZoneEnableView.validate(item as HasDynamicZone)
        // Yields valid unchanged: a failed dynamic zone check gives false.
        return when (!valid) {
            true -> false
            else -> true
        }
    }

    /**
     * When enable is false, no check runs and the result is true.
     */
    override suspend fun onBeforeEnable(item: ToolOrientationRestrictedZoneCuboid, enable: Boolean, isPopup: Boolean) =
        if (enable) validate(item) else true
}
