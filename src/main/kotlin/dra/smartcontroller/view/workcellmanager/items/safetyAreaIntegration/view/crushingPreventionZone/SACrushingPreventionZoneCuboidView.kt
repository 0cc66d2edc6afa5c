/*
 * Builds the property editor for a cuboid crushing-prevention zone out of sub-views for valid
 * space, TCP limits, safety stop modes, dynamic zone enabling and joint speed limits. Each
 * sub-view goes into the geometry, parameter or advanced pane. Each is then bound to the same
 * edited item, seen through a different capability interface. Before the zone is switched on,
 * three of the sub-views validate the item in turn, and enabling is refused at the first failure.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidView
import javafx.scene.Parent

class SACrushingPreventionZoneCuboidView : AbstractCuboidView<CrushingPreventionZoneCuboid>() {
	/**
	 * The TCP limits, safety stop modes and joint speed limits views are looked up with the robot
	 * category of the edited parameter's type as an argument.
	 */
	private val tcpRobotLimitsView = find<TcpRobotLimitsView>(
		TcpRobotLimitsView::robotCategory to this.parameter.type.category)
	private val safetyStopModesView = find<SafetyStopModesView>(
		SafetyStopModesView::robotCategory to this.parameter.type.category)
	private val dynamicZoneEnableView = find<DynamicZoneEnableView>()
	private val jointSpeedLimitsView = find<JointSpeedLimitsView>(
		JointSpeedLimitsView::robotCategory to this.parameter.type.category)
	private val validSpaceView = find<ValidSpaceView>()

	override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
		// Valid space is added before calling super, so it sits ahead of whatever the base class
		// adds to this pane.
		fxGeometryPropertyPane.add(validSpaceView)
		super.buildGeometryPropertyPane(fxGeometryPropertyPane)
	}

	/**
	 * Unlike the geometry pane, super is not called here.
	 */
	override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
		fxParameterPropertyPane.add(tcpRobotLimitsView)
		fxParameterPropertyPane.add(safetyStopModesView)
		fxParameterPropertyPane.add(dynamicZoneEnableView)
	}

	override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
		fxParameterAdvancedPropertyPane.add(jointSpeedLimitsView)
	}

	override fun bindData() {
		// Super binds first. The same item is then cast to each interface, and a cast throws
		// ClassCastException if the item lacks that interface.
		super.bindData()
		validSpaceView.bindData(this.parameter.item as HasValidSpace)
		tcpRobotLimitsView.bindData(this.parameter.item as HasTcpRobotLimit)
		safetyStopModesView.bindData(this.parameter.item as HasSafetyStopMode)
		dynamicZoneEnableView.bindData(this.parameter.item as HasDynamicZone)
		jointSpeedLimitsView.bindData(this.parameter.item as HasJointSpeedLimit)
	}

	/**
	 * Checks run in this order and stop at the first false. Safety stop modes and valid space are
	 * not checked here.
	 */
	private suspend fun validate(item: CrushingPreventionZoneCuboid): Boolean {
		if (!tcpRobotLimitsView.validate(item)) return false
		if (!dynamicZoneEnableView.validate(item)) return false
		if (!jointSpeedLimitsView.validate(item)) return false
		return true
	}

	override suspend fun onBeforeEnable(item: CrushingPreventionZoneCuboid, enable: Boolean, isPopup: Boolean): Boolean {
		// Disabling skips validation and always returns true. Only enabling requires validate to
		// pass.
		if (enable && !validate(item)) return false
		return true
	}
}
