/*
 * Edits a collaborative-zone tilted cuboid by adding valid-space, TCP-limit, safety-stop-mode and
 * dynamic-zone subviews to the base tilted-cuboid view's panes. Each subview is fetched from this
 * view's scope, and the TCP-limit and stop-mode views also receive the robot category. bindData
 * binds the base view first, then binds each subview to the same item. Enabling the zone is
 * allowed only after the TCP-limit and dynamic-zone subviews both validate.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidView

import javafx.scene.Parent

import tornadofx.find

class SACollaborativeZoneTiltedCuboidView : AbstractTiltedCuboidView<CollaborativeZoneTiltedCuboid>() {

    /**
     * The robot category comes from parameter.type, so the limits and stop modes shown depend on
     * the robot type.
     */
    private val tcpRobotLimitsView: TcpRobotLimitsView = find(TcpRobotLimitsView::class, scope, mapOf(
        TcpRobotLimitsView::robotCategory to parameter.type.category,
    ))

    private val safetyStopModesView: SafetyStopModesView = find(SafetyStopModesView::class, scope, mapOf(
        SafetyStopModesView::robotCategory to parameter.type.category,
    ))

    private val dynamicZoneEnableView: DynamicZoneEnableView = find(DynamicZoneEnableView::class, scope)

    private val validSpaceView: ValidSpaceView = find(ValidSpaceView::class, scope)

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // Adding before the super call places the valid-space view ahead of the base geometry
        // content.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Super is not called here, so this pane holds only these three subviews.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(safetyStopModesView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast requires parameter.item to implement that interface; otherwise it throws
        // ClassCastException.
        validSpaceView.bindData(item = parameter.item as HasValidSpace)
        tcpRobotLimitsView.bindData(item = parameter.item as HasTcpRobotLimit)
        safetyStopModesView.bindData(item = parameter.item as HasSafetyStopMode)
        dynamicZoneEnableView.bindData(item = parameter.item as HasDynamicZone)
    }

    private suspend fun validate(item: CollaborativeZoneTiltedCuboid): Boolean {
        // The checks stop at the first failure, so dynamic-zone validation runs only if the TCP
        // limits pass.
        if (!tcpRobotLimitsView.validate(item)) return false
        if (!dynamicZoneEnableView.validate(item)) return false

        return true
    }

    /**
     * Turning the zone off is never blocked; only enabling it runs validation.
     */
    override suspend fun onBeforeEnable(item: CollaborativeZoneTiltedCuboid, enable: Boolean, isPopup: Boolean): Boolean {
        if (enable) {
            // validate
            return validate(item)
        }

        return true
    }
}
