/*
 * Shows a popup that edits one trapezoidal weaving condition and reports the outcome on a channel.
 * It loads the item into the injected view model, then binds each FXML field to a model property,
 * limits its input range, and enables it only while isEdit is true. Save and Save As follow the
 * same steps: validate, model.update, renameConditionName, then commit and rollback, and finally a
 * channel send. isEdit, the model's dirty state and the channel are the state that the button
 * handlers, the two save bindings and closePopup share.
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
 * Editor popup for one trapezoidal weaving condition. Saving a new condition closes it with SAVE,
 * so the condition list adds its row; every other way of closing it sends CANCEL. The id is null.
 */
class WeavingTrapezoidalSettingPopup(
    val channel: SendChannel<Pair<PopupResult, UUID?>>,
    itemId: UUID,
    isNew: Boolean
) : BaseFragment() {


    /**
     * The FXML fields below are injected by fx:id, so each property name must match an id in this
     * layout file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionTrapezoidView.fxml")

    private val contentsRoot: AnchorPane by fxid()
    private val btnBack : Button by fxid()
    private val btnInfo : Button by fxid()
    private val btnDelete : Button by fxid()
    private val fxConditionName : TextField by fxid()
    private val btnEdit : Button by fxid()
    private val infoImage : StackPane by fxid()
    private val anchorP1X : AnchorPane by fxid()
    /**
     * Unit fields hold millimetre values, and each sits inside its own AnchorPane, which is the
     * node whose style removeEnabledStyle changes.
     */
    private val fxP1X : UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val p1XSymbol : Text by fxid()
    private val anchorP1Y : AnchorPane by fxid()
    private val fxP1Y : UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val p1YSymbol : Text by fxid()
    private val anchorP2X : AnchorPane by fxid()
    private val fxP2X : UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val p2XSymbol : Text by fxid()
    private val anchorP2Y : AnchorPane by fxid()
    private val fxP2Y : UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val p2YSymbol : Text by fxid()
    private val fxWeavingTime1 : TextField by fxid()
    private val fxAccTime1 : TextField by fxid()
    private val fxDwellTime1 : TextField by fxid()
    private val fxWeavingTime2 : TextField by fxid()
    private val fxAccTime2 : TextField by fxid()
    private val fxDwellTime2 : TextField by fxid()
    private val btnAdjWeavingPath : Button by fxid()
    private val anchorOffsetPY : AnchorPane by fxid()
    private val fxOffsetPY : UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val offsetPYSymbol : Text by fxid()
    private val anchorOffsetPZ : AnchorPane by fxid()
    private val fxOffsetPZ : UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val offsetPZSymbol : Text by fxid()
    private val fxTiltAngle : TextField by fxid()
    private val btnCancel : Button by fxid()
    private val btnSaveAs : Button by fxid()
    private val btnSave : Button by fxid()
    /**
     * Used only by renameConditionName, to list the work cell's child items when it checks for
     * duplicate names.
     */
    private val io : IoController by inject()
    /**
     * Looked up in the default scope and used only by validate to show warning messages.
     */
    internal val popupView = find<PopupView>(FX.defaultScope)
    internal val model : WeavingTrapezoidalItemViewModel by inject()

    /**
     * Starts true for a new condition, so its fields open editable, and false for an existing one,
     * which opens read-only. btnEdit sets it to true and a successful Save sets it back to false.
     */
    internal val isEdit = SimpleBooleanProperty(isNew)

    /**
     * True only for an existing condition whose name differs from the committed name. For example,
     * renaming "A" to "B" enables Save As, but a new condition never does.
     */
    private val canSaveAs = booleanBinding(model.dirtyProperties) {
        model.conditionName.isDirty && !(isNew)
    }
    /**
     * A new condition can always press Save. An existing one needs some dirty field, an unchanged
     * name and canDelete. Renaming an existing condition therefore disables Save, leaving Save As
     * as the only way to store it.
     */
    private val canSave = model.dirty.booleanBinding(model.canDelete, model.dirtyProperties) {
        if(isNew){
            true
        }else{
            model.dirty.value && !model.conditionName.isDirty && model.canDelete.value
        }
    }



    /**
     * The item is loaded inside an fx block. The bindings below are set up as this constructor
     * runs, and their values come from the model properties once loadItem fills them.
     */
    init{
        fx {
            model.loadItem(itemId, isNew)
        }

       // A new condition starts in edit mode, so the "enabled" style is removed at once, just as
       // btnEdit does for an existing one.
       if(isNew){
           removeEnabledStyle()
       }

       //-------------------------------------------
        //戻るボタン設定
        btnBack.toggleWhen(isNew.toProperty())
        // The Back button is toggled by a constant property built from isNew, so it shows only for
        // a new condition.
        btnBack.touchArm()

        // For a new condition every field is blanked and committed, so the committed state holds
        // empty values. For an existing one, rollback discards the edits. Either way the popup
        // reports CANCEL.
        btnBack.actionFx {
            if(isNew){
                model.conditionName.value = ""
                model.weavingPoint1X.value = ""
                model.weavingPoint1Y.value = ""
                model.weavingPoint2X.value = ""
                model.weavingPoint2Y.value = ""
                model.weavingTime1.value = ""
                model.accTime1.value = ""
                model.dwellTime1.value = ""
                model.weavingTime2.value = ""
                model.accTime2.value = ""
                model.dwellTime2.value = ""
                model.offsetPointY.value = ""
                model.offsetPointZ.value = ""
                model.tiltAngle.value = ""
                model.commit()
            }else{
                model.rollback()
            }
            closePopup()
        }

        //-------------------------------------------
        //ヘルプボタン設定
        btnInfo.helpPopup(
            contentsRoot,
            messages["W_TP_02038_01"] + " - " +messages["W_TP_02261_01"],
            HelpRepository.wcm("Welding_WeavingTrapezoid")
        )

        //削除ボタン設定
        btnDelete.toggleWhen(isEdit.and(model.canDelete))
        // Delete is available only in edit mode and only when the model reports canDelete.
        btnDelete.touchArm()
        btnDelete.actionFx{
            fx {
               // canDelete is checked again at click time, because the binding may have changed
               // since the button was armed. After deleting, the popup reports CANCEL with a null
               // id.
               if(model.canDelete.value){
                    fx{
                        model.deleteItem(itemId)
                    }
                   closePopup()

                }
            }

        }

        //-------------------------------------------
        //条件名設定
        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)
        // Names longer than 50 characters are refused at input time.
        fxConditionName.applyTextFieldLimit(50)

        //-------------------------------------------
        //編集ボタン設定
        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        // Enters edit mode on an existing condition. The name is blanked and committed first, so
        // it is not dirty. Typing any name then makes it dirty, which enables Save As and disables
        // Save through the two bindings.
        btnEdit.actionFx{
            fx{
              model.conditionName.value = ""
               model.commit()
               isEdit.value = true
                removeEnabledStyle()
            }
        }

        //-------------------------------------------
        //台形波画像設定
        infoImageView(infoImage.imageview(), HelpRepository.wcm("Welding_Trapezoid"))

        //-------------------------------------------
        //位置P1X設定
        fxP1X.enableWhen(isEdit)
        // The cast lets the unit field bind to the model property as a string. Input is limited to
        // three decimals in the range -100.0 to 100.0.
        fxP1X.bind(model.weavingPoint1X as StringProperty)
        fxP1X.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-100.0),
            SimpleObjectProperty(100.0)
        )

        // The unit label next to each position field shows the millimetre symbol.
        p1XSymbol.text = Millimeter.symbol

        //-------------------------------------------
        //位置P1Y設定
        fxP1Y.enableWhen(isEdit)
        fxP1Y.bind(model.weavingPoint1Y as StringProperty)
        fxP1Y.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-100.0),
            SimpleObjectProperty(100.0)
        )

        p1YSymbol.text = Millimeter.symbol

        //-------------------------------------------
        //位置P2X設定
        fxP2X.enableWhen(isEdit)
        fxP2X.bind(model.weavingPoint2X as StringProperty)
        fxP2X.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-100.0),
            SimpleObjectProperty(100.0)
        )

        p2XSymbol.text = Millimeter.symbol

        //-------------------------------------------
        //位置P2Y設定
        fxP2Y.enableWhen(isEdit)
        fxP2Y.bind(model.weavingPoint2Y as StringProperty)
        fxP2Y.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-100.0),
            SimpleObjectProperty(100.0)
        )

        p2YSymbol.text = Millimeter.symbol

        //-------------------------------------------
        //位置1：移動時間設定
        fxWeavingTime1.enableWhen(isEdit)
        fxWeavingTime1.bind(model.weavingTime1)
        // Times take two decimals. Move times range from 0 to 10, and the acceleration times below
        // range from 0 to 5. validate also requires each acceleration time doubled to be no more
        // than its move time.
        fxWeavingTime1.applyTwoDecimalPlaceField(
            SimpleObjectProperty(0.0),
            SimpleObjectProperty(10.0)
        )

        //-------------------------------------------
        //位置1：加速度時間設定
        fxAccTime1.enableWhen(isEdit)
        fxAccTime1.bind(model.accTime1)
        fxAccTime1.applyTwoDecimalPlaceField(
            SimpleObjectProperty(0.0),
            SimpleObjectProperty(5.0)
        )

        //-------------------------------------------
        //位置1：停止時間設定
        fxDwellTime1.enableWhen(isEdit)
        fxDwellTime1.bind(model.dwellTime1)
        fxDwellTime1.applyTwoDecimalPlaceField(
            SimpleObjectProperty(0.0),
            SimpleObjectProperty(10.0)
        )

        //-------------------------------------------
        //位置2：移動時間設定
        fxWeavingTime2.enableWhen(isEdit)
        fxWeavingTime2.bind(model.weavingTime2)
        fxWeavingTime2.applyTwoDecimalPlaceField(
            SimpleObjectProperty(0.0),
            SimpleObjectProperty(10.0)
        )

        //-------------------------------------------
        //位置2：加速度時間設定
        fxAccTime2.enableWhen(isEdit)
        fxAccTime2.bind(model.accTime2)
        fxAccTime2.applyTwoDecimalPlaceField(
            SimpleObjectProperty(0.0),
            SimpleObjectProperty(5.0)
        )

        //-------------------------------------------
        //位置2：停止時間設定
        fxDwellTime2.enableWhen(isEdit)
        fxDwellTime2.bind(model.dwellTime2)
        fxDwellTime2.applyTwoDecimalPlaceField(
            SimpleObjectProperty(0.0),
            SimpleObjectProperty(10.0)
        )

        //-------------------------------------------
        //溶接軌跡調整ボタン設定
        val s = messages["W_TP_02067_01"]
        // The button opens a help popup with extra arguments 0 and 850, rather than changing any
        // model value.
        btnAdjWeavingPath.helpPopup(
            contentsRoot,
            s,
            HelpRepository.wcm("AdjustmentWeavingPath"),
            0,850
        )

        //-------------------------------------------
        //中央:PY点設定
        fxOffsetPY.enableWhen(isEdit)
        fxOffsetPY.bind(model.offsetPointY as StringProperty)
        fxOffsetPY.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-100.0),
            SimpleObjectProperty(100.0)
        )

        offsetPYSymbol.text = Millimeter.symbol

        //-------------------------------------------
        //中央:PZ点設定
        fxOffsetPZ.enableWhen(isEdit)
        fxOffsetPZ.bind(model.offsetPointZ as StringProperty)
        fxOffsetPZ.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-100.0),
            SimpleObjectProperty(100.0)
        )

        offsetPZSymbol.text = Millimeter.symbol

        //-------------------------------------------
        //左右揺動：傾斜角設定
        fxTiltAngle.enableWhen(isEdit)
        fxTiltAngle.bind(model.tiltAngle)
        // The tilt angle accepts two decimals in the range -180.0 to 180.0.
        fxTiltAngle.applyTwoDecimalPlaceField(
            SimpleObjectProperty(-180.0),
            SimpleObjectProperty(180.0)
        )

        //-------------------------------------------
        //キャンセルボタン設定
        btnCancel.touchArm()
        // Discards uncommitted edits for both new and existing conditions, then reports CANCEL.
        btnCancel.actionFx {

            fx {
                model.rollback()
                closePopup()
            }
        }

        //-------------------------------------------
        //名前をつけて保存ボタン設定
        btnSaveAs.enableWhen(canSaveAs)
        // Shown only in edit mode, and enabled only while canSaveAs is true.
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        btnSaveAs.actionFx {
            fx {
                // The name is checked again inside the handler, so a stale click with an unchanged
                // name does nothing.
                if(model.conditionName.isDirty){
                    // On failure the changes stay uncommitted, nothing is stored and the popup
                    // stays open for correction.
                    if(!validate() || !model.update()){
                        return@fx
                    }
                    fx {
                        // Runs after model.update, so the copy is stored under the name as typed.
                        renameConditionName()
                    }

                    fx{
                        // After committing, rollback resets the fields to the committed values.
                        // Unlike closePopup, this send pairs SAVEAS with model.savedId instead of
                        // null.
                        model.commit {  }
                        model.rollback()
                        channel.send(PopupResult.SAVEAS to model.savedId)
                    }
                }
            }

        }

        //-------------------------------------------
        //保存ボタン設定
        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        btnSave.actionFx {

            fx {
                // The new and existing branches run the same steps. Either one stops with nothing
                // committed if validate or model.update fails.
                if(isNew){
                    if(!validate() || !model.update()){
                        return@fx
                    }
                    fx {
                        renameConditionName()
                    }

                }else{
                    if(!validate() || !model.update()){
                        return@fx
                    }
                    fx {
                        renameConditionName()
                    }

                }
                // After the commit, a new condition is loaded again as new, which gives the popup
                // a fresh item. Both kinds then leave edit mode.
                fx {
                    model.commit {  }
                    model.rollback()
                    if(isNew){
                        model.loadItem(itemId, true)
                    }

                    isEdit.value = false
                }
                // Only a new condition closes with SAVE. An existing condition stays open in
                // read-only mode after saving.
                if(isNew)
                    closePopup(PopupResult.SAVE)
            }


        }

    }

    /**
     * Only sends the result with a null id on the channel. Any closing of the view is left to the
     * code that reads it.
     */
    internal fun closePopup(result: PopupResult = PopupResult.CANCEL) {
        fx{
            channel.send(result to null)
        }
    }

    /**
     * Gives outside callers the same CANCEL outcome as Cancel and Back.
     */
    fun forceClose() {
        closePopup()
    }

    /**
     * Runs only when canDelete is false. It always appends "(n)" to the typed name, starting at 1,
     * even when the bare name is unused. For example, with "A(1)" and "A(2)" already present, the
     * name "A" becomes "A(3)".
     */
    suspend fun renameConditionName(){
        if(!model.canDelete.value){
            var postfix = 1
            // The list of existing names is read once. Only children that implement HasWeavingType
            // are compared, and each is cast to ChildWorkCellItem to read its name.
            val conditionItems = io.engine.workCellManager.childAll().filterIsInstance<HasWeavingType>()
            var newName = "${model.conditionName.value}(${postfix})"
            var hasSameName = true

            // repeat until the generated name matches no existing condition
            while(hasSameName){
                // Any match during a pass bumps the postfix and forces another full pass. This is
                // needed because an item earlier in the list may equal the new candidate. The loop
                // ends after a pass with no match.
                hasSameName = false
                for(i in conditionItems) {
                    if ((i as ChildWorkCellItem).name == newName) {
                        postfix++
                        newName = "${model.conditionName.value}(${postfix})"
                        hasSameName = true
                    }

                }
            }
            model.conditionName.value = newName
        }
    }

    /**
     * Fields are checked in a fixed order, and only the first blank one raises a warning before
     * the method returns false. P1X and P1Y share one message ending in " 1", P2X and P2Y share
     * one ending in " 2", and both offsets share one message.
     */
    internal fun validate():Boolean{
        if(model.conditionName.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02072_01"]]
                )
            }
            //abort
            return false
        }

        if (model.weavingPoint1X.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02008_01"] + " 1"]
                )
            }
            //abort
            return false
        }

        if (model.weavingPoint1Y.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02008_01"] + " 1"]
                )
            }
            //abort
            return false
        }

        if (model.weavingPoint2X.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02008_01"] + " 2"]
                )
            }
            //abort
            return false
        }

        if (model.weavingPoint2Y.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02008_01"] + " 2"]
                )
            }
            //abort
            return false
        }

        if (model.weavingTime1.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02009_01"]]
                )
            }
            //abort
            return false
        }

        if (model.accTime1.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02011_01"]]
                )
            }
            //abort
            return false
        }

        if (model.dwellTime1.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02013_01"]]
                )
            }
            //abort
            return false
        }

        if (model.weavingTime2.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02010_01"]]
                )
            }
            //abort
            return false
        }

        if (model.accTime2.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02012_01"]]
                )
            }
            //abort
            return false
        }

        if (model.dwellTime2.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02014_01"]]
                )
            }
            //abort
            return false
        }

        if (model.offsetPointY.value.isNullOrBlank() || model.offsetPointZ.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02016_01"]]
                )
            }
            //abort
            return false
        }

        if (model.tiltAngle.value.isNullOrBlank()) {

            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149",
                            messages["W_TP_02068_01"]]
                )
            }
            //abort
            return false
        }

        //加速度時間の確認
        if(model.accTime1.value.toDouble() * 2 > model.weavingTime1.value.toDouble()
                    || model.accTime2.value.toDouble() * 2 > model.weavingTime2.value.toDouble()){
        // This rejects a case where an acceleration time doubled exceeds its move time. For
        // example, acceleration 3 with move time 5 gives 6 > 5 and is rejected, while 2.5 with 5
        // gives 5, which passes. The values are parsed only after every blank check has passed.
        fx {
            popupView.warningMessage(
                messages["W_TP_02052_01"]

            )
        }
            //abort
        return false
        }

        // Reached only when every field is non-blank and both acceleration times fit within their
        // move times.
        return true
    }

    /**
     * Removes the "enabled" style class from the name, time and tilt fields and from the anchors
     * around the millimetre fields. Nothing in this class adds the class back.
     */
    internal fun removeEnabledStyle(){
        fxConditionName.styleClass.remove("enabled")
        anchorP1X.styleClass.remove("enabled")
        anchorP1Y.styleClass.remove("enabled")
        anchorP2X.styleClass.remove("enabled")
        anchorP2Y.styleClass.remove("enabled")
        fxWeavingTime1.styleClass.remove("enabled")
        fxAccTime1.styleClass.remove("enabled")
        fxDwellTime1.styleClass.remove("enabled")
        fxWeavingTime2.styleClass.remove("enabled")
        fxAccTime2.styleClass.remove("enabled")
        fxDwellTime2.styleClass.remove("enabled")
        anchorOffsetPY.styleClass.remove("enabled")
        anchorOffsetPZ.styleClass.remove("enabled")
        fxTiltAngle.styleClass.remove("enabled")
    }
}
