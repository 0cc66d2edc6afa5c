/*
 * Edits a sphere-shaped tool orientation restricted zone by adding valid-space, TCP direction
 * limit and dynamic zone sub-views to the sphere editor inherited from AbstractSphereEditView. The
 * three sub-views are looked up in the same scope when the view is constructed, placed into the
 * geometry and parameter panes, and then bound to the edited item in bindData. Their observables
 * are appended to the inherited ones. On save, buildNewItem copies the parent's sphere with values
 * read from the sub-views, and onBeforeSave lets each sub-view veto.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereEditView

import javafx.scene.Parent

import tornadofx.find

class SAToolOrientationRestrictedZoneSphereEditView:
    AbstractSphereEditView<ToolOrientationRestrictedZoneSphere>() {

    /**
     * The robot category of the edited parameter's type is passed in as a view parameter, so
     * parameter.type must already be set when this view is constructed.
     */
    private val tcpDirectionLimitEditView = find<TcpDirectionLimitEditView>(
        scope, mapOf(
            TcpDirectionLimitEditView::robotCategory to parameter.type.category
        )
    )
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>(
        scope,
        null
    )

    private val validSpaceEditView = find<ValidSpaceEditView>(
        scope,
        null
    )

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid-space editor is added ahead of the inherited geometry controls.
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Unlike the geometry pane, the inherited builder is not called here.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpDirectionLimitEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast assumes the edited item implements that interface; otherwise a
        // ClassCastException is thrown.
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

    override fun observables() =
        super.observables()  +
                validSpaceEditView.observables() +
                tcpDirectionLimitEditView.observables() +
                dynamicZoneEnableEditView.observables()


    override fun buildNewItem(): ToolOrientationRestrictedZoneSphere {
        val item = super.buildNewItem()
        // copy keeps every sphere field the parent built and overwrites only these four; each as
        // cast throws if the sub-view property holds null or another subtype.
        return item.copy(
            validSpace = validSpaceEditView.validSpace.value as ValidSpace,
            tcpDirectionLimit = tcpDirectionLimitEditView.toTcpDirectionLimit(),
            safetyIo = dynamicZoneEnableEditView.safetyIo.value as SafetyIoInputPort,
            isInsideZoneSafetyIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value as SafetyIoOutputPort
        )
    }


    // Each sub-view is asked in turn; the first refusal stops the save.
    override suspend fun onBeforeSave(
        isNew: Boolean,
        item: ToolOrientationRestrictedZoneSphere
    ): Boolean {
        // The parent's check always runs first, even when a sub-view would refuse.
        val superResult = super.onBeforeSave(isNew, item)

        return when {
            superResult == false -> false

            // The branches are tried in order, so if this returns false, neither the TCP limit
            // check nor the dynamic zone check is run.
            validSpaceEditView.onBeforeSave(isNew, item) == false ->
                false

            tcpDirectionLimitEditView.onBeforeSave(isNew, item) == false ->
                false

            dynamicZoneEnableEditView.onBeforeSave(isNew, item) == false ->
                false

            else -> true
        }
    }

}
