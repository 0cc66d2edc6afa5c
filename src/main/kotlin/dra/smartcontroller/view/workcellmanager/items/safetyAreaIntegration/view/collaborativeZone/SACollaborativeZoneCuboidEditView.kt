/*
 * Edits a collaborative-zone cuboid by combining the base cuboid editor with four child edit
 * views: valid space, TCP robot limits, safety stop modes and dynamic zone enable. Each hook
 * passes through to the matching base-class hook and to the children in a fixed order. bindData
 * gives the children the current item and its new-item flag. observables merges their observable
 * values, buildNewItem copies their current values into the item the base builds, and onBeforeSave
 * needs every check to pass.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

class SACollaborativeZoneCuboidEditView : AbstractCuboidEditView<CollaborativeZoneCuboid>() {

    /**
     * Both views are looked up with the robot category of the parameter's type, so the limits and
     * stop-mode choices follow the robot being configured.
     */
    private val tcpRobotLimitsEditView: TcpRobotLimitsEditView =
        find(TcpRobotLimitsEditView::robotCategory to parameter.type.category)
    private val safetyStopModesEditView: SafetyStopModesEditView =
        find(SafetyStopModesEditView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()
    private val validSpaceEditView = find<ValidSpaceEditView>()

    /**
     * The valid-space view is added before the base geometry content, so it appears above it in
     * the pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * This does not call super, so only these three child views fill the parameter pane, in this
     * order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(safetyStopModesEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    /**
     * The base binds first, then each child receives the same item and isNew flag.
     */
    override fun bindData() {
        super.bindData()
        validSpaceEditView.bindData(parameter.item, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item, parameter.isNew)
    }

    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
                validSpaceEditView.observables() +
                tcpRobotLimitsEditView.observables() +
                safetyStopModesEditView.observables() +
                dynamicZoneEnableEditView.observables()
    }

    /**
     * Starts from the cuboid the base builds and overwrites five fields. The safety IO becomes
     * inputPort and the inside-zone detection IO becomes outputPort.
     */
    override fun buildNewItem(): CollaborativeZoneCuboid {
        return super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value,
            inputPort = dynamicZoneEnableEditView.safetyIo.value,
            outputPort = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    /**
     * The && chain stops at the first false result. For example, if the valid-space check fails,
     * the three later child checks never run and the save is refused.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CollaborativeZoneCuboid): Boolean {
        return super.onBeforeSave(isNew, item) &&
                validSpaceEditView.onBeforeSave(isNew, item) &&
                tcpRobotLimitsEditView.onBeforeSave(isNew, item) &&
                safetyStopModesEditView.onBeforeSave(isNew, item) &&
                dynamicZoneEnableEditView.onBeforeSave(isNew, item)
    }
}
