/*
 * A popup for viewing and editing one circular weaving condition, backed by
 * WeavingCircularItemViewModel. The model is loaded once for the given item id, and every input
 * field is bound to a model property. The single isEdit flag switches the popup between read-only
 * and edit mode. Buttons then roll the model back, delete it, save it in place or save it as a new
 * item. Each outcome that ends the popup is reported as a PopupResult and an optional item id
 * through the channel.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.textfield.applyTextFieldLimit
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.helpPopup
import dra.engine.infoImageView
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen as enableUnitWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.text.Text
import javafx.scene.Parent
import kotlinx.coroutines.channels.SendChannel
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.imageview
import tornadofx.isDirty
import tornadofx.toProperty

/**
 * The channel is the only way results leave this popup. When isNew is true, the popup opens
 * already in edit mode and the Back button closes it instead of rolling back.
 */
class WeavingCircularSettingPopup(
    val channel: SendChannel<Pair<PopupResult, UUID?>>,
    itemId: UUID,
    isNew: Boolean
) : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionCircularView.fxml")

    private val io: IoController by inject()
    /**
     * Validation warnings are shown through the PopupView looked up in the default scope, not in
     * this fragment's own scope.
     */
    internal val popupView = find<PopupView>(FX.defaultScope)

    // Root
    private val contentsRoot: AnchorPane by fxid()

    // Top Panel
    private val btnBack: Button by fxid()
    private val btnInfo: Button by fxid()
    private val btnDelete: Button by fxid()

    // Center Panel
    private val fxConditionName: TextField by fxid()
    private val btnEdit: Button by fxid()

    // Left Panel
    private val infoImage: StackPane by fxid()

    // Right Panel
    private val anchorAmplitudeX: AnchorPane by fxid()
    private val fxAmplitudeX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val amplitudeXSymbol: Text by fxid()
    private val anchorAmplitudeY: AnchorPane by fxid()
    private val fxAmplitudeY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val amplitudeYSymbol: Text by fxid()
    private val fxWeavingPeriodX: TextField by fxid()
    private val fxWeavingPeriodY: TextField by fxid()
    private val btnAdjWeavingPath: Button by fxid()
    private val anchorOffsetPY: AnchorPane by fxid()
    private val fxOffsetPY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPYSymbol: Text by fxid()
    private val anchorOffsetPZ: AnchorPane by fxid()
    private val fxOffsetPZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPZSymbol: Text by fxid()
    private val fxTiltAngle: TextField by fxid()
    private val btnCancel: Button by fxid()
    private val btnSaveAs: Button by fxid()
    private val btnSave: Button by fxid()

    // View Model
    internal val model: WeavingCircularItemViewModel by inject()

    // Properties
    internal val isEdit = SimpleBooleanProperty(isNew)

    // Bindings
    private val canSaveAs = booleanBinding(model.dirtyProperties) {
        // Save As is enabled only for an existing item whose name has changed. Renaming an item
        // and saving it as a new one therefore never overwrites the original.
        model.conditionName.isDirty && !isNew
    }

    private val canSave = booleanBinding(model.dirty, model.canDelete) {
        // A new item can always be saved. An existing item needs dirty fields, an unchanged name
        // and canDelete true. For example, changing only amplitude X on a deletable item enables
        // Save, while renaming it enables Save As instead.
        isNew || (model.dirty.value && !model.conditionName.isDirty && model.canDelete.value)
    }

    /** 취소 결과 전송 */
    internal fun closePopup() {
        // channel.send suspends, so it runs inside the fx block. The id is null because a cancel
        // refers to no item.
        fx { channel.send(Pair(PopupResult.CANCEL, null)) }
    }

    /**
     * Public entry point so outside callers can close the popup with the same CANCEL result.
     */
    fun forceClose() = closePopup()

    suspend fun renameConditionName() {
        // A deletable item keeps its name. Any other item is renamed before editing, which marks
        // the name dirty, disables Save and leaves Save As as the way to store changes.
        if (model.canDelete.value) return

        var postfix = 1
        val workCellManager = io.engine.workCellManager

        val conditionItems = with(workCellManager) {
            childAll().filterIsInstance<HasWeavingType>()
        }

        // Tries "name(1)", "name(2)" and so on. Each clash bumps the postfix, and the scan repeats
        // until a full pass finds no clash. For example, with "A(1)" and "A(2)" present, "A"
        // becomes "A(3)".
        var newName = "${model.conditionName.value}($postfix)"

        do {
            var hasSameName = false
            conditionItems.forEach {
                // The name is read through a cast because HasWeavingType alone does not expose it.
                if ((it as ChildWorkCellItem).name == newName) {
                    hasSameName = true
                    postfix++
                    newName = "${model.conditionName.value}($postfix)"
                }
            }
        } while (hasSameName)

        model.conditionName.value = newName
    }

    /** 조건항목 유효성 검사 */
    internal fun validate(): Boolean {
        // Only emptiness is checked here, and numeric ranges are left to the field limits set in
        // init. Groups are checked in order, and the first blank one shows a warning and stops
        // validation.
        if (model.amplitudeX.value.isNullOrBlank() || model.amplitudeY.value.isNullOrBlank()) {
            fx { popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_00048_01"]]) }
            return false
        }

        if (model.weavingPeriodX.value.isNullOrBlank() || model.weavingPeriodY.value.isNullOrBlank()) {
            fx { popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_02018_01"]]) }
            return false
        }

        if (model.offsetPointY.value.isNullOrBlank() || model.offsetPointZ.value.isNullOrBlank()) {
            fx { popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_02016_01"]]) }
            return false
        }

        if (model.tiltAngle.value.isNullOrBlank()) {
            fx { popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_02068_01"]]) }
            return false
        }

        return true
    }


    /**
     * Removes the "enabled" style class from every input control; init calls this only for new
     * items.
     */
    internal fun removeEnabledStyle() {
        fxConditionName.styleClass.remove("enabled")
        anchorAmplitudeX.styleClass.remove("enabled")
        anchorAmplitudeY.styleClass.remove("enabled")
        fxWeavingPeriodX.styleClass.remove("enabled")
        fxWeavingPeriodY.styleClass.remove("enabled")
        anchorOffsetPY.styleClass.remove("enabled")
        anchorOffsetPZ.styleClass.remove("enabled")
        fxTiltAngle.styleClass.remove("enabled")
    }

    init {
        fx {
            // The item is loaded with the isNew flag, so the model decides whether to read an
            // existing item or start a fresh one.
            model.loadItem(itemId, isNew)
        }

        if (isNew) {
            removeEnabledStyle()
        }

        /** Top Panel */
        btnBack.toggleWhen(isNew.toProperty())
        btnBack.touchArm()
        // For a new item Back closes the popup with CANCEL. For an existing item it leaves edit
        // mode and discards unsaved changes.
        btnBack.actionFx {
            if (isNew) {
                closePopup()
                return@actionFx
            }

            isEdit.value = false
            model.rollback()
        }

        btnInfo.helpPopup(
            contentsRoot,
            "${messages["W_TP_02038_01"]} - ${messages["W_TP_02017_01"]}",
            HelpRepository.wcm("Welding_WeavingCircular")
        )

        // Delete is shown only while editing an item the model reports as deletable.
        btnDelete.toggleWhen(isEdit.and(model.canDelete))
        btnDelete.touchArm()
        btnDelete.actionFx {
            // After deleting, the popup closes through closePopup, so the receiver gets CANCEL
            // with a null id rather than a distinct delete result.
            model.deleteItem(itemId)
            closePopup()
        }

        /** Center Panel */
        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)
        // Limits the condition name to 50 characters.
        fxConditionName.applyTextFieldLimit(50)

        // Edit is usable only in read-only mode; pressing it enters edit mode and may rename the
        // condition.
        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        btnEdit.actionFx {
            isEdit.value = true
            renameConditionName()
        }

        /** Left Panel */
        infoImage.imageview().infoImageView(HelpRepository.wcm("Welding_Circular"))

        /** Right Panel */
        // Amplitude X
        fxAmplitudeX.enableUnitWhen(isEdit)
        // The cast lets the unit field bind to the model value as a plain string property.
        fxAmplitudeX.bind(model.amplitudeX as StringProperty)
        // Amplitude X accepts -100 to 100 millimetres with up to three decimals; the Y amplitude
        // and both offsets use the same limits.
        fxAmplitudeX.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-100.0),
            SimpleObjectProperty(100.0)
        )
        amplitudeXSymbol.text = Millimeter.symbol

        // Amplitude Y
        fxAmplitudeY.enableUnitWhen(isEdit)
        fxAmplitudeY.bind(model.amplitudeY as StringProperty)
        fxAmplitudeY.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-100.0),
            SimpleObjectProperty(100.0)
        )
        amplitudeYSymbol.text = Millimeter.symbol

        // Weaving Period X
        fxWeavingPeriodX.enableWhen(isEdit)
        fxWeavingPeriodX.bind(model.weavingPeriodX as StringProperty)
        // Weaving periods take two decimals between 0.1 and 10.0.
        fxWeavingPeriodX.applyTwoDecimalPlaceField(
            SimpleObjectProperty(0.1),
            SimpleObjectProperty(10.0)
        )

        // Weaving Period Y
        fxWeavingPeriodY.enableWhen(isEdit)
        fxWeavingPeriodY.bind(model.weavingPeriodY as StringProperty)
        fxWeavingPeriodY.applyTwoDecimalPlaceField(
            SimpleObjectProperty(0.1),
            SimpleObjectProperty(10.0)
        )

        // Adjust Weaving Path
        btnAdjWeavingPath.helpPopup(
            contentsRoot,
            messages["W_TP_02067_01"],
            HelpRepository.wcm("AdjustmentWeavingPath"), 0, 550
        )

        // Offset Py
        fxOffsetPY.enableUnitWhen(isEdit)
        fxOffsetPY.bind(model.offsetPointY as StringProperty)
        fxOffsetPY.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-100.0),
            SimpleObjectProperty(100.0)
        )
        offsetPYSymbol.text = Millimeter.symbol

        // Offset Pz
        fxOffsetPZ.enableUnitWhen(isEdit)
        fxOffsetPZ.bind(model.offsetPointZ as StringProperty)
        fxOffsetPZ.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-100.0),
            SimpleObjectProperty(100.0)
        )
        offsetPZSymbol.text = Millimeter.symbol

        // Tilt Angle
        fxTiltAngle.enableWhen(isEdit)
        fxTiltAngle.bind(model.tiltAngle)
        // Tilt angle is limited to -180 to 180 with two decimals.
        fxTiltAngle.applyTwoDecimalPlaceField(
            SimpleObjectProperty(-180.0),
            SimpleObjectProperty(180.0)
        )

        // Cancel Button
        btnCancel.touchArm()
        // Cancel never closes the popup, even for a new item. It only leaves edit mode and rolls
        // the model back.
        btnCancel.actionFx {
            isEdit.value = false
            model.rollback()
        }

        // Save As Button
        btnSaveAs.enableWhen(canSaveAs)
        // Save As stays hidden outside edit mode; its enabled state comes separately from
        // canSaveAs.
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        btnSaveAs.actionFx {
            if (validate()) {
                // A fresh UUID is kept only if saveItem succeeds with saveAs set. On failure
                // nothing is sent and the popup stays open.
                val newId = UUID.randomUUID().takeIf { model.saveItem(it, saveAs = true) } ?: return@actionFx

                fx { channel.send(Pair(PopupResult.SAVEAS, newId)) }
            }
        }

        // Save Button
        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        btnSave.actionFx {
            if (validate()) {
                // Saves under the original id and passes isNew so the model can create or update.
                // A failed save leaves the popup open.
                if (!with(model) { saveItem(itemId, isNew = isNew) }) return@actionFx

                // New and existing items both report SAVE (the result the row fragment handles as an
                // update), carrying the original item id.
                val result = PopupResult.SAVE

                // The result is sent only after a successful save.
                fx { channel.send(Pair(result, itemId)) }
            }
        }
    }
}
