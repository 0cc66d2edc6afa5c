/*
 * Edits a custom-zone tilted cuboid safety area by adding sub-editors to the inherited
 * tilted-cuboid editor: valid space, priority, collaborative option, TCP robot limits, safety stop
 * modes, TCP direction limit, dynamic zone, joint speed limits and joint angle limits. The
 * build*Pane overrides place these sub-views into panes. bindData loads the edited item into each
 * sub-view, and observables merges their observable values. buildNewItem copies the sub-view
 * values back into a CustomZoneTiltedCuboid, and onBeforeSave runs each sub-view's check in turn.
 * An import path lets the user pick another tilted cuboid and copy its geometry and parameters
 * into the sub-views, after which onBind runs.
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
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsTiltedCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneTiltedCuboid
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
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find

class SACustomZoneTiltedCuboidEditView : AbstractTiltedCuboidEditView<CustomZoneTiltedCuboid>() {
    /**
     * Lists the items the import view offers: every workcell item that is a tilted cuboid, except
     * the one being edited, matched by id, so an item cannot import from itself.
     */
    private suspend fun onWorkcellItems(): List<WorkcellItem> {
        return io.engine.workCellManager.all().filter { it is IsTiltedCuboid }.filterNot { it.id == parameter.item.id }
    }

    /**
     * The import view receives both callbacks as parameters: one to list candidates and one to
     * apply the chosen item. onImport reads sub-view fields declared further down, so it must not
     * be invoked before construction finishes.
     */
    private val importGeometryAndParametersEditView = find<ImportGeometryAndParametersEditView>(scope, mapOf(
        ImportGeometryAndParametersEditView::onWorkcellItems to this::onWorkcellItems,
        ImportGeometryAndParametersEditView::onImport to this::onImport))

    /**
     * Copies the chosen item's values into the sub-views with isNew false, then rebinds. The first
     * cast relies on onWorkcellItems offering only IsTiltedCuboid items. The chosen item must also
     * implement HasZoneMargin, or the second cast throws.
     */
    private fun onImport(otherItem: WorkcellItem) {
        val item = otherItem as IsTiltedCuboid
        zoneMarginEditView.bindData(item as HasZoneMargin, false)
        tiltedCuboidEditView.bindData(item, false)

        if (otherItem is HasValidSpace)
            validSpaceEditView.bindData(otherItem, false)
        if (otherItem is HasPriorityOption) {
            // Marks the priority view as receiving imported data before it binds to the other
            // item.
            priorityOptionEditView.customZoneImport = true
            priorityOptionEditView.bindData(otherItem, false)
        }

        // Collaborative and crushing-prevention zones have no option to copy, so importing one
        // switches the option on. Other items copy their own option if they have one. Items with
        // neither keep the current value.
        if (otherItem is IsCollaborativeZone || otherItem is IsCrushingPreventionZone) {
            collaborativeZoneOptionEditView.collaborativeZoneOption.value = true
        }
        else if (otherItem is HasCollaborativeZoneOption) {
            collaborativeZoneOptionEditView.bindData(otherItem, false)
        }

        // TCP robot limits are not bound from the other item directly. Each limit's enable and
        // override go into the slot for its category: FORCE 0, POWER 1, SPEED 2, MOMENTUM 3,
        // COLLISION 4, SPEED_REDUCTION_RATIO 5. For example, a SPEED limit with enable true sets
        // importedEnable[2] to true. Slots for categories the other item lacks keep their earlier
        // values.
        if (otherItem is HasTcpRobotLimit) {
            otherItem.tcpRobotLimits.forEach {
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
                }
            }

            // Binds the view to the edited item, not the imported one, so the other item's values
            // reach this view only through the slots filled above. customZoneImport is true for
            // this call alone and is cleared afterwards.
            tcpRobotLimitsEditView.customZoneImport = true
            tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, false)
            tcpRobotLimitsEditView.customZoneImport = false
        }

        // Each remaining sub-view is copied only when the other item has that trait. Otherwise it
        // keeps its current values.
        if (otherItem is HasSafetyStopMode) safetyStopModesEditView.bindData(otherItem, false)
        if (otherItem is HasTcpDirectionLimit) tcpDirectionLimitEditView.bindData(otherItem, false)
        if (otherItem is HasDynamicZone) dynamicZoneEnableEditView.bindData(otherItem, false)
        if (otherItem is HasJointSpeedLimit) jointSpeedLimitsEditView.bindData(otherItem, false)
        if (otherItem is HasJointAngleLimit) jointAngleLimitsEditView.bindData(otherItem, false)

        // Runs the inherited onBind once every sub-view holds the imported values.
        onBind()
    }

    /**
     * All sub-views are looked up in this view's scope.
     */
    private val validSpaceEditView = find<ValidSpaceEditView>(scope)
    private val priorityOptionEditView = find<PriorityOptionEditView>(scope)
    /**
     * Receives the priority view's priorityEnable property as enableHighPriority, so
     * priorityOptionEditView must be declared above this line to be initialized first.
     */
    private val collaborativeZoneOptionEditView = find<CollaborativeZoneOptionEditView>(scope, mapOf(
        CollaborativeZoneOptionEditView::enableHighPriority to priorityOptionEditView.priorityEnable))
    /**
     * The limit and stop-mode views receive the robot category taken from parameter.type.category.
     */
    private val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(scope, mapOf(TcpRobotLimitsEditView::robotCategory to parameter.type.category))
    private val safetyStopModesEditView = find<SafetyStopModesEditView>(scope, mapOf(SafetyStopModesEditView::robotCategory to parameter.type.category))
    private val tcpDirectionLimitEditView = find<TcpDirectionLimitEditView>(scope, mapOf(TcpDirectionLimitEditView::robotCategory to parameter.type.category))
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>(scope)
    private val jointSpeedLimitsEditView = find<JointSpeedLimitsEditView>(scope, mapOf(
        JointSpeedLimitsEditView::robotCategory to parameter.type.category))
    private val jointAngleLimitsEditView = find<JointAngleLimitsEditView>(scope, mapOf(
        JointAngleLimitsEditView::robotCategory to parameter.type.category))

    /**
     * Adds the valid space editor before calling super, so it comes ahead of anything the base
     * class adds to this pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.apply {
            add(validSpaceEditView)
        }

        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Unlike the geometry pane, this override does not call super. The pane gets these six views
     * in this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.apply {
            add(priorityOptionEditView)
            add(collaborativeZoneOptionEditView)
            add(tcpRobotLimitsEditView)
            add(safetyStopModesEditView)
            add(tcpDirectionLimitEditView)
            add(dynamicZoneEnableEditView)
        }
    }

    /**
     * The import view sits in the advanced geometry pane, although it also copies parameters.
     */
    override fun buildGeometryAdvancedPropertyPane(fxGeometryAdvancedPropertyPane: Parent) {
        fxGeometryAdvancedPropertyPane.apply {
            add(importGeometryAndParametersEditView)
        }
    }

    /**
     * The joint limit editors go only in the advanced parameter pane.
     */
    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.apply {
            add(jointSpeedLimitsEditView)
            add(jointAngleLimitsEditView)
        }
    }

    /**
     * The base geometry binds first. Each sub-view then gets the edited item cast to its trait, so
     * CustomZoneTiltedCuboid must implement every trait cast here. parameter.isNew is passed
     * through to each sub-view.
     */
    override fun bindData() {
        super.bindData()

        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        priorityOptionEditView.bindData(parameter.item as HasPriorityOption, parameter.isNew)
        collaborativeZoneOptionEditView.bindData(parameter.item as HasCollaborativeZoneOption, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item as HasSafetyStopMode, parameter.isNew)
        // Runs after both the TCP limits bind and the safety stop modes bind.
        tcpRobotLimitsEditView.resetImportedEnable()
        tcpDirectionLimitEditView.bindData(parameter.item as HasTcpDirectionLimit, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
        jointSpeedLimitsEditView.bindData(parameter.item as HasJointSpeedLimit, parameter.isNew)
        jointAngleLimitsEditView.bindData(parameter.item as HasJointAngleLimit, parameter.isNew)
    }

    /**
     * Adds each sub-view's observables after the base list. A sub-view left out of this sum would
     * not appear in the combined list.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() + validSpaceEditView.observables() + priorityOptionEditView.observables() +
                collaborativeZoneOptionEditView.observables() + tcpRobotLimitsEditView.observables() +
                safetyStopModesEditView.observables() + tcpDirectionLimitEditView.observables() +
                dynamicZoneEnableEditView.observables() + jointSpeedLimitsEditView.observables() +
                jointAngleLimitsEditView.observables()
    }

    /**
     * Starts from the base item, which carries the geometry, and uses copy to overwrite the fields
     * held by sub-views. Fields not named here keep the base item's values. The limit and
     * stop-mode fields are built by each view's to* converter rather than read from a single
     * property.
     */
    override fun buildNewItem(): CustomZoneTiltedCuboid {
        return super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value,
            priorityEnable = priorityOptionEditView.priorityEnable.value,
            overrideEnable = priorityOptionEditView.overrideEnable.value,
            safetyIo = dynamicZoneEnableEditView.safetyIo.value,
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
     * Runs the base check and then each sub-view's check in a fixed order, each against the same
     * built item. The first one that returns false stops the save, and the views after it are not
     * checked.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CustomZoneTiltedCuboid): Boolean {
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
