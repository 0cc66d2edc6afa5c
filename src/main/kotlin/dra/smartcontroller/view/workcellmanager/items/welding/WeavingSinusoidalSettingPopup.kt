/*
 * Edits one sinusoidal weaving condition in a popup. The item is loaded into an injected view
 * model, and each form field is bound to a model property with input limits. The isEdit flag
 * decides which fields can be changed. Each button reports its outcome to the caller through the
 * send channel as a result and an id: DELETE with the opened id, SAVE with the opened id or a new
 * one, and CANCEL with null. Save and Save As both run validate first, and Save As also makes the
 * condition name unique before it saves.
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
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.styleClass
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.text.Text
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
import java.util.UUID

/**
 * weaving type sinusoidal
 */
class WeavingSinusoidalSettingPopup(
    val channel: SendChannel<Pair<PopupResult, UUID?>>,
    itemId: UUID,
    isNew: Boolean,
) : BaseFragment() {

    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionSinusoidalView.fxml")
    private val io: IoController by inject()
    /**
     * validate uses this popup view, found in the default scope, to show its warnings.
     */
    internal val popupView = find<PopupView>(FX.defaultScope)

    private val contentsRoot: AnchorPane by fxid()
    private val btnBack: Button by fxid()
    private val btnInfo: Button by fxid()
    private val btnDelete: Button by fxid()

    private val fxConditionName: TextField by fxid()
    private val btnEdit: Button by fxid()
    private val infoImage: StackPane by fxid()
    private val fxWeavingWidth: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val weavingWidthSymbol: Label by fxid()
    private val fxPeriod: TextField by fxid()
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

    /**
     * The model is filled by loadItem in init, and every field below reads from and writes to its
     * properties.
     */
    internal val model: WeavingSinusoidalItemViewModel by inject()

    /**
     * A new item opens in edit mode. An existing one opens read-only until Edit is pressed.
     */
    internal val isEdit = SimpleBooleanProperty(isNew)

    /** SaveAsボタン押下可否 **/
    private val canSaveAs = booleanBinding(model.dirtyProperties) {
        // This is true only for an existing item whose condition name was changed. For example,
        // renaming a stored condition enables Save As, while the check in canSave disables Save.
        val discardShown = model.conditionName.isDirty && !isNew
        discardShown
    }

    /** Saveボタン押下可否 **/
    private val canSave = model.dirty.booleanBinding(model.canDelete) {
        // A new item can always be saved, whether or not anything was typed, because validate
        // still guards the button.
        val applyShown = if (isNew) {
            true
        } else {
            // An existing item needs some dirty property, an unchanged name and canDelete. Because
            // of the name test, Save and Save As are never both enabled for an existing item.
            model.dirty.value && !model.conditionName.isDirty && model.canDelete.value
        }
        applyShown
    }

    init {

        // isNew is passed on, so the model knows not to look up a stored item for a new one.
        fx { model.loadItem(itemId, isNew) }

        // input forbid
        if (isNew) {
            removeEnabledStyle()
        }

        // Back is shown only for a new item.
        btnBack.toggleWhen(isNew.toProperty())
        btnBack.touchArm()
        btnBack.actionFx {
            closePopup()
        }

        btnInfo.helpPopup(
            contentsRoot,
            messages["W_TP_02038_01"] + " - " + messages["W_TP_02288_01"],
            HelpRepository.wcm("Welding_WeavingSinusoidal"))

        // Delete is shown only while editing and only if the model allows deletion. It sends the
        // opened id without running validate.
        btnDelete.toggleWhen(isEdit.and(model.canDelete))
        btnDelete.touchArm()
        btnDelete.actionFx {
            channel.send(Pair(PopupResult.DELETE, itemId))
        }

        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)
        // Condition names are limited to 50 characters.
        fxConditionName.applyTextFieldLimit(50)

        // Nothing in this class sets isEdit back to false, so once Edit is pressed the popup stays
        // editable.
        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        btnEdit.actionFx {
            isEdit.value = true
        }

        infoImageView(infoImage.imageview(),HelpRepository.wcm("infoWeavingSinusoidal"))

        fxWeavingWidth.enableWhen(isEdit)
        fxWeavingWidth.bind(model.weavingWidth as StringProperty)
        // Weaving width is limited to 0 to 100 mm with three decimals.
        fxWeavingWidth.applyThreeDecimalPlaceField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(100.0))

        weavingWidthSymbol.text = Millimeter.symbol

        fxPeriod.enableWhen(isEdit)
        fxPeriod.bind(model.period)
        // Period is limited to 0.1 to 10 with two decimals.
        fxPeriod.applyTwoDecimalPlaceField(min = SimpleObjectProperty(0.1), max = SimpleObjectProperty(10.0))

        btnAdjWeavingPath.helpPopup(contentsRoot, messages["W_TP_02067_01"],HelpRepository.wcm("AdjustmentWeavingPath"),0,400)

        fxOffsetPY.enableWhen(isEdit)
        fxOffsetPY.bind(model.offsetPointY as StringProperty)
        // Both offsets are limited to -100 to 100 mm.
        fxOffsetPY.applyThreeDecimalPlaceField(min = SimpleObjectProperty(-100.0), max = SimpleObjectProperty(100.0))
        offsetPYSymbol.text = Millimeter.symbol

        fxOffsetPZ.enableWhen(isEdit)
        fxOffsetPZ.bind(model.offsetPointZ as StringProperty)
        fxOffsetPZ.applyThreeDecimalPlaceField(min = SimpleObjectProperty(-100.0), max = SimpleObjectProperty(100.0))
        offsetPZSymbol.text = Millimeter.symbol

        fxTiltAngle.enableWhen(isEdit)
        fxTiltAngle.bind(model.tiltAngle)
        // Tilt angle is limited to -180 to 180 with two decimals.
        fxTiltAngle.applyTwoDecimalPlaceField(min = SimpleObjectProperty(-180.0), max = SimpleObjectProperty(180.0))

        btnCancel.touchArm()
        btnCancel.actionFx {
            closePopup()
        }

        btnSaveAs.enableWhen(canSaveAs)
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        btnSaveAs.actionFx {
            if (validate()) {
                // The rename must happen before saveAsItem, so the copy is saved under the unique
                // name.
                renameConditionName()
                // Save As reports the new item's id, whereas Save reports the id the popup was
                // opened with.
                val newId = UUID.randomUUID().takeIf { model.saveItem(it, saveAs = true) } ?: return@actionFx
                channel.send(Pair(PopupResult.SAVE, newId))
            }
        }

        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        btnSave.actionFx {
            if (validate()) {
                // If saving fails, nothing is sent and the popup stays open, so the user can retry
                // or cancel.
                if (!model.saveItem(itemId, isNew)) return@actionFx
                channel.send(Pair(PopupResult.SAVE, itemId))
            }
        }
    }

    /**
     * Close Popup
     * */
    internal fun closePopup() {
        // Cancel always reports a null id, since no item was changed.
        fx{channel.send(Pair(PopupResult.CANCEL, null))
        }
    }

    /*
     * Popup force close
     * */
    fun forceClose() {
        // A forced close is reported to the caller exactly like Cancel: a CANCEL result with a
        // null id.
        closePopup()
    }

    /**
     * 条件名に"(n)"を付けて、保存済みの条件名との重複を避ける
     */
    suspend fun renameConditionName() {
        // When the item can be deleted, the name is kept as entered and no suffix is added.
        if (model.canDelete.value) {
            // This early return means Save As keeps the entered name whenever canDelete is true.
            return
        }

        var postfix: Int = 1
        // 保存済み物記入名称リスト
        val conditionItems = io.engine.workCellManager.childAll().filterIsInstance<HasWeavingType>()
        val orgName = model.conditionName.value
        // The first candidate always carries "(1)", even when the original name itself is not
        // taken.
        var newName: String = orgName + "(" + postfix.toString() + ")"
        // 最後の枚数を探す
        var hasSameName = true
        // Each match bumps the suffix and forces one more full pass, because the new candidate may
        // match an item that was already checked. The loop ends only after a pass with no match.
        while (hasSameName) {
            // Worked example: orgName "A" with stored names "A(1)" and "A(2)". In pass one, "A(1)"
            // matches and the candidate becomes "A(2)". If "A(2)" comes later in the same pass, it
            // matches too and the candidate becomes "A(3)". Pass two finds no match, so the result
            // is "A(3)".
            hasSameName = false
            conditionItems.forEach {
                // Each HasWeavingType item is cast to ChildWorkCellItem here, so every item in the
                // list must be both types.
                if ((it as ChildWorkCellItem).name == newName) {
                    postfix++
                    newName = orgName + "(" + postfix.toString() + ")"
                    hasSameName = true
                }
            }
        }
        // The unique name is written back into the model, so the saveItem call that follows stores
        // the item under it.
        model.conditionName.value = newName

    }
    /**
     * validate
     * @return Boolean true: ok, false: ng
     */
    internal fun validate(): Boolean {
        // 溶接幅の設定なしのとき
        if (model.weavingWidth.value.isNullOrBlank()) {
            // Checks run in a fixed order: width, period, offsets, tilt angle. The first blank
            // field stops validation with a single warning, built from one shared template and
            // that field's label. Only blankness is checked here; the number ranges are enforced
            // by the field limits set in init.
            val text =
                template.get("MSG_WORKCELL_VAL_149", messages["W_TP_02026_01"])
            fx { popupView.warningMessage(text) }
            return false
        }
        // 期間の設定なしのとき
        if (model.period.value.isNullOrBlank()) {
            val text =
                template.get("MSG_WORKCELL_VAL_149", messages["W_TP_00546_01"])
            fx { popupView.warningMessage(text) }
            return false
        }
        // オフセットY/Zの設定なしのとき
        if (model.offsetPointY.value.isNullOrBlank() || model.offsetPointZ.value.isNullOrBlank()) {
            val text =
                template.get("MSG_WORKCELL_VAL_149", messages["W_TP_02016_01"])
            fx { popupView.warningMessage(text) }
            return false
        }
        // 傾斜角の設定なしのとき
        if (model.tiltAngle.value.isNullOrBlank()) {
            val text =
                template.get("MSG_WORKCELL_VAL_149", messages["W_TP_02068_01"])
            fx { popupView.warningMessage(text) }
            return false
        }
        return true
    }

    /**
     * Style除去
     * 入力欄から"enabled"スタイルを外す
     */
    internal fun removeEnabledStyle() {
        // The weaving width is a UnitField, so it uses the styleClass() extension function. The
        // offsets lose the class on their enclosing anchor panes rather than on the fields
        // themselves.
        fxConditionName.styleClass.remove("enabled")
        fxWeavingWidth.styleClass().remove("enabled")
        fxPeriod.styleClass.remove("enabled")
        anchorOffsetPY.styleClass.remove("enabled")
        anchorOffsetPZ.styleClass.remove("enabled")
        fxTiltAngle.styleClass.remove("enabled")

    }
}
