/*
 * Builds the edit form for a collaborative zone tilted cuboid by adding four sub editors (valid
 * space, TCP robot limits, safety stop modes, dynamic zone enable) to the panes and steps of the
 * base tilted cuboid editor. All overrides except the parameter pane one call the base version and
 * then extend its pane, list, item or check with the sub editors. Data flows from parameter.item
 * into the sub editors on bind and back out through their values when a new item is built.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidEditView
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import tornadofx.add
import tornadofx.find

class SACollaborativeZoneTiltedCuboidEditView : AbstractTiltedCuboidEditView<CollaborativeZoneTiltedCuboid>() {

    /**
     * Both the TCP limits and stop modes editors get the robot category from parameter.type as a
     * view parameter, so parameter must already be set when this view is constructed.
     */
    private val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(
        mapOf(
            TcpRobotLimitsEditView::robotCategory to parameter.type.category
        )
    )

    private val safetyStopModesEditView = find<SafetyStopModesEditView>(
        mapOf(
            SafetyStopModesEditView::robotCategory to parameter.type.category
        )
    )

    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()

    private val validSpaceEditView = find<ValidSpaceEditView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // Adding the valid space editor before calling the base method places it ahead of the base
        // geometry controls in the pane.
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The base method is not called, so the parameter pane holds only these three sub editors, in
     * this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(safetyStopModesEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun bindData() {
        super.bindData()
        // The casts throw if the item lacks the interface; the isNew flag is passed alongside.
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item as HasSafetyStopMode, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    override fun observables(): List<ObservableValue<*>> {
        // The result is the base list followed by each sub editor's list; duplicates are not
        // removed.
        return super.observables() +
                validSpaceEditView.observables() +
                tcpRobotLimitsEditView.observables() +
                safetyStopModesEditView.observables() +
                dynamicZoneEnableEditView.observables()
    }

    override fun buildNewItem(): CollaborativeZoneTiltedCuboid {
        // copy keeps every base field and replaces only these five; both IO values come from the
        // dynamic zone editor.
        return super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value,
            safetyIo = dynamicZoneEnableEditView.safetyIo.value,
            insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    // Each sub view may veto the save; the first refusal stops the chain.
    override suspend fun onBeforeSave(isNew: Boolean, item: CollaborativeZoneTiltedCuboid): Boolean {
        // Base checks run first, so a base refusal skips all sub editor checks.
        if (!super.onBeforeSave(isNew, item)) return false
        if (!validSpaceEditView.onBeforeSave(isNew, item as HasValidSpace)) return false
        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item as HasTcpRobotLimit)) return false
        if (!safetyStopModesEditView.onBeforeSave(isNew, item as HasSafetyStopMode)) return false
        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item as HasDynamicZone)) return false
        return true
    }
}
