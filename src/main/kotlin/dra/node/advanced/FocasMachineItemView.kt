/*
 * Builds one editable machine row for a task from an FXML layout and binds each of its controls to
 * a field of the given model. The combo lists the ids of the workcell items passed in and shows
 * each item's name. A timeout field, two variable-name fields and a checkbox are bound to the
 * model's matching properties. The isDefault flag decides which buttons the row offers.
 */
package dra.node.advanced

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.dsl.workcell.WorkcellItem
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.fx.actionFx
import dra.fx.toggleWhen
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.util.StringConverter
import tornadofx.Fragment
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import java.util.UUID

/**
 * onDelete receives the model's id together with this fragment's root, so the caller can drop both
 * the entry and its node.
 */
class FocasMachineItemView(model: FocasItemViewModel, fxRoot: AnchorPane, val selectedEnabledFocasWCIs: List<WorkcellItem>, onDelete: (UUID, Node) -> Unit, isDefault: SimpleBooleanProperty = SimpleBooleanProperty(false)) : Fragment() {
  override val root: Parent by fxml("/fxml/common/task/FocasMachineView.fxml")

  private val fxDelete: Button by fxid()
  private val fxMachineItemCombo: ComboBox<UUID> by fxid()
  private val fxTimeout: TextField by fxid()
  private val fxHandleName: TextField by fxid()
  private val fxErrorHelp: Button by fxid()
  private val fxHandleHelp: Button by fxid()
  private val fxEnableErrorCode: CheckBox by fxid()
  private val fxErrorCodeName: TextField by fxid()

  init {
    // The combo holds only ids; names are looked up from the same list by the converter below.
    val focasWorkcellItemIds = selectedEnabledFocasWCIs.map{ it.id }

    // The delete button follows the negation of isDefault, while both help buttons follow
    // isDefault itself, so the two states are opposite.
    fxDelete.toggleWhen(isDefault.not())
    fxDelete.actionFx {
      onDelete(model.id.value, this.root)
    }

    fxMachineItemCombo.items = focasWorkcellItemIds.asObservable()
    fxMachineItemCombo.bind(model.machineWorkcellId)
    fxMachineItemCombo.applySidePopup(FX.messages["W_TP_00959_01"])
    // Shows the workcell item's name for its id; the combo is select-only
    fxMachineItemCombo.converter = object : StringConverter<UUID>() {
      // Returns empty text for a null id or for an id absent from the list.
      override fun toString(value: UUID?) = selectedEnabledFocasWCIs.firstOrNull { it.id == value }?.name ?: ""
      override fun fromString(string: String?): UUID = throw NotSupportedConverterException
    }

    fxTimeout.bind(model.connectionTimeout)
    // The bounds are passed as doubles: 0.0 as the minimum and 9999.0 as the maximum.
    fxTimeout.applyPositiveIntegerOnlyField(max = SimpleObjectProperty(9999.0), min = SimpleObjectProperty(0.0))

    fxHandleName.bind(model.machineHandleVariableName)

    fxHandleHelp.toggleWhen(isDefault)
    fxHandleHelp.helpPopup(fxRoot, messages["W_TP_02394_01"], HelpRepository.tb("FocasHandleVariable"))

    fxErrorCodeName.bind(model.errorCodeVariableName)
    fxErrorHelp.toggleWhen(isDefault)
    fxErrorHelp.helpPopup(fxRoot, messages["W_TP_02395_01"], HelpRepository.tb("FocasErrorVariable"))

    fxEnableErrorCode.bind(model.enableErrorCode)
  }
}
