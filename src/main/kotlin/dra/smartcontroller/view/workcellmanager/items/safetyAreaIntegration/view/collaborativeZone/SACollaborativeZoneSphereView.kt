/*
 * Shows a collaborative-zone sphere by extending the generic sphere view with a valid-space
 * geometry editor and three parameter editors. Each editor is obtained through find when this view
 * is constructed, placed into a pane by the build overrides, then bound to the same item in
 * bindData. Turning the zone on is allowed only if validate succeeds.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereView
import javafx.scene.Parent
import tornadofx.find

class SACollaborativeZoneSphereView :
    AbstractSphereView<CollaborativeZoneSphere>() {

    /**
     * The TCP-limit and stop-mode editors both get the robot category from parameter.type as a
     * find parameter, so parameter must already be set when this view is constructed.
     */
    private val tcpRobotLimitsView: TcpRobotLimitsView = find(mapOf(TcpRobotLimitsView::robotCategory to parameter.type.category))
    private val safetyStopModesView: SafetyStopModesView = find(mapOf(SafetyStopModesView::robotCategory to parameter.type.category))
    private val dynamicZoneEnableView: DynamicZoneEnableView = find()
    private val validSpaceView: ValidSpaceView = find()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid-space editor is added before the base class adds its own sphere fields.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * There is no super call, so the parameter pane holds only these three editors.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(safetyStopModesView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast assumes the item implements that interface; if it does not, the cast throws
        // ClassCastException.
        validSpaceView.bindData(parameter.item as HasValidSpace)
        tcpRobotLimitsView.bindData(parameter.item as HasTcpRobotLimit)
        safetyStopModesView.bindData(parameter.item as HasSafetyStopMode)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    }

    /**
     * Returns false at the first failed check. Safety stop modes and valid space are not checked
     * here.
     */
    internal suspend fun validate(item: CollaborativeZoneSphere) : Boolean {

        if(!tcpRobotLimitsView.validate(item as HasTcpRobotLimit)) {
            return false
        }

        return if(!dynamicZoneEnableView.validate(item as HasDynamicZone)) {
            false
        }
        else {
            true
        }
    }

    override suspend fun onBeforeEnable(
        item: CollaborativeZoneSphere,
        enable: Boolean,
        isPopup: Boolean
    ): Boolean {

        // Turning the zone off is never blocked; turning it on returns the result of validate.
        return if (enable) validate(item) else true
    }
}
