/*
 * Edits a collaborative-zone cylinder by combining the parent cylinder editor with four
 * sub-editors for valid space, TCP robot limits, safety stop modes and dynamic zone enable. The
 * sub-editors are created once at construction and placed into the geometry and parameter panes.
 * bindData loads them from the edited item, and buildNewItem reads them back into a copied item.
 * observables merges their watched values with the parent's, and onBeforeSave runs the parent
 * check and then each sub-editor's check in turn.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderEditView
import javafx.beans.value.ObservableValue
import javafx.scene.Parent

class SACollaborativeZoneCylinderEditView : AbstractCylinderEditView<CollaborativeZoneCylinder>() {

    private val tcpRobotLimitsEditView: TcpRobotLimitsEditView
    private val safetyStopModesEditView: SafetyStopModesEditView
    private val dynamicZoneEnableEditView: DynamicZoneEnableEditView
    private val validSpaceEditView: ValidSpaceEditView

    /**
     * The two limit editors receive the robot category from parameter.type.category, so parameter
     * must already be set when this view is constructed.
     */
    init {
        tcpRobotLimitsEditView = find(
            TcpRobotLimitsEditView::robotCategory to parameter.type.category
        )

        safetyStopModesEditView = find(
            SafetyStopModesEditView::robotCategory to parameter.type.category
        )

        dynamicZoneEnableEditView = find()

        validSpaceEditView = find()
    }

    /**
     * Valid space is added before the parent's geometry fields, so it appears first in the pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(safetyStopModesEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun bindData() {
        super.bindData()

        // Each cast of parameter.item throws ClassCastException unless the item implements that
        // interface; parameter.isNew is passed unchanged to every sub-editor.
        validSpaceEditView.bindData(parameter.item as HasValidSpace,  parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit,  parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item as HasSafetyStopMode,  parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone,  parameter.isNew)
    }

    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
                validSpaceEditView.observables() +
                tcpRobotLimitsEditView.observables() +
                safetyStopModesEditView.observables() +
                dynamicZoneEnableEditView.observables()
    }

    /**
     * Starts from the parent's built cylinder and overrides the zone fields; the dynamic zone
     * editor supplies both safety IOs, with safetyIo as input and insideZoneDetectionIo as output.
     */
    override fun buildNewItem(): CollaborativeZoneCylinder {
        return super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value,
            safetyIoInput = dynamicZoneEnableEditView.safetyIo.value,
            safetyIoOutput = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    /**
     * Checks run in order and stop at the first one that returns false, so later sub-editors are
     * not consulted once an earlier check fails.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CollaborativeZoneCylinder): Boolean {
        if(!super.onBeforeSave(isNew, item)) return false

        if(!validSpaceEditView.onBeforeSave(isNew, item as HasValidSpace)) return false

        if(!tcpRobotLimitsEditView.onBeforeSave(isNew, item as HasTcpRobotLimit)) return false

        if(!safetyStopModesEditView.onBeforeSave(isNew, item as HasSafetyStopMode)) return false

        return dynamicZoneEnableEditView.onBeforeSave(isNew, item as HasDynamicZone)
    }
}
