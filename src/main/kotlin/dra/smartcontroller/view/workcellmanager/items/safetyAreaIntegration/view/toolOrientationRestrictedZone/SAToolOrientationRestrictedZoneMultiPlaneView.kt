/*
 * Edits a multi-plane tool-orientation restricted zone by adding three sub-views, all found in
 * this view's scope, to the panes built by the base multi-plane view. The valid-space view goes in
 * the geometry pane, and the TCP direction limit and dynamic zone views go in the parameter pane.
 * Binding passes the edited item to each sub-view. Enabling the zone depends on the dynamic zone
 * check.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneView
import javafx.scene.Parent
import tornadofx.find

class SAToolOrientationRestrictedZoneMultiPlaneView : AbstractMultiPlaneView<ToolOrientationRestrictedZoneMultiPlane>() {

    /**
     * The view is given the robot category from the parameter's type when it is looked up.
     */
    private val tcpDirectionLimitView =
        find(
            TcpDirectionLimitView::class, scope,
            TcpDirectionLimitView::robotCategory to parameter.type.category
        )

    private val dynamicZoneEnableView = find<DynamicZoneEnableView>(scope)
    private val validSpaceView = find<ValidSpaceView>(scope)

    /**
     * The valid-space view is placed before whatever the base class adds to this pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * No base-class content is added to the parameter pane, only these two views.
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

    private suspend fun validate(item: ToolOrientationRestrictedZoneMultiPlane): Boolean {
        return dynamicZoneEnableView.validate(item as HasDynamicZone)
    }

    /**
     * Disabling always succeeds, while enabling succeeds only if the dynamic zone check passes.
     */
    override suspend fun onBeforeEnable(
            item: ToolOrientationRestrictedZoneMultiPlane,
            enable: Boolean,
            isPopup: Boolean
    ): Boolean {
        return if(enable) {
            validate(item)
        } else {
            true
        }
    }
}
