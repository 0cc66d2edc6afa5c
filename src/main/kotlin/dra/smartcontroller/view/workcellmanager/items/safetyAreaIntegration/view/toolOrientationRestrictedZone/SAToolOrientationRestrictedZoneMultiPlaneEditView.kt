/*
 * Edits a multi-plane tool orientation restricted zone by extending the shared multi-plane editor
 * with three sub-editors: valid space, TCP direction limit and dynamic zone enable. Each
 * sub-editor is placed in a pane, bound to the item being edited, and contributes its observables.
 * Its values are merged into the built item, and it gets a veto before saving.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find

class SAToolOrientationRestrictedZoneMultiPlaneEditView : AbstractMultiPlaneEditView<ToolOrientationRestrictedZoneMultiPlane>() {

    private val tcpDirectionLimitEditView: TcpDirectionLimitEditView =
        find(TcpDirectionLimitEditView::class, scope, mapOf(TcpDirectionLimitEditView::robotCategory to parameter.type.category))
    private val dynamicZoneEnableEditView: DynamicZoneEnableEditView = find()
    private val validSpaceEditView: ValidSpaceEditView = find()

    /**
     * The valid space editor is added before the base geometry content is built.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) = fxGeometryPropertyPane.run {
        add(validSpaceEditView)
        super.buildGeometryPropertyPane(this)
    }

    /**
     * Super is not called here, so this override adds only these two editors.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) = fxParameterPropertyPane.run {
        add(tcpDirectionLimitEditView)
        add(dynamicZoneEnableEditView)
    }

    override fun bindData() {
        super.bindData()
        // The item must implement each of these interfaces, or the cast throws ClassCastException.
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        tcpDirectionLimitEditView.bindData(parameter.item as HasTcpDirectionLimit, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    /**
     * The lists are concatenated, so the observables of the base view and all three sub-editors
     * are included.
     */
    override fun observables(): List<ObservableValue<*>> = super.observables() +
            validSpaceEditView.observables() +
            tcpDirectionLimitEditView.observables() +
            dynamicZoneEnableEditView.observables()

    override fun buildNewItem(): ToolOrientationRestrictedZoneMultiPlane {
        val plane = super.buildNewItem()
        val space = validSpaceEditView.validSpace.value
        val limit = tcpDirectionLimitEditView.toTcpDirectionLimit()
        val port = dynamicZoneEnableEditView.safetyIo.value
        val output = dynamicZoneEnableEditView.insideZoneDetectionIo.value
        // The copy keeps every field from the base build and replaces only these four.
        return plane.copy(
            validSpace = space,
            tcpDirectionLimit = limit,
            safetyIoInputPort = port,
            safetyIoOutputPort = output
        )
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: ToolOrientationRestrictedZoneMultiPlane): Boolean {
        // Checks run in order and stop at the first false, so later sub-editors are not asked once
        // an earlier one rejects the save.
        if(!super.onBeforeSave(isNew, item)) return false
        if(!validSpaceEditView.onBeforeSave(isNew, item)) return false
        if(!tcpDirectionLimitEditView.onBeforeSave(isNew, item)) return false
        if(!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false
        return true
    }
}
