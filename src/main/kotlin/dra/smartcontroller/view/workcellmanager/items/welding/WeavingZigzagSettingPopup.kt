/*
 * Shows a popup for editing a zigzag weaving condition: it loads the item into an injected view
 * model, binds each FXML field to a model property with enable rules and numeric limits, and
 * routes each button to an action object. The isEdit flag starts true for a new item and gates
 * field editing, deletion and the save buttons. The outcome is reported to the opener through the
 * channel, and closing always sends CANCEL with a null id. renameConditionName makes the condition
 * name unique among weaving-type child items, and validate warns about the first required field
 * left blank.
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

import java.util.UUID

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

/**
 * The channel carries the popup result to whoever opened it; isNew decides the starting edit state
 * and which save rule applies.
 */
class WeavingZigzagSettingPopup(
    val channel: SendChannel<Pair<PopupResult, UUID?>>,
    itemId: UUID,
    isNew: Boolean,
) : BaseFragment() {
    override val root by fxml2<Parent>("/fxml/workcellmanager/PeripheralWeavingConditionZigzagView.fxml")

    private val io by inject<IoController>(scope)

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

    internal val model: WeavingZigzagItemViewModel by inject()
    /**
     * Seeded from isNew, so a new item opens editable while an existing one opens read-only until
     * the edit button is pressed.
     */
    internal val isEdit = SimpleBooleanProperty(isNew)

    // 다른 이름으로 저장하기 버튼 활성화 여부.
    private val canSaveAs = booleanBinding(model.dirtyProperties) { model.conditionName.isDirty && !isNew }
    /**
     * For an existing item, Save needs unsaved changes, an unchanged name and canDelete true; a
     * changed name is left to Save As instead. For a new item Save is always enabled. The binding
     * listens to dirty and canDelete, so it is recomputed when either changes.
     */
    private val canSave = model.dirty.booleanBinding(model.canDelete) {
        if (!isNew) {
            model.dirty.value && !model.conditionName.isDirty && model.canDelete.value // 조건명 변경없을 경우 저장 활성화
        } else {
            true
        }
    }

    init {
        // Loading is wrapped in fx, while every binding below is set up right away in this init
        // block.
        fx {
            model.loadItem(itemId, isNew)
        }

        // New items lose the "enabled" style class on their editable fields, through
        // removeEnabledStyle.
        if (isNew) {
            removeEnabledStyle()
        }

        // Back is toggled by isNew, which is fixed for the popup's lifetime.
        btnBack.toggleWhen(isNew.toProperty())
        btnBack.touchArm()
        btnBack.actionFx { OnBackAction(this)(it) }

        btnInfo.helpPopup(contentsRoot, "${messages["W_TP_02038_01"]} - ${messages["W_TP_02262_01"]}", HelpRepository.wcm("Welding_WeavingZigzag"))

        // Delete is toggled only while editing and while the model reports canDelete.
        btnDelete.toggleWhen(isEdit.and(model.canDelete))
        btnDelete.touchArm()
        btnDelete.actionFx { OnDeleteAction(this, itemId)(it) }

        // base
        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)
        fxConditionName.applyTextFieldLimit(50)

        // Edit is enabled only while not yet editing, so it acts as a one-way switch into edit
        // mode.
        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        btnEdit.actionFx { OnEditAction(this)(it) }

        // Weaving
        infoImageView(infoImage.imageview(), HelpRepository.wcm("infoWeavingZigzag"))

        fxWeavingWidth.enableWhen(isEdit)
        // Width is cast to StringProperty for the unit binding and limited to 0 to 100 mm with
        // three decimals.
        fxWeavingWidth.bind(model.weavingWidth as StringProperty)
        fxWeavingWidth.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(100.0))
        weavingWidthSymbol.text = Millimeter.symbol

        fxPeriod.enableWhen(isEdit)
        fxPeriod.bind(model.period)
        // Period accepts 0.1 to 10 with two decimals; no unit symbol is set for it.
        fxPeriod.applyTwoDecimalPlaceField(SimpleObjectProperty(0.1), SimpleObjectProperty(10.0))

        // AdjustmentWeavingPath
        btnAdjWeavingPath.helpPopup(contentsRoot, messages["W_TP_02067_01"], HelpRepository.wcm("AdjustmentWeavingPath"), 0, 400)

        fxOffsetPY.enableWhen(isEdit)
        fxOffsetPY.bind(model.offsetPointY as StringProperty)
        // Both offsets accept -100 to 100 mm with three decimals.
        fxOffsetPY.applyThreeDecimalPlaceField(SimpleObjectProperty(-100.0), SimpleObjectProperty(100.0))
        offsetPYSymbol.text = Millimeter.symbol

        fxOffsetPZ.enableWhen(isEdit)
        fxOffsetPZ.bind(model.offsetPointZ as StringProperty)
        fxOffsetPZ.applyThreeDecimalPlaceField(SimpleObjectProperty(-100.0), SimpleObjectProperty(100.0))
        offsetPZSymbol.text = Millimeter.symbol

        fxTiltAngle.enableWhen(isEdit)
        fxTiltAngle.bind(model.tiltAngle)
        // Tilt accepts -180 to 180 with two decimals.
        fxTiltAngle.applyTwoDecimalPlaceField(SimpleObjectProperty(-180.0), SimpleObjectProperty(180.0))

        btnCancel.touchArm()
        btnCancel.actionFx { OnCloseAction(this)(it) }

        btnSaveAs.enableWhen(canSaveAs)
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        btnSaveAs.actionFx { OnSaveAsAction(this)(it) }

        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        // The save handler receives itemId and isNew, so it can tell a new item from an update.
        btnSave.actionFx { WeavingZigzagSaveHandler(this, itemId, isNew)(it) }
    }

    internal fun closePopup() {
        fx {
            // Closing never carries an id; only the other actions could report another result.
            channel.send(PopupResult.CANCEL to null)
        }
    }

    fun forceClose() = closePopup()

    suspend fun renameConditionName() {
        // When canDelete is true the current name is kept unchanged.
        if (model.canDelete.value) {
            return
        }
        // The suffix starts at 1, so a name is never returned without one.
        var postfix = 1
        // 같은 이름이 있는 지 확인
        val conditionItems = io.engine.workCellManager.childAll().filterIsInstance<HasWeavingType>()
        var name = model.conditionName.value + "($postfix)"
        var same = true
        // After each match the suffix grows and the scan keeps going, and the loop ends only after
        // a full pass finds no equal name. Example: "A" with "A(1)" and "A(2)" present gives
        // "A(3)".
        while (same) {
            same = false
            for (item in conditionItems) {
                // Each HasWeavingType item is cast to ChildWorkCellItem to read its name.
                if ((item as ChildWorkCellItem).name == name) {
                    postfix++
                    name = model.conditionName.value + "($postfix)"
                    same = true
                }
            }
        }

        model.conditionName.value = name
    }
    /**
     * 유효성 검사
     */
    internal fun validate(): Boolean {
        // Checks run in a fixed order; the first blank field shows one warning and returns false,
        // so later fields are not checked.
        if (model.weavingWidth.value.isNullOrBlank()) {
            val label = messages["W_TP_02026_01"]
            fx {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_149", label])
            }
            return false
        }
        if (model.period.value.isNullOrBlank()) {
            val label = messages["W_TP_00546_01"]
            fx {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_149", label])
            }
            return false
        }
        // Y and Z share one label, so the warning does not say which offset is blank.
        if (model.offsetPointY.value.isNullOrBlank() || model.offsetPointZ.value.isNullOrBlank()) {
            val label = messages["W_TP_02016_01"]
            fx {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_149", label])
            }
            return false
        }
        if (model.tiltAngle.value.isNullOrBlank()) {
            val label = messages["W_TP_02068_01"]
            fx {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_149", label])
            }
            return false
        }

        return true
    }

    /**
     * For the two offsets the style class is removed from their anchor panes, not from the text
     * fields.
     */
    internal fun removeEnabledStyle() {
        fxConditionName.styleClass.remove("enabled")

        fxWeavingWidth.styleClass.remove("enabled")
        fxPeriod.styleClass.remove("enabled")

        anchorOffsetPY.styleClass.remove("enabled")
        anchorOffsetPZ.styleClass.remove("enabled")
        fxTiltAngle.styleClass.remove("enabled")
    }
}
