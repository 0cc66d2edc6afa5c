/*
 * Edit view for a tool-orientation restricted zone shaped as a tilted cuboid. It adds three
 * sub-editors to the base tilted-cuboid form: one for the valid space, one for the TCP direction
 * limit, and one for the dynamic-zone safety IO. Each stage calls the base class first and then
 * hands the same work to those sub-editors. This applies to binding the stored item, collecting
 * observables, building a new item and checking before save.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

class SAToolOrientationRestrictedZoneTiltedCuboidEditView : AbstractTiltedCuboidEditView<ToolOrientationRestrictedZoneTiltedCuboid>() {
    /**
     * The robot category from this view's own parameter is passed to the direction-limit editor
     * when it is created, so that parameter must already be set when this view is built.
     */
    private val tcpDirectionLimitEditView = find<TcpDirectionLimitEditView>(TcpDirectionLimitEditView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()
    private val validSpaceEditView = find<ValidSpaceEditView>()

    /**
     * The valid-space editor is added before the super call, so it sits above the inherited cuboid
     * geometry fields.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * This does not call super, so the pane holds only these two editors, in this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpDirectionLimitEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    /**
     * Each sub-editor casts the same item to its own interface, so an item missing any of these
     * interfaces fails here with an exception.
     */
    override fun bindData() {
        super.bindData()
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        tcpDirectionLimitEditView.bindData(parameter.item as HasTcpDirectionLimit, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    /**
     * The lists are joined, so a change in any sub-editor shows up wherever the base view's
     * observables are watched.
     */
    override fun observables(): List<ObservableValue<*>> = super.observables() +
            validSpaceEditView.observables() +
            tcpDirectionLimitEditView.observables() +
            dynamicZoneEnableEditView.observables()

    override fun buildNewItem(): ToolOrientationRestrictedZoneTiltedCuboid {
        // The base cuboid is copied with four fields replaced. A null or wrongly typed selection
        // makes one of the casts below throw.
        val cuboid = super.buildNewItem()
        val validSpace = validSpaceEditView.validSpace.value as ValidSpace
        val tcpDirectionLimit = tcpDirectionLimitEditView.toTcpDirectionLimit()
        val safetyInputPort = dynamicZoneEnableEditView.safetyIo.value as SafetyIoInputPort
        val safetyOutputPort = dynamicZoneEnableEditView.insideZoneDetectionIo.value as SafetyIoOutputPort
        return cuboid.copy(
            validSpace = validSpace,
            tcpDirectionLimit = tcpDirectionLimit,
            safetyIoInputPort = safetyInputPort,
            safetyIoOutputPort = safetyOutputPort,
        )
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: ToolOrientationRestrictedZoneTiltedCuboid): Boolean {
        // The checks stop at the first editor that returns false, and the base checks run first.
        if (!super.onBeforeSave(isNew, item)) return false
        if (!validSpaceEditView.onBeforeSave(isNew, item)) return false
        if (!tcpDirectionLimitEditView.onBeforeSave(isNew, item)) return false
        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false
        return true
    }
}
