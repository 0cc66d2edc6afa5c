/*
 * Edits a custom-zone cuboid safety area by combining the cuboid editor base with a set of
 * sub-editors, each owning one group of zone settings. The init block creates every sub-editor
 * with find in the shared scope, and the four build…Pane overrides place them in the geometry,
 * parameter and advanced panes. bindData pushes the edited item into the base and then into each
 * sub-editor. buildNewItem reads their values back into a copy of the base's cuboid, and
 * onBeforeSave asks each one in turn to approve the save. onImport copies settings from another
 * cuboid item into the sub-editors and then calls onBind.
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
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneCuboid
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
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.add
import tornadofx.find

/**
 * The type argument fixes the item type that buildNewItem returns and that onBeforeSave receives
 * as CustomZoneCuboid.
 */
class SACustomZoneCuboidEditView : AbstractCuboidEditView<CustomZoneCuboid>() {

  /**
   * Assigned in init with two callbacks: onWorkcellItems supplies the list of import candidates,
   * and onImport receives the item the user picks.
   */
  private val importGeometryAndParametersEditView: ImportGeometryAndParametersEditView

  override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
    with(fxGeometryPropertyPane) {
      // The valid-space editor is added before the base call, so it appears above the geometry
      // fields that the base class adds.
      add(validSpaceEditView)
      super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }
  }

  private val validSpaceEditView: ValidSpaceEditView

  private val priorityOptionEditView: PriorityOptionEditView

  private val collaborativeZoneOptionEditView: CollaborativeZoneOptionEditView

  private val tcpRobotLimitsEditView: TcpRobotLimitsEditView

  private val safetyStopModesEditView: SafetyStopModesEditView

  private val tcpDirectionLimitEditView: TcpDirectionLimitEditView

  private val dynamicZoneEnableEditView: DynamicZoneEnableEditView

  private val jointSpeedLimitsEditView: JointSpeedLimitsEditView

  private val jointAngleLimitsEditView: JointAngleLimitsEditView

  /**
   * Only the general zone options go in the main parameter pane; the joint speed and angle editors
   * are placed in the advanced parameter pane below.
   */
  override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
    with(fxParameterPropertyPane) {
      add(priorityOptionEditView)
      add(collaborativeZoneOptionEditView)
      add(tcpRobotLimitsEditView)
      add(safetyStopModesEditView)
      add(tcpDirectionLimitEditView)
      add(dynamicZoneEnableEditView)
    }
  }

  override fun buildGeometryAdvancedPropertyPane(fxGeometryAdvancedPropertyPane: Parent) {
    with(fxGeometryAdvancedPropertyPane) {
      add(importGeometryAndParametersEditView)
    }
  }

  override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
    with(fxParameterAdvancedPropertyPane) {
      add(jointSpeedLimitsEditView)
      add(jointAngleLimitsEditView)
    }
  }

  init {
    // The map keys are property references on the import view and the values are bound method
    // references to this view, so the import view calls back into this instance.
    importGeometryAndParametersEditView = find<ImportGeometryAndParametersEditView>(
      scope, mapOf(
        ImportGeometryAndParametersEditView::onWorkcellItems to this::onWorkcellItems,
        ImportGeometryAndParametersEditView::onImport to this::onImport,
      )
    )

    validSpaceEditView = find<ValidSpaceEditView>(scope)
    // The priority editor must be assigned before the next statement, which reads its
    // priorityEnable property.
    priorityOptionEditView = find<PriorityOptionEditView>(scope)
    // Hands the collaborative editor the priority editor's own priorityEnable object rather than a
    // copy of its value, so both sub-editors refer to the same property.
    collaborativeZoneOptionEditView = find<CollaborativeZoneOptionEditView>(scope,
      mapOf(CollaborativeZoneOptionEditView::enableHighPriority to priorityOptionEditView.priorityEnable)
    )
    // This and the other category-aware editors read parameter.type.category, so parameter must
    // already be set when the view is constructed.
    tcpRobotLimitsEditView =
      find<TcpRobotLimitsEditView>(scope, mapOf(TcpRobotLimitsEditView::robotCategory to parameter.type.category))
    safetyStopModesEditView =
      find<SafetyStopModesEditView>(scope, mapOf(SafetyStopModesEditView::robotCategory to parameter.type.category))
    tcpDirectionLimitEditView =
      find<TcpDirectionLimitEditView>(scope, mapOf(TcpDirectionLimitEditView::robotCategory to parameter.type.category))
    dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>(scope)
    jointSpeedLimitsEditView =
      find<JointSpeedLimitsEditView>(scope, mapOf(JointSpeedLimitsEditView::robotCategory to parameter.type.category))
    jointAngleLimitsEditView =
      find<JointAngleLimitsEditView>(scope, mapOf(JointAngleLimitsEditView::robotCategory to parameter.type.category))
  }

  // Cuboid items other than the one being edited, offered as import sources
  suspend fun onWorkcellItems(): List<WorkcellItem> {
    val workcellManager = this.io.engine.workCellManager
    val all = workcellManager.all()
    // The cast assumes the edited item is a CustomZoneCuboid. For example, with items A (cuboid,
    // id 1), B (not a cuboid) and C (cuboid, id 3), editing C returns [A].
    return all.filter { it is IsCuboid }.filter { it.id != (parameter.item as CustomZoneCuboid).id }
  }

  /**
   * Each sub-editor is rebound with isNew false, but only if the source item implements the
   * matching interface; sub-editors whose interface the source lacks keep their current values.
   */
  private fun onImport(workcellItem: WorkcellItem) {
    // Throws if the item is not IsCuboid; the list from onWorkcellItems holds only IsCuboid items.
    workcellItem as IsCuboid

    // The HasZoneMargin cast is unconditional, so every import source must also implement
    // HasZoneMargin or this line throws.
    this.zoneMarginEditView.bindData(workcellItem as HasZoneMargin, false)
    this.cuboidEditView.bindData(workcellItem, false)

    if (workcellItem is HasValidSpace) {
      this.validSpaceEditView.bindData(workcellItem as HasValidSpace, false)
    }

    if (workcellItem is HasPriorityOption) {
      // The flag is set before bindData so that the priority editor can treat this bind as an
      // import.
      this.priorityOptionEditView.customZoneImport = true
      this.priorityOptionEditView.bindData(workcellItem as HasPriorityOption, false)
    }

    // A collaborative or crushing-prevention source only switches the option on and binds nothing
    // else; other sources that have the option copy it through bindData.
    if (workcellItem is IsCollaborativeZone || workcellItem is IsCrushingPreventionZone) {
      this.collaborativeZoneOptionEditView.collaborativeZoneOption.value = true
    } else if (workcellItem is HasCollaborativeZoneOption) {
      this.collaborativeZoneOptionEditView.bindData(workcellItem as HasCollaborativeZoneOption, false)
    }
    // Each limit category writes to a fixed slot from 0 to 5 in importedEnable and
    // importedOverride, and other categories are skipped. For example, a SPEED limit with enable
    // true sets slot 2 to true.
    if (workcellItem is HasTcpRobotLimit) {
      for (limit in (workcellItem as HasTcpRobotLimit).tcpRobotLimits) {
        when (limit.category) {
          Category.FORCE -> {
            this.tcpRobotLimitsEditView.importedEnable.set(0, limit.enable)
            this.tcpRobotLimitsEditView.importedOverride.set(0, limit.override)
          }

          Category.POWER -> {
            this.tcpRobotLimitsEditView.importedEnable.set(1, limit.enable)
            this.tcpRobotLimitsEditView.importedOverride.set(1, limit.override)
          }

          Category.SPEED -> {
            this.tcpRobotLimitsEditView.importedEnable.set(2, limit.enable)
            this.tcpRobotLimitsEditView.importedOverride.set(2, limit.override)
          }

          Category.MOMENTUM -> {
            this.tcpRobotLimitsEditView.importedEnable.set(3, limit.enable)
            this.tcpRobotLimitsEditView.importedOverride.set(3, limit.override)
          }

          Category.COLLISION -> {
            this.tcpRobotLimitsEditView.importedEnable.set(4, limit.enable)
            this.tcpRobotLimitsEditView.importedOverride.set(4, limit.override)
          }

          Category.SPEED_REDUCTION_RATIO -> {
            this.tcpRobotLimitsEditView.importedEnable.set(5, limit.enable)
            this.tcpRobotLimitsEditView.importedOverride.set(5, limit.override)
          }

          else -> {}
        }
      }
      // The bind uses the edited item, not the source, so only the imported slots come from the
      // source. The flag is true for this single call only and is cleared right after it.
      this.tcpRobotLimitsEditView.customZoneImport = true
      this.tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, false)
      this.tcpRobotLimitsEditView.customZoneImport = false
    }
    if (workcellItem is HasSafetyStopMode) this.safetyStopModesEditView.bindData(
      workcellItem as HasSafetyStopMode,
      false
    )
    if (workcellItem is HasTcpDirectionLimit) this.tcpDirectionLimitEditView.bindData(
      workcellItem as HasTcpDirectionLimit,
      false
    )
    if (workcellItem is HasDynamicZone) this.dynamicZoneEnableEditView.bindData(workcellItem as HasDynamicZone, false)
    if (workcellItem is HasJointSpeedLimit) this.jointSpeedLimitsEditView.bindData(
      workcellItem as HasJointSpeedLimit, false
    )
    if (workcellItem is HasJointAngleLimit) this.jointAngleLimitsEditView.bindData(
      workcellItem as HasJointAngleLimit, false
    )

    // Runs after all sub-editors hold the imported values, so the base view sees the complete
    // state in one pass.
    this.onBind()
  }

  /**
   * Each cast assumes the edited item implements every one of these interfaces; if it lacks one,
   * that cast throws.
   */
  override fun bindData() {
    super.bindData()

    validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
    priorityOptionEditView.bindData(parameter.item as HasPriorityOption, parameter.isNew)
    collaborativeZoneOptionEditView.bindData(parameter.item as HasCollaborativeZoneOption, parameter.isNew)
    // Resets the import slots that onImport fills before the normal bind of the edited item.
    tcpRobotLimitsEditView.resetImportedEnable()
    tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
    safetyStopModesEditView.bindData(parameter.item as HasSafetyStopMode, parameter.isNew)
    tcpDirectionLimitEditView.bindData(parameter.item as HasTcpDirectionLimit, parameter.isNew)
    dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    jointSpeedLimitsEditView.bindData(parameter.item as HasJointSpeedLimit, parameter.isNew)
    jointAngleLimitsEditView.bindData(parameter.item as HasJointAngleLimit, parameter.isNew)
  }

  /**
   * Joins the base observables with every sub-editor's observables, so whatever the base does with
   * this list also covers changes made in the sub-editors.
   */
  override fun observables(): List<ObservableValue<*>> = super.observables() +
          validSpaceEditView.observables() +
          priorityOptionEditView.observables() +
          collaborativeZoneOptionEditView.observables() +
          tcpRobotLimitsEditView.observables() +
          safetyStopModesEditView.observables() +
          tcpDirectionLimitEditView.observables() +
          dynamicZoneEnableEditView.observables() +
          jointSpeedLimitsEditView.observables() +
          jointAngleLimitsEditView.observables()

  override fun buildNewItem(): CustomZoneCuboid {
    // The base builds the cuboid from the geometry fields, and the copy below replaces only the
    // fields owned by these sub-editors.
    val cuboid = super.buildNewItem()
    // This cast and the two I/O port casts below throw if the selected value is null or of another
    // type.
    val validSpace = validSpaceEditView.validSpace.value as ValidSpace
    val priorityEnable = priorityOptionEditView.priorityEnable.value
    val collaborativeZoneOption = collaborativeZoneOptionEditView.collaborativeZoneOption.value

    val overrideEnable = priorityOptionEditView.overrideEnable.value
    val safetyIo = dynamicZoneEnableEditView.safetyIo.value as SafetyIoInputPort
    val insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value as SafetyIoOutputPort

    return cuboid.copy(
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
   * The checks run in a fixed order and stop at the first one that returns false; later
   * sub-editors are never asked. For example, if safetyStopModesEditView refuses, the direction,
   * dynamic-zone and joint checks do not run, and the method returns false.
   */
  override suspend fun onBeforeSave(isNew: Boolean, item: CustomZoneCuboid): Boolean {
    if (super.onBeforeSave(isNew, item)) {
      if (validSpaceEditView.onBeforeSave(isNew, item as HasValidSpace)) {
        if (priorityOptionEditView.onBeforeSave(isNew, item as HasPriorityOption)) {
          if (collaborativeZoneOptionEditView.onBeforeSave(isNew, item as HasCollaborativeZoneOption)) {
            if (tcpRobotLimitsEditView.onBeforeSave(isNew, item as HasTcpRobotLimit)) {
              if (safetyStopModesEditView.onBeforeSave(isNew, item as HasSafetyStopMode)) {
                if (tcpDirectionLimitEditView.onBeforeSave(isNew, item as HasTcpDirectionLimit)) {
                  if (dynamicZoneEnableEditView.onBeforeSave(isNew, item as HasDynamicZone)) {
                    if (jointSpeedLimitsEditView.onBeforeSave(isNew, item as HasJointSpeedLimit)) {
                      // The joint angle check is the last one, so its result decides the save once
                      // every earlier check has passed.
                      return jointAngleLimitsEditView.onBeforeSave(isNew, item as HasJointAngleLimit)
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only when one of the nested checks returned false.
    return false
  }
}
