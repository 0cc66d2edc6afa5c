/*
 * Edits a crushing-prevention-zone cylinder by extending the shared cylinder editor with five
 * sub-editors. A valid-space editor goes in the geometry pane. TCP limits, safety stop modes and
 * dynamic-zone enabling go in the parameter pane, and joint speed limits in the advanced pane.
 * Each lifecycle step calls the base class first and then the sub-editors: binding, collecting
 * observables, building the item and checking before save.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find

class SACrushingPreventionZoneCylinderEditView :
    AbstractCylinderEditView<CrushingPreventionZoneCylinder>() {
    /**
     * Three sub-editors are looked up with the category of parameter.type, so the limit and
     * stop-mode choices they show depend on that robot category. This reads parameter while the
     * view is being constructed.
     */
    private val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(
        TcpRobotLimitsEditView::robotCategory to parameter.type.category
    )
    private val safetyStopModesEditView = find<SafetyStopModesEditView>(
        SafetyStopModesEditView::robotCategory to parameter.type.category
    )
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()
    private val jointSpeedLimitsEditView = find<JointSpeedLimitsEditView>(
        JointSpeedLimitsEditView::robotCategory to parameter.type.category
    )
    private val validSpaceEditView = find<ValidSpaceEditView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        with(fxGeometryPropertyPane) {
            // The valid-space editor is added before the base class fills the pane, so it comes
            // ahead of the inherited geometry fields.
            add(validSpaceEditView)
        }
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        // Unlike the geometry pane, super is not called here, so this method adds only these three
        // editors.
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

    override fun bindData() {
        super.bindData()

        // Each cast requires parameter.item to implement the named interface, and a failed cast
        // throws ClassCastException. The same item and the same isNew flag go to every sub-editor.
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item as HasSafetyStopMode, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
        jointSpeedLimitsEditView.bindData(parameter.item as HasJointSpeedLimit, parameter.isNew)
    }

    /**
     * Joins the base observables with those of every sub-editor in a fixed order. A sub-editor
     * left out of this sum has its values missing from the returned list.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
                validSpaceEditView.observables() +
                tcpRobotLimitsEditView.observables() +
                safetyStopModesEditView.observables() +
                dynamicZoneEnableEditView.observables() +
                jointSpeedLimitsEditView.observables()
    }

    override fun buildNewItem(): CrushingPreventionZoneCylinder {
        // super.buildNewItem() supplies the base cylinder fields, and copy replaces only the
        // fields named here. The dynamic-zone editor fills two fields: safetyIo becomes the input
        // port and insideZoneDetectionIo becomes the output port.
        return super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value,
            safetyIoInputPort = dynamicZoneEnableEditView.safetyIo.value,
            safetyIoOutputPort = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            jointSpeedLimits = jointSpeedLimitsEditView.toJointSpeedLimits(),
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: CrushingPreventionZoneCylinder): Boolean {
        // Because && short-circuits, the checks run one after another in this order. Once a check
        // returns false, none of the later sub-editors' onBeforeSave calls run and the result is
        // false.
        return super.onBeforeSave(isNew, item) &&
                validSpaceEditView.onBeforeSave(isNew, item) &&
                tcpRobotLimitsEditView.onBeforeSave(isNew, item) &&
                safetyStopModesEditView.onBeforeSave(isNew, item) &&
                dynamicZoneEnableEditView.onBeforeSave(isNew, item) &&
                jointSpeedLimitsEditView.onBeforeSave(isNew, item)
    }
}
