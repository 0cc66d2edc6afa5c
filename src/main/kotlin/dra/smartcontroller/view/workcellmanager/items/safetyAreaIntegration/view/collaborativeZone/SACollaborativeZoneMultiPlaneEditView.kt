/*
 * Provides the edit form for a collaborative zone multi-plane. It extends the generic multi-plane
 * editor with four sub-views for valid space, TCP limits, safety stop modes and dynamic zone
 * enable. The base class builds the panes and calls the hooks here. Each sub-view is bound to the
 * same item, adds its own observables, supplies fields to the built item and gets a veto before
 * saving.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find

class SACollaborativeZoneMultiPlaneEditView :
    AbstractMultiPlaneEditView<CollaborativeZoneMultiPlane>() {

    /**
     * The TCP limits and safety stop mode views are looked up through TornadoFX find, with the
     * robot category from parameter.type passed as a parameter.
     */
    private val tcpRobotLimitsEditView: TcpRobotLimitsEditView =
        find(TcpRobotLimitsEditView::robotCategory to parameter.type.category)

    private val safetyStopModesEditView: SafetyStopModesEditView =
        find(SafetyStopModesEditView::robotCategory to parameter.type.category)

    private val dynamicZoneEnableEditView: DynamicZoneEnableEditView =
        find()

    private val validSpaceEditView: ValidSpaceEditView =
        find()

    /**
     * The valid space view is added before the base class builds its part, so it sits first in the
     * geometry pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The base version is not called, so this pane holds only these three views, in this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(safetyStopModesEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    /**
     * Base bindings run first; then every sub-view gets the same item and new flag.
     */
    override fun bindData() {
        super.bindData()
        validSpaceEditView.bindData(parameter.item, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item, parameter.isNew)
    }

    /**
     * One list joins the base observables with each sub-view's, so an edit in any sub-view shows
     * up to whatever watches this list.
     */
    override fun observables(): List<ObservableValue<*>> =
        super.observables() +
                validSpaceEditView.observables() +
                tcpRobotLimitsEditView.observables() +
                safetyStopModesEditView.observables() +
                dynamicZoneEnableEditView.observables()

    /**
     * The base item is copied with values read from the sub-views at call time. The dynamic zone
     * view supplies both ports: safetyIo becomes the input and insideZoneDetectionIo the output.
     */
    override fun buildNewItem(): CollaborativeZoneMultiPlane {
        val item = super.buildNewItem()
        val validSpace = validSpaceEditView.validSpace.value
        val ioPort = dynamicZoneEnableEditView.safetyIo.value
        val outputPort = dynamicZoneEnableEditView.insideZoneDetectionIo.value
        return item.copy(
            validSpace = validSpace,
            safetyIoInput = ioPort,
            safetyIoOutput = outputPort,
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    /**
     * Checks run in a fixed order and stop at the first false. For example, if the TCP limits
     * check fails, the safety stop and dynamic zone checks never run.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CollaborativeZoneMultiPlane): Boolean {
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
        return true
    }

}
