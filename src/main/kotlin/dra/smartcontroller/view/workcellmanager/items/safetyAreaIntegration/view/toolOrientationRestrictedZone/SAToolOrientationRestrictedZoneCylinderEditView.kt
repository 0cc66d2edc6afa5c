/*
 * Edits a cylinder-shaped tool orientation restricted zone by extending the shared cylinder editor
 * with three sub-editors. The valid space editor goes in the geometry pane, and the TCP direction
 * limit and dynamic zone editors go in the parameter pane. Each stage (binding, observing,
 * building, saving) runs the base cylinder logic first and then passes the same work to the
 * sub-editors.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

class SAToolOrientationRestrictedZoneCylinderEditView : AbstractCylinderEditView<ToolOrientationRestrictedZoneCylinder>() {

    /**
     * This runs as a field initializer, so `parameter` must already be resolvable when the view is
     * constructed; its robot category is passed to the TCP limit editor.
     */
    private val tcpDirectionLimitEditView =
        find<TcpDirectionLimitEditView>(TcpDirectionLimitEditView::robotCategory to parameter.type.category)

    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()

    private val validSpaceEditView = find<ValidSpaceEditView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // Adding this before the super call puts the valid space editor ahead of the base cylinder
        // geometry controls among the pane's children.
        fxGeometryPropertyPane.add(validSpaceEditView)

        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpDirectionLimitEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun bindData() {
        super.bindData()

        // Each cast throws ClassCastException if the bound item lacks that interface.
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        tcpDirectionLimitEditView.bindData(parameter.item as HasTcpDirectionLimit, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    /**
     * Merges the base observables with those of all three sub-editors.
     */
    override fun observables(): List<ObservableValue<*>> =
        super.observables() + validSpaceEditView.observables() +
                tcpDirectionLimitEditView.observables() + dynamicZoneEnableEditView.observables()

    override fun buildNewItem(): ToolOrientationRestrictedZoneCylinder {
        val cylinder = super.buildNewItem()

        // Keeps the base cylinder's geometry and replaces four fields; the safety input comes from
        // `safetyIo` and the safety output from `insideZoneDetectionIo`.
        return cylinder.copy(
            validSpace = validSpaceEditView.validSpace.value,
            tcpDirectionLimit = tcpDirectionLimitEditView.toTcpDirectionLimit(),
            safetyIoInput = dynamicZoneEnableEditView.safetyIo.value,
            safetyIoOutput = dynamicZoneEnableEditView.insideZoneDetectionIo.value
        )
    }

    override suspend fun onBeforeSave(
        isNew: Boolean, item: ToolOrientationRestrictedZoneCylinder
    ): Boolean {
        // The checks run in a fixed order, and the first false stops the save without running any
        // later check.
        if (!super.onBeforeSave(isNew, item)) return false

        if (!validSpaceEditView.onBeforeSave(isNew, item)) return false

        if (!tcpDirectionLimitEditView.onBeforeSave(isNew, item)) return false

        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false

        return true
    }
}
