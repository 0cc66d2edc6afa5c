/*
 * Builds the property editor for a multi-plane collaborative zone on top of
 * AbstractMultiPlaneView, using four sub-views obtained through tornadofx find. The sub-views are
 * created with the view, placed into the geometry and parameter panes, and then bound to the
 * parameter's item in bindData. Enabling the zone depends on validation by the TCP limit and
 * dynamic-zone sub-views, checked in that order.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneView
import javafx.scene.Parent
import tornadofx.find

class SACollaborativeZoneMultiPlaneView :
    AbstractMultiPlaneView<CollaborativeZoneMultiPlane>() {

    /**
     * The robot category is read from parameter.type while this field initializes, so parameter
     * must already hold a value at construction.
     */
    private val tcpRobotLimitsView =
        find<TcpRobotLimitsView>(
            mapOf(TcpRobotLimitsView::robotCategory to parameter.type.category)
        )

    private val safetyStopModesView =
        find<SafetyStopModesView>(
            mapOf(SafetyStopModesView::robotCategory to parameter.type.category)
        )

    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()

    private val validSpaceView = find<ValidSpaceView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid-space view is added before the base class fills the pane, so it comes first
        // among the children.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The base implementation is not called here; the pane gets these three sub-views in this
     * order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(safetyStopModesView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        // Base binding runs first, then every sub-view is bound to the same item.
        super.bindData()

        parameter.apply {
            validSpaceView.bindData(item)
            tcpRobotLimitsView.bindData(item)
            safetyStopModesView.bindData(item)
            dynamicZoneEnableView.bindData(item)
        }
    }

    /**
     * Returns at the first failing check, so dynamicZoneEnableView is skipped when the TCP limits
     * fail; safety stop modes and valid space are not checked here.
     */
    suspend fun validate(item: CollaborativeZoneMultiPlane): Boolean {

        tcpRobotLimitsView.apply {
            if (!validate(item)) return false
        }

        dynamicZoneEnableView.apply {
            if (!validate(item)) return false
        }

        return true
    }

    /**
     * Disabling passes without checks; only enabling runs validate.
     */
    override suspend fun onBeforeEnable(item: CollaborativeZoneMultiPlane, enable: Boolean, isPopup: Boolean): Boolean {
        return if (enable) validate(item) else true
    }
}
