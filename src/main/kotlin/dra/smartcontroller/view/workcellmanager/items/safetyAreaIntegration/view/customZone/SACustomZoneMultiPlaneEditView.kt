/*
 * Edits a custom-zone multi-plane safety item by combining the multi-plane base view with one
 * sub-view per parameter group. Every lifecycle step fans out to the sub-views in a fixed order.
 * bindData loads them, observables merges their watched values, buildNewItem reads them back into
 * a copy of the item, and onBeforeSave validates them one by one. Importing takes another path.
 * The import sub-view lists candidates through onWorkcellItems, and the chosen item is pushed
 * through onImport into each sub-view whose capability it has, after which onBind runs.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Category
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasCollaborativeZoneOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasZoneMargin
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCollaborativeZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCrushingPreventionZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ImportGeometryAndParametersEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.CollaborativeZoneOptionEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

class SACustomZoneMultiPlaneEditView : AbstractMultiPlaneEditView<CustomZoneMultiPlane>() {
    /**
     * The import sub-view gets two callbacks: one that supplies the selectable items and one that
     * receives the chosen item. Both are bound references to this instance, so the methods can
     * read parameter at call time.
     */
    private val importGeometryAndParametersEditView = find<ImportGeometryAndParametersEditView>(
        ImportGeometryAndParametersEditView::onWorkcellItems to this::onWorkcellItems,
        ImportGeometryAndParametersEditView::onImport to this::onImport
    )

    /**
     * Queries the engine's workcell manager and keeps only items that implement IsMultiPlane,
     * dropping the item being edited by matching id. The result is empty when no other multi-plane
     * item exists.
     */
    private suspend fun onWorkcellItems(): List<WorkcellItem> {
        return io.engine.workCellManager.all()
            .filter { it is IsMultiPlane }
            .filter { it.id != parameter.item.id }
    }

    private fun onImport(otherItem: WorkcellItem) {
        val item = otherItem as IsMultiPlane

        // Each import bind passes false as the second argument, whereas the regular bindData
        // passes parameter.isNew.
        zoneMarginEditView.bindData(item as HasZoneMargin, false)
        multiPlaneEditView.bindData(item, false)

        if (otherItem is HasValidSpace) validSpaceEditView.bindData(otherItem, false)
        // The customZoneImport flag on the priority sub-view is set to true before its bind.
        // Unlike the TCP flag further down, it is not set back here.
        if (otherItem is HasPriorityOption) {
            priorityOptionEditView.customZoneImport = true
            priorityOptionEditView.bindData(otherItem, false)
        }
        // Collaborative and crushing-prevention zones force the collaborative option on without
        // reading any value from them. Only other items that merely carry the option have it
        // bound.
        if (otherItem is IsCollaborativeZone || otherItem is IsCrushingPreventionZone) {
            collaborativeZoneOptionEditView.collaborativeZoneOption.value = true
        } else if (otherItem is HasCollaborativeZoneOption) {
            collaborativeZoneOptionEditView.bindData(otherItem, false)
        }
        // Each limit category is written to a fixed slot: FORCE 0, POWER 1, SPEED 2, MOMENTUM 3,
        // COLLISION 4, SPEED_REDUCTION_RATIO 5. For example, a POWER entry with enable true and
        // override false sets importedEnable[1] to true and importedOverride[1] to false. Any
        // other category is ignored, and a repeated category overwrites the earlier slot. Slots
        // the source lacks keep whatever they held before; bindData clears them.
        if (otherItem is HasTcpRobotLimit) {
            otherItem.tcpRobotLimits.forEach {
                when (it.category) {
                    Category.FORCE -> {
                        tcpRobotLimitsEditView.importedEnable[0] = it.enable
                        tcpRobotLimitsEditView.importedOverride[0] = it.override
                    }
                    Category.POWER -> {
                        tcpRobotLimitsEditView.importedEnable[1] = it.enable
                        tcpRobotLimitsEditView.importedOverride[1] = it.override
                    }
                    Category.SPEED -> {
                        tcpRobotLimitsEditView.importedEnable[2] = it.enable
                        tcpRobotLimitsEditView.importedOverride[2] = it.override
                    }
                    Category.MOMENTUM -> {
                        tcpRobotLimitsEditView.importedEnable[3] = it.enable
                        tcpRobotLimitsEditView.importedOverride[3] = it.override
                    }
                    Category.COLLISION -> {
                        tcpRobotLimitsEditView.importedEnable[4] = it.enable
                        tcpRobotLimitsEditView.importedOverride[4] = it.override
                    }
                    Category.SPEED_REDUCTION_RATIO -> {
                        tcpRobotLimitsEditView.importedEnable[5] = it.enable
                        tcpRobotLimitsEditView.importedOverride[5] = it.override
                    }
                    else -> {}
                }
            }
            // The sub-view is rebound to the item being edited, not to the source. The imported
            // values arrive only through the slot arrays, and this flag is raised just for the
            // duration of that bind.
            tcpRobotLimitsEditView.customZoneImport = true
            tcpRobotLimitsEditView.bindData(parameter.item, false)
            tcpRobotLimitsEditView.customZoneImport = false
        }
        // The remaining groups are bound only when the source has that capability. Otherwise the
        // sub-view keeps its current values.
        if (otherItem is HasSafetyStopMode) safetyStopModesEditView.bindData(otherItem, false)
        if (otherItem is HasTcpDirectionLimit) tcpDirectionLimitEditView.bindData(otherItem, false)
        if (otherItem is HasDynamicZone) dynamicZoneEnableEditView.bindData(otherItem, false)
        if (otherItem is HasJointSpeedLimit) jointSpeedLimitsEditView.bindData(otherItem, false)
        if (otherItem is HasJointAngleLimit) jointAngleLimitsEditView.bindData(otherItem, false)
        // onBind is called once, after every sub-view has taken its imported values.
        onBind()
    }

    /**
     * Property initializers run in textual order, and the later fields read earlier ones and
     * parameter while the view is constructed.
     */
    private val validSpaceEditView = find<ValidSpaceEditView>()

    private val priorityOptionEditView = find<PriorityOptionEditView>()

    /**
     * The collaborative view receives the priority view's priorityEnable property, so
     * priorityOptionEditView must be declared and initialized above this line.
     */
    private val collaborativeZoneOptionEditView = find<CollaborativeZoneOptionEditView>(
        CollaborativeZoneOptionEditView::enableHighPriority to priorityOptionEditView.priorityEnable
    )

    /**
     * This view and the safety-stop, direction and joint-limit views are each created with the
     * robot category taken from parameter.type.category.
     */
    private val tcpRobotLimitsEditView =
        find<TcpRobotLimitsEditView>(
            TcpRobotLimitsEditView::robotCategory to parameter.type.category
        )

    private val safetyStopModesEditView =
        find<SafetyStopModesEditView>(SafetyStopModesEditView::robotCategory to parameter.type.category)

    private val tcpDirectionLimitEditView =
        find<TcpDirectionLimitEditView>(TcpDirectionLimitEditView::robotCategory to parameter.type.category)

    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()

    private val jointSpeedLimitsEditView =
        find<JointSpeedLimitsEditView>(JointSpeedLimitsEditView::robotCategory to parameter.type.category)

    private val jointAngleLimitsEditView =
        find<JointAngleLimitsEditView>(JointAngleLimitsEditView::robotCategory to parameter.type.category)

    /**
     * The valid-space editor is added before the base class adds its own geometry content, so it
     * appears first in that pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The order of these calls is the order in which the parameter groups appear. The joint speed
     * and joint angle views are placed in the advanced parameter pane instead.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionEditView)
        fxParameterPropertyPane.add(collaborativeZoneOptionEditView)
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(safetyStopModesEditView)
        fxParameterPropertyPane.add(tcpDirectionLimitEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun buildGeometryAdvancedPropertyPane(fxGeometryAdvancedPropertyPane: Parent) {
        fxGeometryAdvancedPropertyPane.add(importGeometryAndParametersEditView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsEditView)
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsEditView)
    }

    /**
     * The base class binds first. The imported TCP slots are reset before the TCP view binds, so
     * values left over from an earlier import do not carry into a fresh bind.
     */
    override fun bindData() {
        super.bindData()
        validSpaceEditView.bindData(parameter.item, parameter.isNew)
        priorityOptionEditView.bindData(parameter.item, parameter.isNew)
        collaborativeZoneOptionEditView.bindData(parameter.item, parameter.isNew)
        tcpRobotLimitsEditView.resetImportedEnable()
        tcpRobotLimitsEditView.bindData(parameter.item, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item, parameter.isNew)
        tcpDirectionLimitEditView.bindData(parameter.item, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item, parameter.isNew)
        jointSpeedLimitsEditView.bindData(parameter.item, parameter.isNew)
        jointAngleLimitsEditView.bindData(parameter.item, parameter.isNew)
    }

    /**
     * The base observables are concatenated with those of every sub-view, including the two
     * advanced joint-limit views.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
                validSpaceEditView.observables() +
                priorityOptionEditView.observables() +
                collaborativeZoneOptionEditView.observables() +
                tcpRobotLimitsEditView.observables() +
                safetyStopModesEditView.observables() +
                tcpDirectionLimitEditView.observables() +
                dynamicZoneEnableEditView.observables() +
                jointSpeedLimitsEditView.observables() +
                jointAngleLimitsEditView.observables()
    }

    /**
     * The item built by the base class is copied, and every field owned by a sub-view is replaced.
     * Priority and dynamic-zone values are read directly from properties, while the limit groups
     * are converted by each view's own to… method.
     */
    override fun buildNewItem(): CustomZoneMultiPlane {
        return super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value,
            priorityEnable = priorityOptionEditView.priorityEnable.value,
            overrideEnable = priorityOptionEditView.overrideEnable.value,
            safetyIoInput = dynamicZoneEnableEditView.safetyIo.value,
            insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
            collaborativeZoneOption = collaborativeZoneOptionEditView.collaborativeZoneOption.value,
            tcpDirectionLimit = tcpDirectionLimitEditView.toTcpDirectionLimit(),
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            jointSpeedLimits = jointSpeedLimitsEditView.toJointSpeedLimits(),
            jointAngleLimits = jointAngleLimitsEditView.toJointAngleLimits(),
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    /**
     * The base check runs first, then each sub-view in the same order as bindData. The first one
     * that returns false stops the chain and rejects the save, so later validators are not
     * reached. True is returned only when all of them pass.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CustomZoneMultiPlane): Boolean {
        if (super<AbstractMultiPlaneEditView>.onBeforeSave(isNew, item).not()) return false
        if (validSpaceEditView.onBeforeSave(isNew, item).not()) return false
        if (priorityOptionEditView.onBeforeSave(isNew, item).not()) return false
        if (collaborativeZoneOptionEditView.onBeforeSave(isNew, item).not()) return false
        if (tcpRobotLimitsEditView.onBeforeSave(isNew, item).not()) return false
        if (safetyStopModesEditView.onBeforeSave(isNew, item).not()) return false
        if (tcpDirectionLimitEditView.onBeforeSave(isNew, item).not()) return false
        if (dynamicZoneEnableEditView.onBeforeSave(isNew, item).not()) return false
        if (jointSpeedLimitsEditView.onBeforeSave(isNew, item).not()) return false
        if (jointAngleLimitsEditView.onBeforeSave(isNew, item).not()) return false
        return true
    }
}
