/*
 * Editor view for a sphere-shaped tool orientation restricted zone, built on the shared sphere
 * view. It adds a valid-space editor to the geometry pane and TCP direction limit and dynamic-zone
 * editors to the parameter pane. It binds each sub-view to the edited item and lets enabling go
 * ahead only when the dynamic-zone view's check passes.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereView

import javafx.scene.Parent

import tornadofx.find

class SAToolOrientationRestrictedZoneSphereView : AbstractSphereView<ToolOrientationRestrictedZoneSphere>() {
    /**
     * The robot category from the view parameter is passed in so this sub-view is looked up for
     * that category.
     */
    private val tcpDirectionLimitView = find<TcpDirectionLimitView>(
        TcpDirectionLimitView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()
    private val validSpaceView = find<ValidSpaceView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceView)

        // The valid-space view is added before the base sphere controls, so it sits above them in
        // the pane.
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Without a super call, the base parameter content is not built, and these two views fill the
     * pane.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpDirectionLimitView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        super.bindData()

        // Each cast assumes the item implements the interface; if it does not, a
        // ClassCastException is thrown.
        validSpaceView.bindData(parameter.item as HasValidSpace)
        tcpDirectionLimitView.bindData(parameter.item as HasTcpDirectionLimit)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    }

    /**
     * Only the dynamic-zone settings are checked; the valid-space and TCP direction views take no
     * part.
     */
    private suspend fun validate(item: ToolOrientationRestrictedZoneSphere): Boolean {
        return dynamicZoneEnableView.validate(item)
    }

    // Only enabling needs validation; disabling is always allowed.
    override suspend fun onBeforeEnable(item: ToolOrientationRestrictedZoneSphere, enable: Boolean, isPopup: Boolean): Boolean {
        if (enable) {
            return validate(item)
        }
        return true
    }
}
