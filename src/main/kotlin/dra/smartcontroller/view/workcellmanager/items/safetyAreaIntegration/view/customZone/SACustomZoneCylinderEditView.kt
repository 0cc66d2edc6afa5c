/*
 * Edits a custom-zone cylinder safety area by adding a set of geometry and safety-parameter
 * sub-editors to the shared cylinder editor base. Each sub-editor is placed in one of four panes
 * and takes part in loading the item (bindData), change tracking (observables), building the saved
 * item (buildNewItem) and the pre-save checks (onBeforeSave). The import sub-editor lists the
 * other cylinder items and, when one is picked, copies its geometry and matching parameters into
 * these editors through onImport, which ends by calling onBind.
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
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCylinder
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneCylinder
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
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

/**
 * Editor for CustomZoneCylinder items, built on AbstractCylinderEditView, which supplies
 * zoneMarginEditView, cylinderEditView and parameter.
 */
class SACustomZoneCylinderEditView : AbstractCylinderEditView<CustomZoneCylinder>() {

    /**
     * The import sub-view is given two callbacks: onWorkcellItems supplies the items it can import
     * from, and onImport receives the item the user chose.
     */
    private val importGeometryAndParametersEditView: ImportGeometryAndParametersEditView = find(
            ImportGeometryAndParametersEditView::onWorkcellItems to ::onWorkcellItems,
            ImportGeometryAndParametersEditView::onImport to ::onImport
    )
    private val validSpaceEditView: ValidSpaceEditView = find()
    private val priorityOptionEditView: PriorityOptionEditView = find()
    /**
     * This property reads priorityOptionEditView.priorityEnable while it is being built, so it
     * must stay declared below priorityOptionEditView. Kotlin runs property initializers in
     * declaration order, so the priority view would not exist yet otherwise.
     */
    private val collaborativeZoneOptionEditView: CollaborativeZoneOptionEditView =
            find(CollaborativeZoneOptionEditView::enableHighPriority to priorityOptionEditView.priorityEnable)
    /**
     * The robot category comes from parameter.type.category, so parameter must already be set when
     * this view is constructed. The same category is passed to the safety stop, TCP direction,
     * joint speed and joint angle views below.
     */
    private val tcpRobotLimitsEditView: TcpRobotLimitsEditView =
            find(TcpRobotLimitsEditView::robotCategory to parameter.type.category)
    private val safetyStopModesEditView: SafetyStopModesEditView =
            find(SafetyStopModesEditView::robotCategory to parameter.type.category)
    private val tcpDirectionLimitEditView: TcpDirectionLimitEditView =
            find(TcpDirectionLimitEditView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableEditView: DynamicZoneEnableEditView = find()
    private val jointSpeedLimitsEditView: JointSpeedLimitsEditView =
            find(JointSpeedLimitsEditView::robotCategory to parameter.type.category)
    private val jointAngleLimitsEditView: JointAngleLimitsEditView =
            find(JointAngleLimitsEditView::robotCategory to parameter.type.category)

    /**
     * Keeps only IsCylinder items and drops the one being edited, matched by id. Example: from A
     * (cylinder, id 1), B (not a cylinder) and C (the edited cylinder, id 3), only A is returned.
     * The cast throws if parameter.item is not a CustomZoneCylinder.
     */
    private suspend fun onWorkcellItems(): List<WorkcellItem> {
        return io.engine.workCellManager.all().filter { it is IsCylinder }
            .filter { it.id != (parameter.item as CustomZoneCylinder).id }
    }

    /**
     * Copies values from the chosen item into the sub-editors with isNew = false. The casts to
     * IsCylinder and HasZoneMargin throw if the item lacks either type. The remaining parameter
     * groups are copied only when the item has the matching capability, and the rest are left as
     * they were.
     */
    private fun onImport(otherItem: WorkcellItem) {
        val cylinder = otherItem as IsCylinder

        // Zone margin and cylinder geometry are copied on every import.
        zoneMarginEditView.bindData(cylinder as HasZoneMargin, isNew = false)
        cylinderEditView.bindData(cylinder, isNew = false)

        if (otherItem is HasValidSpace) {
            validSpaceEditView.bindData(otherItem as HasValidSpace, isNew = false)
        }
        if (otherItem is HasPriorityOption) {
            // The flag is set before bindData so the priority view can tell an import apart from a
            // normal load.
            priorityOptionEditView.customZoneImport = true
            priorityOptionEditView.bindData(otherItem as HasPriorityOption, isNew = false)
        }
        // A collaborative or crushing-prevention source turns the collaborative option on directly
        // instead of binding it. Otherwise the option is bound only when the source has its own
        // value.
        if (otherItem is IsCollaborativeZone || otherItem is IsCrushingPreventionZone) {
            collaborativeZoneOptionEditView.collaborativeZoneOption.value = true
        }
        else if (otherItem is HasCollaborativeZoneOption) {
            collaborativeZoneOptionEditView.bindData(otherItem as HasCollaborativeZoneOption, isNew = false)
        }
        if (otherItem is HasTcpRobotLimit) {
            (otherItem as HasTcpRobotLimit).tcpRobotLimits
                    .forEach {
                        // Each limit category is written to a fixed slot: FORCE 0, POWER 1, SPEED
                        // 2, MOMENTUM 3, COLLISION 4, SPEED_REDUCTION_RATIO 5. For example, a
                        // SPEED limit with enable = true sets importedEnable[2] to true.
                        // Categories outside these six are ignored.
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
                            else -> {
                            }
                        }
                    }
            // This binds the edited item, not the imported one. The imported values reach the view
            // only through the importedEnable and importedOverride arrays filled above, so the
            // arrays must be filled first. The flag is raised only for the length of this call.
            tcpRobotLimitsEditView.customZoneImport = true
            tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, isNew = false)
            tcpRobotLimitsEditView.customZoneImport = false
        }
        if (otherItem is HasSafetyStopMode) {
            safetyStopModesEditView.bindData(otherItem as HasSafetyStopMode, isNew = false)
        }
        if (otherItem is HasTcpDirectionLimit) {
            tcpDirectionLimitEditView.bindData(otherItem as HasTcpDirectionLimit, isNew = false)
        }
        if (otherItem is HasDynamicZone) {
            dynamicZoneEnableEditView.bindData(otherItem as HasDynamicZone, isNew = false)
        }
        if (otherItem is HasJointSpeedLimit) {
            jointSpeedLimitsEditView.bindData(otherItem as HasJointSpeedLimit, isNew = false)
        }
        if (otherItem is HasJointAngleLimit) {
            jointAngleLimitsEditView.bindData(otherItem as HasJointAngleLimit, isNew = false)
        }
        // Runs only after every imported value has been applied to the sub-editors.
        onBind()
    }

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid-space control is added ahead of the geometry controls that the base class
        // adds.
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Controls in the main parameter pane. The joint limits are placed in the advanced pane
     * instead.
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
     * Loads the edited item into each sub-view after the base class binds its own controls. Every
     * cast assumes that CustomZoneCylinder implements each of these interfaces.
     */
    override fun bindData() {
        super.bindData()

        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        priorityOptionEditView.bindData(parameter.item as HasPriorityOption, parameter.isNew)
        collaborativeZoneOptionEditView.bindData(
                parameter.item as HasCollaborativeZoneOption,
                parameter.isNew
        )
        // Clears the per-category values left over from an earlier import, so a fresh load does
        // not reuse them.
        tcpRobotLimitsEditView.resetImportedEnable()
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item as HasSafetyStopMode, parameter.isNew)
        tcpDirectionLimitEditView.bindData(
                parameter.item as HasTcpDirectionLimit,
                parameter.isNew
        )
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
        jointSpeedLimitsEditView.bindData(parameter.item as HasJointSpeedLimit, parameter.isNew)
        jointAngleLimitsEditView.bindData(parameter.item as HasJointAngleLimit, parameter.isNew)
    }

    /**
     * Combines the base observables with those of every sub-view. Any new sub-view must be added
     * here, or its edits will not be tracked.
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
     * The base class builds the cylinder geometry, and copy then overwrites the zone and safety
     * fields with the current sub-view values. Margin and shape come from the base, and all other
     * fields are filled in here.
     */
    override fun buildNewItem(): CustomZoneCylinder {
        val newItem = super.buildNewItem()

        val validSpace = validSpaceEditView.validSpace.value
        val priorityEnable = priorityOptionEditView.priorityEnable.value
        val collaborativeZoneOption = collaborativeZoneOptionEditView.collaborativeZoneOption.value
        val overrideEnable = priorityOptionEditView.overrideEnable.value
        val safetyIo = dynamicZoneEnableEditView.safetyIo.value
        val insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value

        return newItem.copy(
            validSpace = validSpace,
            priorityEnable = priorityEnable,
            overrideEnable = overrideEnable,
            safetyIo = safetyIo,
            insideZoneDetectionIo = insideZoneDetectionIo,
            collaborativeZoneOption = collaborativeZoneOption,
            tcpDirectionLimit = tcpDirectionLimitEditView.toTcpDirectionLimit(),
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            jointSpeedLimits = jointSpeedLimitsEditView.toJointSpeedLimits(),
            jointAngleLimits = jointAngleLimitsEditView.toJointAngleLimits(),
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    /**
     * Runs the checks in a fixed order and returns false at the first one that fails. Later
     * sub-views are not checked once an earlier check has failed. The base check runs first.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CustomZoneCylinder): Boolean {
        if (!super.onBeforeSave(isNew, item)) return false

        if (!validSpaceEditView.onBeforeSave(isNew, item)) return false
        if (!priorityOptionEditView.onBeforeSave(isNew, item)) return false
        if (!collaborativeZoneOptionEditView.onBeforeSave(isNew, item)) return false
        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item)) return false
        if (!safetyStopModesEditView.onBeforeSave(isNew, item)) return false
        if (!tcpDirectionLimitEditView.onBeforeSave(isNew, item)) return false
        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false
        if (!jointSpeedLimitsEditView.onBeforeSave(isNew, item)) return false
        if (!jointAngleLimitsEditView.onBeforeSave(isNew, item)) return false

        return true
    }
}
