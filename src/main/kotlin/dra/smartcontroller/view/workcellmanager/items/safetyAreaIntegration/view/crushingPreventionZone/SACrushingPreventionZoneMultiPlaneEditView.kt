/*
 * Edits a multi-plane crushing prevention zone by adding five sub-views to the shared multi-plane
 * editor: valid space, TCP robot limits, safety stop modes, dynamic zone enable and joint speed
 * limits. Each override runs the same step across these sub-views: it lays them out, binds them to
 * the item, collects their observables, reads their values into a new item and validates them.
 * Most overrides call the base class first, so its own state comes before the sub-views.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneEditView
import javafx.beans.value.ObservableValue
import javafx.scene.Parent

class SACrushingPreventionZoneMultiPlaneEditView : AbstractMultiPlaneEditView<CrushingPreventionZoneMultiPlane>() {

    /**
     * Three sub-views are looked up with the robot category of parameter.type, so their contents
     * can depend on that category. The dynamic zone and valid space views take no parameters.
     */
    private val tcpRobotLimitsEditView: TcpRobotLimitsEditView = find(TcpRobotLimitsEditView::robotCategory to parameter.type.category)
    private val safetyStopModesEditView: SafetyStopModesEditView = find(SafetyStopModesEditView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableEditView: DynamicZoneEnableEditView = find()
    private val jointSpeedLimitsEditView: JointSpeedLimitsEditView = find(JointSpeedLimitsEditView::robotCategory to parameter.type.category)
    private val validSpaceEditView: ValidSpaceEditView = find()

    /**
     * The valid-space editor is added before the super call, so it comes before anything the base
     * class adds to this pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * No super call is made here, so this pane holds only these three sub-views, in this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        with(fxParameterPropertyPane) {
            add(tcpRobotLimitsEditView)
            add(safetyStopModesEditView)
            add(dynamicZoneEnableEditView)
        }
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        with(fxParameterAdvancedPropertyPane) {
            add(jointSpeedLimitsEditView)
        }
    }

    /**
     * The item is cast to each interface a sub-view edits. A cast throws if the item does not
     * implement that interface. Every sub-view also receives parameter.isNew.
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
     * The lists are joined in sub-view order, starting with the base observables. Duplicates are
     * kept.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() + validSpaceEditView.observables() + tcpRobotLimitsEditView.observables() + safetyStopModesEditView.observables() + dynamicZoneEnableEditView.observables() + jointSpeedLimitsEditView.observables()
    }

    /**
     * Starts from the base item and replaces only these fields through copy. Both the safety IO
     * input and output ports come from the dynamic zone view. An unchecked cast of a null or
     * mismatched value throws.
     */
    override fun buildNewItem(): CrushingPreventionZoneMultiPlane {
        return super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value as ValidSpace,
            safetyIoInputPort = dynamicZoneEnableEditView.safetyIo.value as SafetyIoInputPort,
            safetyIoOutputPort = dynamicZoneEnableEditView.insideZoneDetectionIo.value as SafetyIoOutputPort,
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            jointSpeedLimits = jointSpeedLimitsEditView.toJointSpeedLimits(),
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    /**
     * Checks run in order and stop at the first false. For example, if the safety stop modes check
     * fails, the dynamic zone and joint speed checks are skipped and false is returned.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CrushingPreventionZoneMultiPlane): Boolean {
        if (!super.onBeforeSave(isNew, item)) return false
        if (!validSpaceEditView.onBeforeSave(isNew, item)) return false
        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item)) return false
        if (!safetyStopModesEditView.onBeforeSave(isNew, item)) return false
        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false
        if (!jointSpeedLimitsEditView.onBeforeSave(isNew, item)) return false
        return true
    }
}
