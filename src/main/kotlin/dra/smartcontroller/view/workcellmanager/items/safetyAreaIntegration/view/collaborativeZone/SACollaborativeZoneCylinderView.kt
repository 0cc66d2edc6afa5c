/*
 * Builds the editor view for a collaborative-zone cylinder by adding sub-views to the panes of the
 * base cylinder view. The sub-views are looked up once, when the view is constructed. bindData
 * connects each one to the same item, cast to the interface it edits. Turning the zone on requires
 * validation to pass first.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderView

import javafx.scene.Parent

import tornadofx.find

class SACollaborativeZoneCylinderView() : AbstractCylinderView<CollaborativeZoneCylinder>() {
    /**
     * The robot category is read from parameter.type during construction, so parameter must
     * already be available.
     */
    private val tcpRobotLimitsView = find<TcpRobotLimitsView>(TcpRobotLimitsView::robotCategory to parameter.type.category)
    private val safetyStopModesView = find<SafetyStopModesView>(SafetyStopModesView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()
    private val validSpaceView = find<ValidSpaceView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid-space view goes in ahead of the base cylinder's own geometry content.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * super is not called, so this pane holds only these three views.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(safetyStopModesView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        // The base binding runs first; each cast below throws ClassCastException if the item lacks
        // that interface.
        super.bindData()
        validSpaceView.bindData(parameter.item as HasValidSpace)
        tcpRobotLimitsView.bindData(parameter.item as HasTcpRobotLimit)
        safetyStopModesView.bindData(parameter.item as HasSafetyStopMode)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    }

    private suspend fun validate(item: CollaborativeZoneCylinder): Boolean {
        // Checks stop at the first failure, so the dynamic-zone check runs only when the TCP
        // limits pass.
        if (!tcpRobotLimitsView.validate(item))
            return false

        return dynamicZoneEnableView.validate(item)
    }

    override suspend fun onBeforeEnable(item: CollaborativeZoneCylinder, enable: Boolean, isPopup: Boolean): Boolean {
        // Only enabling is checked; disabling always proceeds.
        return if (enable)
            validate(item)
        else
            true
    }
}
