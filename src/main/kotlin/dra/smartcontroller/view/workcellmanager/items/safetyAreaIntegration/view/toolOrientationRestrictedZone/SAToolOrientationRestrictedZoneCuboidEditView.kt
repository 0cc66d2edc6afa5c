/*
 * Edit view for a ToolOrientationRestrictedZoneCuboid that extends the shared cuboid editor with
 * three sub-views: valid space, TCP direction limit and dynamic zone enable. The sub-views are
 * created in init from the same scope, placed into the geometry and parameter panes, and then
 * bound to the edited item. Their observables are merged with the base list. Their values are
 * folded into the item built by the base class, and their save checks run after the base check in
 * a fixed order.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find

class SAToolOrientationRestrictedZoneCuboidEditView :
    AbstractCuboidEditView<ToolOrientationRestrictedZoneCuboid>() {

    private val tcpDirectionLimitEditView: TcpDirectionLimitEditView
    private val dynamicZoneEnableEditView: DynamicZoneEnableEditView
    private val validSpaceEditView: ValidSpaceEditView

    init {
        // Only the direction-limit sub-view gets an extra parameter, the robot category read from
        // this view's parameter, so parameter must already be readable during init.
        tcpDirectionLimitEditView = find(
            TcpDirectionLimitEditView::class, scope,
            mapOf(
                TcpDirectionLimitEditView::robotCategory
                    to parameter.type.category
            )
        )
        dynamicZoneEnableEditView = find(DynamicZoneEnableEditView::class, scope)
        validSpaceEditView = find(ValidSpaceEditView::class, scope)
    }

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid-space view is added before super runs, so it precedes whatever the base class
        // adds to the same pane.
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * super is not called here, so this override contributes only these two sub-views to the
     * parameter pane.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpDirectionLimitEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun bindData() {
        // Base fields are bound first, then each sub-view receives the same item cast to the
        // interface it edits; a cast fails with ClassCastException if the item lacks that
        // interface.
        super.bindData()
        validSpaceEditView.bindData(
            parameter.item as HasValidSpace,
            parameter.isNew
        )
        tcpDirectionLimitEditView.bindData(
            parameter.item as HasTcpDirectionLimit,
            parameter.isNew
        )
        dynamicZoneEnableEditView.bindData(
            parameter.item as HasDynamicZone,
            parameter.isNew
        )
    }

    override fun observables(): List<ObservableValue<*>> {
        // The list keeps binding order: base first, then valid space, direction limit and dynamic
        // zone.
        return (super.observables()
            + validSpaceEditView.observables()
            + tcpDirectionLimitEditView.observables()
            + dynamicZoneEnableEditView.observables())
    }

    override fun buildNewItem(): ToolOrientationRestrictedZoneCuboid {
        // The base class builds the cuboid, and copy replaces only these four fields with the
        // sub-views' current values, keeping every other field from the base result.
        val item = super.buildNewItem()

        val validSpace = validSpaceEditView.validSpace.value
        val tcpDirectionLimit = tcpDirectionLimitEditView.toTcpDirectionLimit()
        val safetyIo = dynamicZoneEnableEditView.safetyIo.value
        val insideZoneDetectionIo =
            dynamicZoneEnableEditView.insideZoneDetectionIo.value

        return item.copy(
            validSpace = validSpace,
            tcpDirectionLimit = tcpDirectionLimit,
            safetyIo = safetyIo,
            insideZoneDetectionIo = insideZoneDetectionIo
        )
    }

    override suspend fun onBeforeSave(
        isNew: Boolean,
        item: ToolOrientationRestrictedZoneCuboid
    ): Boolean {
        // Checks run in order and stop at the first false, so the later sub-views' onBeforeSave is
        // never called; the dynamic-zone result becomes the final answer.
        super.onBeforeSave(isNew, item).let {
            if (!it) return false
        }
        validSpaceEditView.onBeforeSave(isNew, item as HasValidSpace).let {
            if (!it) return false
        }
        tcpDirectionLimitEditView.onBeforeSave(isNew, item as HasTcpDirectionLimit)
            .let {
                if (!it) return false
            }
        return dynamicZoneEnableEditView.onBeforeSave(isNew, item as HasDynamicZone)
    }
}
