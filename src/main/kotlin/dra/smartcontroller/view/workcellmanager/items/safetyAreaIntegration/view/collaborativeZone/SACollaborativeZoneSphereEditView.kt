/*
 * Edits a collaborative-zone sphere by adding four sub-editors to the generic sphere editor: valid
 * space in the geometry pane, and TCP limits, safety stop modes and dynamic-zone enable in the
 * parameter pane. Each lifecycle hook first runs the parent's version and then hands the same step
 * to every sub-editor. Binding gives each sub-editor the edited item through the interface it
 * handles. Observables are joined into one list, and the pre-save checks run as a chain. A new
 * item is the parent's sphere copied with the sub-editors' values.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.add
import tornadofx.find

class SACollaborativeZoneSphereEditView : AbstractSphereEditView<CollaborativeZoneSphere>() {
    // The robot category of the edited item is passed on to the parameter views
    private val tcpRobotLimitsEditView: TcpRobotLimitsEditView = find(TcpRobotLimitsEditView::robotCategory to parameter.type.category)
    /**
     * These initializers read parameter while the view is being constructed, so the parameter must
     * already be set when the view is created.
     */
    private val safetyStopModesEditView: SafetyStopModesEditView = find(SafetyStopModesEditView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableEditView: DynamicZoneEnableEditView = find()
    private val validSpaceEditView: ValidSpaceEditView = find()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // Adding the valid-space editor before the parent fills the pane places it ahead of the
        // parent's geometry controls.
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The parent's version is not called, so the parameter pane holds only these three views, in
     * this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(safetyStopModesEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast throws ClassCastException unless the item implements that interface, so the
        // item must implement all four.
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item as HasSafetyStopMode, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    /**
     * The parent's observables come first, then each sub-editor's in the order the sub-editors are
     * bound.
     */
    override fun observables(): List<ObservableValue<*>> = super.observables() +
            validSpaceEditView.observables() +
            tcpRobotLimitsEditView.observables() +
            safetyStopModesEditView.observables() +
            dynamicZoneEnableEditView.observables()

    /**
     * The checks stop at the first false, so any sub-editor after a failing check never runs its
     * own check.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CollaborativeZoneSphere): Boolean {
        if (!super.onBeforeSave(isNew, item)) {
            return false
        } // if

        if (!validSpaceEditView.onBeforeSave(isNew, item as HasValidSpace)) {
            return false
        } // if

        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item as HasTcpRobotLimit)) {
            return false
        } // if

        if (!safetyStopModesEditView.onBeforeSave(isNew, item as HasSafetyStopMode)) {
            return false
        } // if

        return dynamicZoneEnableEditView.onBeforeSave(isNew, item as HasDynamicZone)
    }

    /**
     * The geometry comes from the parent's new sphere. Both safety I/O fields come from the
     * dynamic-zone editor, and the stop modes and TCP limits are converted by their own editors.
     */
    override fun buildNewItem(): CollaborativeZoneSphere {
        return super.buildNewItem().copy(
                validSpace = validSpaceEditView.validSpace.value,
                safetyIo = dynamicZoneEnableEditView.safetyIo.value,
                insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
                safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
                tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    } // buildNewItem()
}
