/*
 * Edits a local collision sensitivity setting zone sphere by adding four sub-views to the generic
 * sphere editor: valid space, priority options, TCP robot limits and dynamic zone enable. The
 * valid space view goes into the geometry pane, and the other three go into the parameter pane.
 * Binding, change observation, item building and pre-save checks each run the base sphere logic
 * first. They then pass to the sub-views in the same fixed order. Each sub-view sees the item only
 * through its capability interface.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereEditView
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import tornadofx.find

class SALocalCollisionSensitivitySettingZoneSphereEditView :
    AbstractSphereEditView<LocalCollisionSensitivitySettingZoneSphere>() {
    private val validSpaceEditView = find<ValidSpaceEditView>()

    private val priorityOptionEditView = find<PriorityOptionEditView>()

    // The limits view needs the robot category of the edited item
    private val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(
        TcpRobotLimitsEditView::robotCategory to parameter.type.category
    )

    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()

    /**
     * The valid space view is added before the base sphere controls, so it comes ahead of them in
     * the pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent): Unit = with(fxGeometryPropertyPane) {
        add(validSpaceEditView)

        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Super is not called, so the parameter pane gets only these three views, in this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent): Unit = with(fxParameterPropertyPane) {
        add(priorityOptionEditView)
        add(tcpRobotLimitsEditView)
        add(dynamicZoneEnableEditView)
    }
    /**
     * Super binds the sphere fields first. Each cast then throws ClassCastException if the item
     * does not implement that interface.
     */
    override fun bindData(): Unit = with(parameter) {
        super.bindData()

        validSpaceEditView.bindData(item as HasValidSpace, isNew)
        priorityOptionEditView.bindData(item as HasPriorityOption, isNew)
        tcpRobotLimitsEditView.bindData(item as HasTcpRobotLimit, isNew)
        dynamicZoneEnableEditView.bindData(item as HasDynamicZone, isNew)
    }

    /**
     * Joins the base observables with those of every sub-view into one list, so a change in any of
     * them is included.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
            validSpaceEditView.observables() +
            priorityOptionEditView.observables() +
            tcpRobotLimitsEditView.observables() +
            dynamicZoneEnableEditView.observables()
    }

    /**
     * Super builds the sphere geometry. The copy below overlays the sub-view values and keeps the
     * other fields as the base set them.
     */
    override fun buildNewItem(): LocalCollisionSensitivitySettingZoneSphere {
        val sphere = super.buildNewItem()

        // Values are read from the sub-view properties at the moment the item is built.
        val space = validSpaceEditView.validSpace.value
        val priorityEnable = priorityOptionEditView.priorityEnable.value
        val overrideEnable = priorityOptionEditView.overrideEnable.value

        val port = dynamicZoneEnableEditView.safetyIo.value
        val outputPort = dynamicZoneEnableEditView.insideZoneDetectionIo.value

        return sphere.copy(
            validSpace = space,
            priorityEnable = priorityEnable,
            overrideEnable = overrideEnable,
            safetyIo = port,
            insideZoneDetectionIo = outputPort,
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    /**
     * The checks short-circuit. For example, if the priority option check returns false, the TCP
     * limits and dynamic zone checks never run and the save is refused.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: LocalCollisionSensitivitySettingZoneSphere): Boolean {
        if (!super.onBeforeSave(isNew, item)) return false
        if (!validSpaceEditView.onBeforeSave(isNew, item as HasValidSpace)) return false
        if (!priorityOptionEditView.onBeforeSave(isNew, item as HasPriorityOption)) return false
        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item as HasTcpRobotLimit)) return false
        return dynamicZoneEnableEditView.onBeforeSave(isNew, item as HasDynamicZone)
    }
}
