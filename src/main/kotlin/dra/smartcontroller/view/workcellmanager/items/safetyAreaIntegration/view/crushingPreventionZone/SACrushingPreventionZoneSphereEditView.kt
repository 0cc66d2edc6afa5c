/*
 * Provides the edit form for a crushing-prevention sphere zone by extending the generic sphere
 * editor with five sub-editors, for valid space, TCP limits, safety stop modes, dynamic-zone IO
 * and joint speed limits. The sub-editors are created once with the view and placed into the
 * geometry, parameter and advanced panes. When data is bound, each sub-editor receives the same
 * edited item through the interface it handles. On save, the base sphere is rebuilt with the
 * sub-editors' values. The base checks and then each sub-editor's check must all pass before the
 * save goes ahead.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereEditView
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import tornadofx.add
import tornadofx.find

class SACrushingPreventionZoneSphereEditView : AbstractSphereEditView<CrushingPreventionZoneSphere>() {
    /**
     * The robot category comes from parameter.type.category, so parameter must already be
     * available when this view is constructed.
     */
    private val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(
        TcpRobotLimitsEditView::robotCategory to parameter.type.category
    )

    private val safetyStopModesEditView = find<SafetyStopModesEditView>(
        SafetyStopModesEditView::robotCategory to parameter.type.category
    )

    /**
     * Unlike the three limit and stop-mode editors, this editor and the valid-space editor are
     * found without a robotCategory argument.
     */
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()

    private val jointSpeedLimitsEditView = find<JointSpeedLimitsEditView>(
        JointSpeedLimitsEditView::robotCategory to parameter.type.category
    )

    private val validSpaceEditView = find<ValidSpaceEditView>()

    /**
     * The valid-space editor is added before super runs, so it sits ahead of whatever the base
     * view adds to this pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * super is not called, so this pane holds only these three editors, in this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(safetyStopModesEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsEditView)
    }

    /**
     * super.bindData runs first. Each sub-view then gets the same item cast to the interface it
     * edits, so the item must implement all five interfaces or the cast throws ClassCastException.
     */
    override fun bindData() {
        super.bindData()
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item as HasSafetyStopMode, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
        jointSpeedLimitsEditView.bindData(parameter.item as HasJointSpeedLimit, parameter.isNew)
    }

    /**
     * The base observables come first, followed by one group per sub-view in the same order as
     * bindData.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
                validSpaceEditView.observables() +
                tcpRobotLimitsEditView.observables() +
                safetyStopModesEditView.observables() +
                dynamicZoneEnableEditView.observables() +
                jointSpeedLimitsEditView.observables()
    }

    /**
     * Starts from the sphere the base view builds and overrides only the zone-specific fields.
     * Both IO values come from the dynamic-zone editor.
     */
    override fun buildNewItem(): CrushingPreventionZoneSphere =
        super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value,
            safetyIoInput = dynamicZoneEnableEditView.safetyIo.value,
            insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            jointSpeedLimits = jointSpeedLimitsEditView.toJointSpeedLimits(),
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits(),
        )

    /**
     * The checks run in sequence: super, valid space, TCP limits, stop modes, dynamic zone, joint
     * speeds. The first false ends the save, so if the stop-mode check fails, the dynamic-zone and
     * joint-speed editors are never asked.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CrushingPreventionZoneSphere): Boolean {
        if (!super.onBeforeSave(isNew, item)) {
            return false
        }

        if (!validSpaceEditView.onBeforeSave(isNew, item)) {
            return false
        }

        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item)) {
            return false
        }

        if (!safetyStopModesEditView.onBeforeSave(isNew, item)) {
            return false
        }

        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) {
            return false
        }

        if (!jointSpeedLimitsEditView.onBeforeSave(isNew, item)) {
            return false
        }

        return true
    }
}
