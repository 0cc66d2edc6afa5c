/*
 * Edits a custom-zone sphere safety area by extending the generic sphere editor with child edit
 * views for valid space, priority, the collaborative option, TCP limits, stop modes, direction
 * limit, dynamic zone and joint limits. bindData loads every child from the edited item,
 * observables joins their observable values, buildNewItem copies their current values into a new
 * CustomZoneSphere, and onBeforeSave asks each child in a fixed order. The import child calls back
 * into onWorkcellItems for candidate spheres and into onImport, which loads the chosen sphere's
 * values into the child views and then calls onBind.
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
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneSphere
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
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

/**
 * The type argument fixes the edited item to CustomZoneSphere, which buildNewItem returns and
 * onBeforeSave receives.
 */
class SACustomZoneSphereEditView: AbstractSphereEditView<CustomZoneSphere>() {
    /**
     * The import view is given this class's two callbacks: one to list import candidates and one
     * to apply the chosen item.
     */
    private val importGeometryAndParametersEditView =
        find<ImportGeometryAndParametersEditView>(
            ImportGeometryAndParametersEditView::onWorkcellItems to ::onWorkcellItems,
            ImportGeometryAndParametersEditView::onImport to ::onImport)

    private val validSpaceEditView = find<ValidSpaceEditView>()
    private val priorityOptionEditView = find<PriorityOptionEditView>()
    /**
     * Receives the priority view's priorityEnable property, so priorityOptionEditView must be
     * declared above this one; Kotlin initializes properties top to bottom, and the priority view
     * would not exist yet otherwise.
     */
    private val collaborativeZoneOptionEditView =
        find<CollaborativeZoneOptionEditView>(
            CollaborativeZoneOptionEditView::enableHighPriority to priorityOptionEditView.priorityEnable
        )
    /**
     * Each limit view below reads the robot category from parameter.type at construction, so
     * parameter must already be set when this view is created.
     */
    private val tcpRobotLimitsEditView =
        find<TcpRobotLimitsEditView>(
            TcpRobotLimitsEditView::robotCategory to parameter.type.category
        )
    private val safetyStopModesEditView =
        find<SafetyStopModesEditView>(
            SafetyStopModesEditView::robotCategory to parameter.type.category
        )
    private val tcpDirectionLimitEditView =
        find<TcpDirectionLimitEditView>(
            TcpDirectionLimitEditView::robotCategory to parameter.type.category
        )
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()
    private val jointSpeedLimitsEditView =
        find<JointSpeedLimitsEditView>(
            JointSpeedLimitsEditView::robotCategory to parameter.type.category
        )
    private val jointAngleLimitsEditView =
        find<JointAngleLimitsEditView>(
            JointAngleLimitsEditView::robotCategory to parameter.type.category
        )

    // Other spheres in the workcell that this zone can be imported from
    suspend fun onWorkcellItems(): List<WorkcellItem> {
        // Offers only sphere items and leaves out the zone being edited by matching ids: with
        // spheres of ids 3, 7 and 9 while editing 7, the list holds 3 and 9; the cast throws if
        // parameter.item is not a CustomZoneSphere.
        val workCellManager = io.engine.workCellManager
        return workCellManager.all()
            .filter { it is IsSphere }
            .filter { it.id != (parameter.item as CustomZoneSphere).id }
    }

    /**
     * Fills the child views from another sphere. The hard casts require the source to be both
     * IsSphere and HasZoneMargin; every later group is copied only when the source has that
     * capability, and groups it lacks keep their current values.
     */
    private fun onImport(otherItem: WorkcellItem) {
        val item = otherItem as IsSphere
        zoneMarginEditView.bindData(item as HasZoneMargin, false)
        sphereEditView.bindData(item, false)
        (otherItem as? HasValidSpace)?.let {
            validSpaceEditView.bindData(it, false)
        }
        (otherItem as? HasPriorityOption)?.let {
            // Raised before binding so the flag is already true while the priority view binds the
            // imported item.
            priorityOptionEditView.customZoneImport = true
            priorityOptionEditView.bindData(it, false)
        }
        // The first matching branch wins: a collaborative or crushing-prevention zone only forces
        // the option to true even if it also has HasCollaborativeZoneOption, and a source matching
        // neither branch leaves the option unchanged.
        when(otherItem) {
            is IsCollaborativeZone, is IsCrushingPreventionZone ->
                collaborativeZoneOptionEditView.collaborativeZoneOption.value = true
            is HasCollaborativeZoneOption ->
                collaborativeZoneOptionEditView.bindData(otherItem, false)
        }
        (otherItem as? HasTcpRobotLimit)?.let { item ->
            // Each category maps to a fixed slot in the imported enable/override lists
            item.tcpRobotLimits.forEach {
                // Slots run 0 to 5 in the order FORCE, POWER, SPEED, MOMENTUM, COLLISION,
                // SPEED_REDUCTION_RATIO; a POWER entry with enable true sets importedEnable[1] to
                // true, and slots with no matching entry keep whatever they held.
                when(it.category) {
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
                    else -> { }
                }
            }
            // The TCP view is rebound to the edited item, not the source, with the flag set and
            // the imported slots filled; lowering the flag afterward keeps later binds, such as
            // the one in bindData, from running in import mode.
            tcpRobotLimitsEditView.customZoneImport = true
            tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, false)
            tcpRobotLimitsEditView.customZoneImport = false
        }
        (otherItem as? HasSafetyStopMode)?.let {
            safetyStopModesEditView.bindData(it, false)
        }
        (otherItem as? HasTcpDirectionLimit)?.let {
            tcpDirectionLimitEditView.bindData(it, false)
        }
        (otherItem as? HasDynamicZone)?.let {
            dynamicZoneEnableEditView.bindData(it, false)
        }
        (otherItem as? HasJointSpeedLimit)?.let {
            jointSpeedLimitsEditView.bindData(it, false)
        }
        (otherItem as? HasJointAngleLimit)?.let {
            jointAngleLimitsEditView.bindData(it, false)
        }
        // Runs only after every child view has been loaded from the source item.
        onBind()
    }

    /**
     * The valid-space view is added before the base geometry content, so it appears above it in
     * the pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Views appear in this order; the joint limit views go to the advanced parameter pane instead.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionEditView)
        fxParameterPropertyPane.add(collaborativeZoneOptionEditView)
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(safetyStopModesEditView)
        fxParameterPropertyPane.add(tcpDirectionLimitEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    /**
     * The import control sits in the advanced geometry pane, apart from the basic sphere fields.
     */
    override fun buildGeometryAdvancedPropertyPane(fxGeometryAdvancedPropertyPane: Parent) {
        fxGeometryAdvancedPropertyPane.add(importGeometryAndParametersEditView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsEditView)
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsEditView)
    }

    /**
     * The base sphere fields are bound first, then each child with the same item and the same
     * isNew flag; the casts throw if the item lacks any of these capabilities.
     */
    override fun bindData() {
        super.bindData()
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        priorityOptionEditView.bindData(parameter.item as HasPriorityOption, parameter.isNew)
        collaborativeZoneOptionEditView.bindData(parameter.item as HasCollaborativeZoneOption, parameter.isNew)
        // Called before the TCP bind so the imported slots are reset first.
        tcpRobotLimitsEditView.resetImportedEnable()
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item as HasSafetyStopMode, parameter.isNew)
        tcpDirectionLimitEditView.bindData(parameter.item as HasTcpDirectionLimit, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
        jointSpeedLimitsEditView.bindData(parameter.item as HasJointSpeedLimit, parameter.isNew)
        jointAngleLimitsEditView.bindData(parameter.item as HasJointAngleLimit, parameter.isNew)
    }

    /**
     * Every child's observables are included, so a change in any child is visible through this
     * list alongside the base sphere's.
     */
    override fun observables(): List<ObservableValue<*>> =
        super.observables() +
            validSpaceEditView.observables() +
            priorityOptionEditView.observables() +
            collaborativeZoneOptionEditView.observables() +
            tcpRobotLimitsEditView.observables() +
            safetyStopModesEditView.observables() +
            tcpDirectionLimitEditView.observables() +
            dynamicZoneEnableEditView.observables() +
            jointSpeedLimitsEditView.observables() +
            jointAngleLimitsEditView.observables()

    /**
     * Starts from the base sphere's item and overwrites each field from the child that edits it;
     * priorityEnable and overrideEnable both come from the priority view, and safetyIo and
     * insideZoneDetectionIo both come from the dynamic zone view.
     */
    override fun buildNewItem(): CustomZoneSphere =
        super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value,
            priorityEnable = priorityOptionEditView.priorityEnable.value,
            overrideEnable = priorityOptionEditView.overrideEnable.value,
            safetyIo = dynamicZoneEnableEditView.safetyIo.value,
            insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
            collaborativeZoneOption = collaborativeZoneOptionEditView.collaborativeZoneOption.value,
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits(),
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            tcpDirectionLimit = tcpDirectionLimitEditView.toTcpDirectionLimit(),
            jointSpeedLimits = jointSpeedLimitsEditView.toJointSpeedLimits(),
            jointAngleLimits = jointAngleLimitsEditView.toJointAngleLimits()
        )

    /**
     * Checks run base first, then the children in panel order; the first false stops the save, and
     * the children after it are not asked.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CustomZoneSphere): Boolean {
        if (!super.onBeforeSave(isNew, item))
            return false
        if (!validSpaceEditView.onBeforeSave(isNew, item))
            return false
        if (!priorityOptionEditView.onBeforeSave(isNew, item))
            return false
        if (!collaborativeZoneOptionEditView.onBeforeSave(isNew, item))
            return false
        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item))
            return false
        if (!safetyStopModesEditView.onBeforeSave(isNew, item))
            return false
        if (!tcpDirectionLimitEditView.onBeforeSave(isNew, item))
            return false
        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item))
            return false
        if (!jointSpeedLimitsEditView.onBeforeSave(isNew, item))
            return false
        if (!jointAngleLimitsEditView.onBeforeSave(isNew, item))
            return false
        return true
    }
}
