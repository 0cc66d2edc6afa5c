/*
 * Hosts the editing page for one workcell item: it wraps the item's own edit view, a name field,
 * and confirm, delete and safety-draft controls, and it decides whether the page may be left.
 * onDock fills in the name, builds the component node views, places the edit view and binds every
 * enable rule, ending with the canSave binding; onUndock undoes that binding and the node views.
 * Confirming asks the edit view for its built item (a Disjunction of error or item) and hands it
 * to the Param's save callback. willUndock runs before navigation and may veto it, prompting on
 * unsaved changes and rolling back robot-side state for safety settings, world coordinates, ModBus
 * items and conveyors. Much of that state is shared through SafetySetting,
 * WorkCellManagerCategoryView and the injected controllers.
 */
package dra.smartcontroller.view.workcellmanager

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.common.Regexp
import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.common.view.safeMessageCode
import dra.drcf.client.packet.MonitoringType
import dra.drcf.client.packet.SafetyModeType
import dra.dsl.skill.EmptySkill
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.replaceTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.NotAddableWorkcellItem
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState
import dra.dsl.workcell.setName
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.robot.robot.BaseInformationType
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.hasTrue
import dra.fx.param2
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.fx.view.BaseUiComponent
import dra.fx.view.Container
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.WorkcellUiComponentNode
import dra.node.common.SkillController
import dra.node.skill.MainSkillNode
import dra.node.skill.toNode
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.setup.SetupView
import dra.smartcontroller.view.status.NewStatusView
import dra.smartcontroller.view.status.OldStatusView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import dra.smartcontroller.view.status.StatusView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.components.HasContainer
import dra.smartcontroller.view.workcellmanager.components.WciAppbuilderCommonPortEditView
import dra.smartcontroller.view.workcellmanager.components.WorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.conveyor.controllers.ConveyorController
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import dra.smartcontroller.view.workcellmanager.vision.models.CameraArea
import dra.wci.model.model.SafetySetting

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.geometry.Insets
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox

import kotlinx.coroutines.delay

import org.funktionale.either.Disjunction

import tornadofx.FX
import tornadofx.and
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.booleanBinding
import tornadofx.toProperty
import tornadofx.visibleWhen

class WorkcellItemEditContainerView<T: WorkcellItem>: BaseFragment(), HasContainer {
  override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemEditContainerView.fxml")
  private val uiController: UiController by inject()
  private val popupView: PopupView by inject()
  private val loading: LoadingView by inject()
  private val robotInfoController : RobotInfoController by inject()
  private val workspaceController: WorkspaceController by inject()
  private val workcellViewController: WorkcellViewController by inject()
  internal val visionController: VisionController by inject()
  private val ioController: IoController by inject()
  private val conveyorController: ConveyorController by inject()

  /**
   * Everything the page needs from its caller: the item and its type, whether it is new, the edit
   * view that builds the changed item, and two callbacks. onSaveItem gets isNew and the built item
   * and returns whether the save worked, which decides whether the workspace change flag is raised
   * again.
   */
  data class Param<T: WorkcellItem>(
    val type: WorkcellType<T>,
    val item: T,
    val isNew: Boolean,
    val editView: BaseWorkcellItemEditView<T>,
    val onSaveItem: suspend (Boolean, T) -> Boolean,
    val onDeleteItem: suspend (T) -> Unit
  )
  val parameter: Param<T> by param2<Param<T>>()

  private val containerNode: Parent by fxid()
  private val fxConfirm : Button by fxid()
  private val fxDelete : Button by fxid()
  private val fxItemName : TextField by fxid()
  internal val fxConfirmCheck : CheckBox by fxid()
  internal val fxConfirmLabel : Label by fxid()

  /**
   * Slot inside containerNode where onDock puts the item's edit view.
   */
  private val container: Container<Parent>  = Container(containerNode)

  /**
   * This is the text field's own property, so reading or writing itemName reads or writes what the
   * user sees.
   */
  private val itemName: StringProperty = fxItemName.textProperty()

  /**
   * Bound at the end of onDock and unbound in onUndock; while it is bound, JavaFX rejects a direct
   * set, so change its inputs instead.
   */
  val canSave: BooleanProperty = SimpleBooleanProperty(false)
  /**
   * While true, confirm stays disabled on every path.
   */
  val isDeleting = SimpleBooleanProperty(false)
  /**
   * True only while onConfirmAction runs; it disables delete so the item can't be deleted in the
   * middle of a save.
   */
  private val isConfirming = SimpleBooleanProperty(false)
  val isSafetyItem = SimpleBooleanProperty(false)
  /**
   * Copies SafetySetting.isDraft at dock time; when true, confirm is driven by the checkbox
   * instead of canSave.
   */
  val isSafetyItemConfirm = SimpleBooleanProperty(false)

  /**
   * Editing, confirming and deleting are all blocked while the robot is in safety measuring mode.
   */
  var isNotSafetyMeasuringMode: BooleanBinding = robotInfoController.safetyMode.booleanBinding { it != SafetyModeType.MEASURING }

  /**
   * Fixed from the type's state and reassigned with the same value in onDock; it is a plain
   * property, so a later change of the type's state does not reach it.
   */
  var isNotDeprecated: BooleanProperty = (parameter.type.state != WorkcellTypeState.Deprecated).toProperty()

  /**
   * canSafetyConfirm and canConfirm compute the same rule that the confirm button uses outside
   * draft mode.
   */
  val canSafetyConfirm = booleanBinding(canSave, isNotSafetyMeasuringMode, isNotDeprecated, isDeleting) {
    canSave.and(isNotSafetyMeasuringMode).and(isNotDeprecated).and(isDeleting.not()).get()
  }

  val canConfirm = booleanBinding(canSave, isNotSafetyMeasuringMode, isNotDeprecated, isDeleting) {
    canSave.and(isNotSafetyMeasuringMode).and(isNotDeprecated).and(isDeleting.not()).get()
  }

  /**
   * Root of the node tree that initComponentViews builds from the item's component tree; it is
   * null before that and after cleanComponentViews.
   */
  private var uiNodes: SkillComponentNode? = null
  private val uiNodeViews =  mutableListOf<SkillComponentNodeView>()

  companion object {
    // Shared by all instances: initComponentViews replaces its content with the views of the page
    // docked last, and onUndock leaves it as it is.
    val nodeViews =  mutableListOf<SkillComponentNodeView>()
  }

  private val skillController: SkillController = find()

  override fun container() : Container<Parent> {
    return container
  }

  /**
   * Set by setComponentTree and ORed into canSave, so a rebuilt component tree alone enables
   * confirm.
   */
  private val isChangeNodes = SimpleBooleanProperty(false)

  /**
   * Hiding and unmanaging together remove the button from the layout as well as from view;
   * hideDelete and hideDraftCheck do the same for their controls.
   */
  fun hideConfirm() {
    fxConfirm.visibleProperty().set(false)
    fxConfirm.managedProperty().set(false)
  }

  fun hideDelete() {
    fxDelete.visibleProperty().set(false)
    fxDelete.managedProperty().set(false)
  }

  fun hideDraftCheck() {
    fxConfirmCheck.visibleProperty().set(false)
    fxConfirmCheck.managedProperty().set(false)
  }

  /**
   * Returns true only when onSaveItem reports success; a Left from the edit view shows its message
   * and returns false without saving. Workspace enlargement is switched off and the simulator zone
   * is redrawn before the edit view is asked for its item.
   */
  suspend fun onConfirmAction(): Boolean {
    var result = false
    isConfirming.value = true
    workcellViewController.workspaceEnlargeProperty.set(false)
    find(WorkCellSimulatorView::class).redrawZone()
    find(WorkCellSimulatorView::class).enlargeViewRedraw()

    parameter.editView.onBeforeConfirm()
    when(val dis = parameter.editView.newItem.value) {
      is Disjunction.Left -> {
        popupView.errorMessage(dis.value.safeMessageCode())
      }
      is Disjunction.Right -> {
        // The change flag is cleared before the save and raised again only if onSaveItem returns
        // false, so a failed save still counts as unsaved when willUndock checks it.
        workspaceController.isChange.value = false
        // The name comes from the text field rather than from the edit view, so a rename is saved
        // even when the rest of the item is unchanged.
        val newItem = dis.value.setName(itemName.value)
        result = parameter.onSaveItem(parameter.isNew, newItem)
        if (result.not()) {
          workspaceController.isChange.value = true
        }
      }
    }
    isConfirming.value = false
    return result
  }

  override fun onDock() {
    super.onDock()

    if(parameter.item is SafetySetting) {
      isSafetyItem.set(true)
      // The draft flag lives on SafetySetting, so if it is already set when the page opens, the
      // page starts in checkbox mode.
      isSafetyItemConfirm.set(SafetySetting.isDraft.value)
    }

    uiController.nowObject.set(this)
    // isNotDeprecated here and isNotSafetyMeasuringMode below are rebuilt before any enable rule
    // in this method reads them.
    isNotDeprecated = (parameter.type.state != WorkcellTypeState.Deprecated).toProperty()

    itemName.value = parameter.item.name
    // Welding items allow 25 characters and other items 20; for example, a stored 23-character
    // name on a non-welding item is shown cut to its first 20.
    val maxItemName = if (parameter.item is HasWeldingMachine) 25 else 20
    if(itemName.value.length > maxItemName) {
      itemName.value =itemName.value.substring(0,maxItemName)
    }

    // Fills uiNodeViews, which the canSave binding at the end of this method reads once when it is
    // built.
    initComponentViews()

    container.replace(parameter.editView)

    val safetyMode = robotInfoController.safetyMode
    isNotSafetyMeasuringMode = safetyMode.booleanBinding {
      it != SafetyModeType.MEASURING
    }

    val isUnique = parameter.item is UniqueWorkcellItem
    val isNotAddable = parameter.item is NotAddableWorkcellItem
    val isVision = parameter.item is SmartVisionCamera

    // The name is locked for unique items, in measuring mode and for deprecated types.
    fxItemName.enableWhen(isNotSafetyMeasuringMode.and(isNotDeprecated).and(!isUnique))
    // Validity is checked only when the field loses focus: the name fails when it doesn't match
    // WORKCELLITEM_NAME, ends in a space or is longer than maxItemName.
    fxItemName.focusedProperty().onChange {
      if(!it) {
        if (!(Regexp.WORKCELLITEM_NAME.matches(fxItemName.text)) || fxItemName.text.last().toString() == " " || fxItemName.text.length > maxItemName) {
          validItemName.set(false)
        } else {
          validItemName.set(true)
        }
      }
    }

    fxConfirmCheck.visibleWhen(isSafetyItem)
    // The draft checkbox can be used only for a draft with no pending change and outside measuring
    // mode; any edit that turns canSave on disables it.
    fxConfirmCheck.enableWhen(booleanBinding(isSafetyItemConfirm, canSave, isNotSafetyMeasuringMode) {
      (isSafetyItemConfirm.value == true && !canSave.value && isNotSafetyMeasuringMode.value) }
    )

    // visibleWhen only hides the checkbox, so for other items its width and margin are zeroed to
    // keep it from taking room in the HBox.
    if(!isSafetyItem.value) {
      fxConfirmCheck.prefWidth = 0.0
      fxConfirmCheck.minWidth = 0.0
      HBox.setMargin(fxConfirmCheck, Insets(0.0, 0.0, 0.0, 0.0))
    }

    // For a draft safety item, confirm depends on the ticked checkbox rather than canSave; a change
    // on the page makes it a plain save again (no longer a draft) until the change is undone.
    if(isSafetyItem.value){
      // Only the checkbox and the deleting state gate confirm in this branch.
      if(isSafetyItemConfirm.value){
        fxConfirmLabel.text = FX.messages["W_TP_00139_01"]
        val canSafetyConfirm = fxConfirmCheck.selectedProperty().and(isDeleting.not())
        fxConfirm.enableWhen(canSafetyConfirm)
        SafetySetting.isDraft.set(true)
        canSave.onChange(OnDockConfirmToggle(fxConfirm, this, maxItemName))
      } else {
        fxConfirmLabel.text = FX.messages["W_TP_01957_01"]
        fxConfirm.enableWhen(canSave.and(isNotSafetyMeasuringMode).and(isNotDeprecated).and(isDeleting.not()))
      }
    }else{
      // Non-safety items, and safety items that are not drafts, use the same rule as canConfirm.
      fxConfirm.enableWhen(canSave.and(isNotSafetyMeasuringMode).and(isNotDeprecated).and(isDeleting.not()))
    }

    fxConfirm.touchArm()

    fxConfirm.actionFx {
      onConfirmAction()
    }

    // Delete needs a stored item, not a new one, that is neither unique nor non-addable, outside
    // measuring mode and not during a confirm.
    fxDelete.enableWhen(isNotSafetyMeasuringMode.and(!isUnique).and(!parameter.isNew).and(!isNotAddable).and(isConfirming.not()))
    // The button is hidden whenever it is disabled, and always for vision cameras.
    fxDelete.visibleWhen { fxDelete.disableProperty().not().and(!isVision) }
    fxDelete.touchArm()
    fxDelete.actionFx {
      // Deletion goes through onDeleteItem, which asks for confirmation and checks the tasks
      // using the item.
      if(!isUnique && !isNotAddable || isVision) {
        // The condition above reads as (!isUnique && !isNotAddable) || isVision, because && binds
        // tighter than ||.
        fx {
          parameter.onDeleteItem(parameter.item)
        }
      }
    }

    // canSave is true when any of three holds: the edit view's state allows it (type not
    // deprecated, confirm not disabled, and the item check below), any node view can confirm, or
    // the component tree was rebuilt. The node view list is read once here, so views added later
    // are not observed.
    canSave.bind(
      isNotDeprecated.and(parameter.editView.disableConfirm.not())
        .and(parameter.editView.newItem.booleanBinding(itemName, parameter.editView.isChangeBesideItem) {
          // A Left still enables confirm, so pressing it shows the error popup from
          // onConfirmAction. A Right enables it for a new item, a changed item or name, a vision
          // camera, or a change outside the item. For example, an existing item that was opened
          // and left untouched, with the same name, gives false. Null gives false.
          when(it) {
            null -> false
            is Disjunction.Left -> true
            is Disjunction.Right ->  parameter.isNew || it.value != parameter.item || parameter.item.name != itemName.value
                                    || parameter.item is SmartVisionCamera || parameter.editView.isChangeBesideItem.value
          }
        })
        .or(uiNodeViews.map { it.canConfirm }.hasTrue())
        .or(isChangeNodes)
    )
  }

  override fun onUndock() {
    super.onUndock()
    // Unbinds first so canSave stops tracking the node views that are cleared next.
    canSave.unbind()
    cleanComponentViews()
    // Vision cameras skip editView.onUndock (this program keeps no camera jog state to clear).
    when(parameter.item) {
        is SmartVisionCamera -> {}
      else -> parameter.editView.onUndock()
    }
  }

  /**
   * Discards the page's safety item saved by a first confirm and not yet confirmed: a never-saved
   * item is removed, a stored one restored (a world coordinate sent again as restored).
   */
  private suspend fun discardSafetyDraft(): Boolean {
    // Cleared first so the page leaves draft mode whatever branch follows; every path returns
    // true, so willUndock lets navigation go on.
    SafetySetting.isDraft.set(false)
    val engine = ioController.engine
    if(engine.workCellManager.safetyIsNew(parameter.item.id)) {
      engine.workCellManager.remove(parameter.item)
      SafetySetting.isNew.set(false)
      SafetySetting.confirmState.set(false)
      return true
    }
    // Only an item with a safety status is reset; in every case the confirm status is set to true
    // and confirmState is cleared below.
    val isSafety = engine.workCellManager.safetyStatus(parameter.item.id)
    if(isSafety) {
      engine.workCellManager.safetyNewItemReset(parameter.item)
      engine.workCellManager.safetyChangeStatus(parameter.item.id,true)
      if(parameter.item is WorldCoordinate) {
        val rollBackData = engine.workCellManager.one(parameter.item.id) as WorldCoordinate
        val point = rollBackData.worldToBaseCoordinates
        // Each coordinate string that doesn't parse becomes 0f, and the list is sent in x, y, z,
        // a, b, c order.
        val pose = listOf<Float>(
          point.x.toFloatOrNull() ?: 0f, point.y.toFloatOrNull() ?: 0f, point.z.toFloatOrNull() ?: 0f,
          point.a.toFloatOrNull() ?: 0f, point.b.toFloatOrNull() ?: 0f, point.c.toFloatOrNull() ?: 0f
        )
        SafetySetting.confirmState.set(false)
        ioController.engine.client.sendWorldCoordinateSetting(BaseInformationType.World2Base.type, pose)
      }
    }
    engine.workCellManager.safetyConfirmStatus(parameter.item.id,true)
    SafetySetting.confirmState.set(false)
    return true
  }

  /**
   * Returns false to keep the user on this page. Moving to the jog, status, setup, camera-area or
   * recovery views is always allowed and skips all the cleanup below. Otherwise the checks run in
   * order: conveyor stop, safety draft, then the unsaved-change prompt.
   */
  override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
    when(nextUiComponent) {
      is JogView, is StatusView, is OldStatusView, is NewStatusView, is SetupView, is CameraArea,  is StatusSoftwareRecoveryRobotView -> {
        return true
      }
    }

    if(parameter.item is ConveyorTracker) {
      //コンベアが進行状態のままコンベアのエディットパネルから離脱した時に、コンベア停止とモニタリングオフにする
      if(workspaceController.conveyorTrackerSetFlag.get()) {
        // The quick stop is sent first and monitoring is switched off half a second later.
        // Monitoring is addressed by the item's name, so that step is skipped for an unnamed item,
        // and clearing the flag keeps this from running twice.
        ioController.engine.client.sendSafetyMoveStopQuick()
        delay(500)
        if (parameter.item.name.isNotEmpty()) {
          ioController.engine.client.sendConveyorMonitoring(parameter.item.name, MonitoringType.STOP)
        }
        workspaceController.conveyorTrackerSetFlag.set(false)
      }
    }

    if(parameter.item is SafetySetting) {
      if(SafetySetting.isDraft.value) {
        // A draft with a pending change asks once: declining keeps the page, and accepting
        // discards the draft and returns without reaching the general prompt below.
        if(workspaceController.isChange.value && SafetySetting.confirmState.get()) {
          val changed = popupView.warningOk(template.get("MSG_COM_CFM_018"))
          if(!changed) {
            return false
          } else {
            return discardSafetyDraft()
          }
        }
      }

      // With nothing to save, a pending delete flag from the category view is dropped.
      if(!canSave.value && WorkCellManagerCategoryView.isDelete.value) {
        WorkCellManagerCategoryView.isDelete.set(false)
      }
    }

    if (workspaceController.isChange.value && canSave.value) {
      // For a safety item other than a world coordinate, a pending delete skips the prompt: the
      // flag is reset and the method falls through to return true.
      if(parameter.item is SafetySetting && !(parameter.item is WorldCoordinate) && WorkCellManagerCategoryView.isDelete.value) {
        WorkCellManagerCategoryView.isDelete.set(false)
      } else {
        delay(100)
        if (loading.isActive()) loading.hide()
        val changed = popupView.warningOk(template.get("MSG_COM_CFM_018"))
        // isChange becomes the inverse of the answer: accepting clears it, while declining keeps
        // it set and vetoes navigation.
        workspaceController.isChange.set(!changed)
        if (!changed) {
          return false
        } else {
          // A safety item's first save not yet confirmed goes with the page, changed after it or not.
          val wcm = ioController.engine.workCellManager
          // This is checked before the per-type rollback, so a safety item with a pending first
          // save is discarded rather than rolled back below.
          if(parameter.item is SafetySetting && (wcm.safetyStatus(parameter.item.id) || wcm.safetyIsNew(parameter.item.id))) return discardSafetyDraft()
          when(parameter.item) {
            is SmartVisionCamera -> {}
            is WorldCoordinate -> {
              // A world coordinate is restored only when confirmState is set; the stored item's
              // coordinates are then sent back to the robot as the world-to-base setting, with
              // unparsable values sent as 0f.
              val value = SafetySetting.confirmState.get()
              if(!value) return true
              val rollBackData = ioController.engine.workCellManager.one(parameter.item.id) as WorldCoordinate
              val point = rollBackData.worldToBaseCoordinates
              val pose = listOf<Float>(
                  point.x.toFloatOrNull() ?: 0f, point.y.toFloatOrNull() ?: 0f, point.z.toFloatOrNull() ?: 0f,
                  point.a.toFloatOrNull() ?: 0f, point.b.toFloatOrNull() ?: 0f, point.c.toFloatOrNull() ?: 0f
              )
              SafetySetting.confirmState.set(false)
              ioController.engine.client.sendWorldCoordinateSetting(
                BaseInformationType.World2Base.type, pose
              )
              return true
            }
            is HasModBusTcp, is HasModBusRtu -> {
              // Each signal in the category view's newalReadModBusSignal list is sent for removal
              // and the list is then cleared, so nothing is removed twice; the port edit views
              // lose their listeners in the same way.
              val signals = WorkCellManagerCategoryView.newalReadModBusSignal
              if(signals.isNotEmpty()) {
                for(signalItem in signals) {
                  ioController.engine.client.sendRemoveModbusIO(signalItem)
                }
                WorkCellManagerCategoryView.newalReadModBusSignal.clear()
              }
              val modbusPort = WorkCellManagerCategoryView.modbusReadPortEditFragment
              if(modbusPort.isNotEmpty()) {
                for(port in modbusPort) {
                  (port as WciAppbuilderCommonPortEditView).removeListener()
                }
                WorkCellManagerCategoryView.modbusReadPortEditFragment.clear()
              }
            }
            is ConveyorTracker -> {
              // Fresh empty properties replace the conveyor's current-job values; code that still
              // holds the old property objects keeps them and won't see the new ones.
              conveyorController.interfaceCurrentJob = SimpleObjectProperty()
              conveyorController.coordinatesCurrentJob = SimpleObjectProperty()
              conveyorController.speedCurrentJob = SimpleObjectProperty()
            }

            else -> {}
          }
          return true
        }
      }
    } else {
      // Without a pending saveable change, the conveyor job properties are reset in the same way
      // for every item type.
      conveyorController.interfaceCurrentJob = SimpleObjectProperty()
      conveyorController.coordinatesCurrentJob = SimpleObjectProperty()
      conveyorController.speedCurrentJob = SimpleObjectProperty()
    }

    return true
  }

  // Sends an edit request and briefly polls for a reply reporting the item as already opened
  private suspend fun wciOpenStatusCheck() : Boolean {
    // Cleared first so only a reply that arrives after this request counts. The message joins the
    // order's ordinal, the client's authentication key and the item id with '#'. The loop waits at
    // most five times 50 ms, about 250 ms, and returns false if nothing arrives.
    robotInfoController.WCIOpendIP.set(null)
    ioController.engine.client.sendMessagingAll(
      "${Order.WCI_EDIT_REQ.ordinal}#${ioController.engine.client.auththenticationKey}#${parameter.item.id}"
    )
    for (i in 1..5) {
      if (robotInfoController.WCIOpendIP.value != null) {
        popupView.warningMessage(template.get("MSG_WORKCELL_VAL_182"))
        robotInfoController.WCIOpendIP.set(null)
        return true
      }
      delay(50)
    }
    return false
  }

  // Sends a task edit request and briefly polls for a reply reporting the task as already opened
  private suspend fun wciTaskOpenStatusCheck() : Boolean {
    // Same handshake as wciOpenStatusCheck but with the task request; an empty name and a null id
    // mean no reply has come yet.
    robotInfoController.WCIOpendTaskName.set("")
    robotInfoController.WCIOpendTaskId.set(null)
    ioController.engine.client.sendMessagingAll(
      "${Order.WCI_EDIT_TASK_REQ.ordinal}#${ioController.engine.client.auththenticationKey}#${parameter.item.id}"
    )
    for (i in 1..5) {
      if (robotInfoController.WCIOpendTaskName.value != "") {
        popupView.warningMessage(template.get("MSG_WORKCELL_VAL_183"))
        robotInfoController.WCIOpendTaskName.set("")
        robotInfoController.WCIOpendTaskId.set(null)
        return true
      }
      delay(50)
    }
    return false
  }

  /**
   * Builds a copy of the item whose componentTree has every WorkcellUiComponentNode's component
   * merged in with replaceTree, walking all the nodes under the main skill node. uiNodes must
   * already be built as a MainSkillNode, or the cast throws. The node views are confirmed and
   * isChangeNodes is set first, and an item that isn't an AbstractWorkcellItem comes back
   * unchanged.
   */
  private fun setComponentTree(workcell: T): T {
    return when(workcell){
      is AbstractWorkcellItem -> {
        isChangeNodes.set(true)

        uiNodeViews.forEach {
          it.confirm(true)
        }

        (uiNodes as MainSkillNode).let { mainNode ->
          mainNode.childrenRecursive(mainNode.children())
        }.mapNotNull {
          when (it) {
            is WorkcellUiComponentNode -> it.component
            else -> null
          }
        }.fold(workcell.componentTree) { newComponentTree, component ->
          newComponentTree.replaceTree(component)
        }.let {
          reflectCopy(workcell, workcell::componentTree, it)
        }
      }
      else -> workcell
    }
  }

  /**
   * Only an AbstractWorkcellItem gets node views. Its type must be a GeneratedWorkcellType, whose
   * primaryKey goes into the EmptySkill meta, and the edit view must be a WorkcellItemEditView,
   * which receives the view list. For other items both lists stay empty.
   */
  private fun initComponentViews() {
    when(val item = parameter.item) {
      is AbstractWorkcellItem -> {
        val componentTree = item.componentTree
        val meta: SkillMeta = EmptySkill(componentTree, (parameter.type as GeneratedWorkcellType<T>).primaryKey)
        uiNodes = componentTree.toNode(meta, listOf())
        uiNodes?.componentView(false, false)?.let {
          uiNodeViews.addAll(it)
          skillController.initialize(it, VBox(), VBox())
        }

        // The shared list is replaced rather than appended to, so it holds only this page's views.
        nodeViews.clear()
        nodeViews.addAll(uiNodeViews)

        (parameter.editView as WorkcellItemEditView<T>).parameter.uiComponents = uiNodeViews
      }
    }
  }

  /**
   * Leaves the shared nodeViews list untouched.
   */
  private fun cleanComponentViews() {
    uiNodeViews.clear()
    uiNodes = null
  }

  /**
   * Declared after onDock but written only by the focus listener, which runs after construction,
   * so it is already initialized when it is used.
   */
  private val validItemName = SimpleBooleanProperty(true)
}
