/*
 * Shows one circular weaving condition, loaded by id, and lets the user view it, edit it, rename
 * it, delete it or save it. Its fields are bound to a shared WeavingCircularItemViewModel, and the
 * isEdit flag controls which fields and buttons are usable. Each button hands this view to a
 * separate handler object. Those handlers reach back through the internal members: model, isEdit,
 * validate, moveScrollToTop, removeEnabledStyle and closePopup. Each time the view is docked it
 * reloads the model from Parameter.id and starts out not in edit mode.
 */
package dra.node.welding

import tornadofx.get
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingCircularItemViewModel
import dra.common.template
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.engine.HelpRepository
import dra.engine.closeAllInformationPopups
import dra.engine.helpPopup
import dra.engine.infoImageView
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.addStyleIfNotExist
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.common.view.fxml2
import dra.node.Node
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.text.Text
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.imageview
import tornadofx.isDirty
import tornadofx.toProperty

/**
 * The condition to show and the close callback arrive through Parameter. The layout comes from the
 * FXML file, and each control is looked up by its fx:id.
 */
class CircularWeavingConditionView : BaseView(), Parameterized<CircularWeavingConditionView.Parameter> {

    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionCircularView.fxml")
    override val parameter: Parameter by param()

    val popupView: PopupView = find()

    private val anchorPane: AnchorPane by fxid()
    private val contentsRoot: AnchorPane by fxid()
    private val fxViewScroll: ScrollPane by fxid()
    private val btnBack: Button by fxid()
    private val btnInfo: Button by fxid()
    private val btnDelete: Button by fxid()
    private val fxConditionName: TextField by fxid()
    private val btnEdit: Button by fxid()
    private val infoImage: StackPane by fxid()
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
    internal val model: WeavingCircularItemViewModel by inject()

    // 編集中otrue 非編集中false
    internal val isEdit = SimpleBooleanProperty(false)

    /**
     * Save As needs a changed name, while Save needs the name unchanged. So both buttons can never
     * be enabled together. Changing only the name enables Save As, and changing any other field
     * enables Save.
     */
    private val canSaveAs = booleanBinding(isEdit, model.dirtyProperties) {
        isEdit.value && model.conditionName.isDirty
    }
    /**
     * Save also needs model.canDelete, so a condition the model marks as not deletable can't be
     * overwritten in place.
     */
    private val canSave = booleanBinding(isEdit, model.dirty, model.canDelete) {
        isEdit.value && !model.conditionName.isDirty && model.dirty.value && model.canDelete.value
    }

    init {
        // The view is placed 165 px from the left of its parent and given a preferred height of
        // 600.
        AnchorPane.setLeftAnchor(anchorPane, 165.0)
        anchorPane.prefHeight = 600.0

        // The toggle is tied to a constant false property, so the back button's state never
        // follows isEdit.
        btnBack.toggleWhen(false.toProperty())

        btnInfo.helpPopup(
            contentsRoot,
            messages["W_TP_02038_01"] + " - " + messages["W_TP_02017_01"],
            HelpRepository.wcm("Welding_WeavingCircular")
        )

        // Delete is toggled only while editing and only when the model allows deletion.
        btnDelete.toggleWhen(isEdit.and(model.canDelete))
        btnDelete.touchArm()
        // Each handler is built with this view and can use its internal members.
        btnDelete.actionFx(DeleteConditionHandler(this)::handle)

        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)

        // Edit is the inverse of the fields: it works only outside edit mode, so a second press
        // can't restart editing.
        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        btnEdit.actionFx(RenameConditionHandler(this)::handle)

        infoImage.imageview().infoImageView(HelpRepository.wcm("Welding_Circular"))

        // The amplitude is entered in millimetres, from -100 to 100 with three decimals. The cast
        // to StringProperty throws ClassCastException if the model property is not one.
        fxAmplitudeX.apply {
            enableWhen(isEdit)
            bind(model.amplitudeX as StringProperty)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-100.0), SimpleObjectProperty(100.0))
        }
        amplitudeXSymbol.text = Millimeter.symbol

        fxAmplitudeY.apply {
            enableWhen(isEdit)
            bind(model.amplitudeY as StringProperty)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-100.0), SimpleObjectProperty(100.0))
        }
        amplitudeYSymbol.text = Millimeter.symbol

        // The weaving periods have no unit suffix and take two decimals, from 0 to 10.
        fxWeavingPeriodX.enableWhen(isEdit)
        fxWeavingPeriodX.bind(model.weavingPeriodX as StringProperty)
        fxWeavingPeriodX.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(10.0))

        fxWeavingPeriodY.enableWhen(isEdit)
        fxWeavingPeriodY.bind(model.weavingPeriodY as StringProperty)
        fxWeavingPeriodY.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(10.0))

        btnAdjWeavingPath.helpPopup(
            contentsRoot,
            messages["W_TP_02092_01"],
            HelpRepository.wcm("AdjustmentWeavingPath"),
            0,
            650
        )

        fxOffsetPY.apply {
            enableWhen(isEdit)
            bind(model.offsetPointY as StringProperty)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-100.0), SimpleObjectProperty(100.0))
        }
        offsetPYSymbol.text = Millimeter.symbol

        fxOffsetPZ.apply {
            enableWhen(isEdit)
            bind(model.offsetPointZ as StringProperty)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-100.0), SimpleObjectProperty(100.0))
        }
        offsetPZSymbol.text = Millimeter.symbol

        // The tilt angle takes two decimals, from -180 to 180. Unlike the other fields, it is
        // bound without a cast.
        fxTiltAngle.enableWhen(isEdit)
        fxTiltAngle.bind(model.tiltAngle)
        fxTiltAngle.applyTwoDecimalPlaceField(SimpleObjectProperty(-180.0), SimpleObjectProperty(180.0))

        btnCancel.touchArm()
        // Cancel has no isEdit guard, so it can be used in both modes.
        btnCancel.actionFx(ClosePopupHandler(this)::handle)

        btnSaveAs.enableWhen(canSaveAs)
        // Save As and Save are toggled with edit mode, and canSaveAs and canSave decide whether
        // they are enabled.
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        btnSaveAs.actionFx(SaveNewConditionHandler(this)::handle)

        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        btnSave.actionFx(SaveConditionHandler(this)::handle)
    }

    /**
     * This runs on the FX thread. It first calls the caller's onClose and then closes every open
     * information popup. onUndock also calls parameter.onClose.
     */
    internal fun closePopup() {
        fx {
            parameter.onClose()
            closeAllInformationPopups()
        }
    }

    // 画面の一番上へスクロールするメソッド
    internal fun moveScrollToTop() {
        // A vvalue of 0.0 puts the scroll pane at the top of its content.
        fxViewScroll.vvalue = 0.0
    }

    /**
     * The view is reset on every dock rather than once, so reopening it with a different
     * Parameter.id shows fresh data in non-edit mode.
     */
    override fun onDock() {
        super.onDock()

        fx {
            // パラメータで受け渡されたものをビューモデルに反映
            moveScrollToTop()
            // The data is loaded before isEdit is cleared, so the bindings pick up the new values
            // while the fields are still disabled.
            model.loadItem(parameter.id, false)

            // 最初は非編集状態
            isEdit.value = false

            // 編集可能項目（コントロール）に編集可能クラスを
            addEnabledStyle()
        }
    }

    override fun onUndock() {
        super.onUndock()
        parameter.onClose()
    }

    /**
     * バリデーションを実行するメソッド
     */
    internal fun validate(): Boolean {
        // Checks run in a fixed order and stop at the first failure, showing exactly one warning.
        // For example, if amplitudeX is "1.5" and amplitudeY is "", the first check fails: the
        // W_TP_00048_01 warning is shown and false is returned without looking at the periods.
        // Only null or blank text is rejected here, and ranges are not checked.
        if (model.amplitudeX.value.isNullOrBlank() || model.amplitudeY.value.isNullOrBlank()) {
            fx {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_00048_01"]])
            }
            return false
        }
        if (model.weavingPeriodX.value.isNullOrBlank() || model.weavingPeriodY.value.isNullOrBlank()) {
            fx {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_02018_01"]])
            }
            return false
        }
        if (model.offsetPointY.value.isNullOrBlank() || model.offsetPointZ.value.isNullOrBlank()) {
            fx {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_02016_01"]])
            }
            return false
        }
        // The tilt angle is checked last and on its own, because it has no paired Y/Z value.
        if(model.tiltAngle.value.isNullOrBlank()){
            fx {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_02068_01"]])
            }
            return false
        }


        // The method returns true only when all seven values are non-blank.
        return true
    }

    /**
     * 編集可能クラスを付与するメソッド
     */
    private fun addEnabledStyle() {
        // onDock calls this every time, so the add is guarded to keep at most one "enabled" entry
        // per control. For the three-decimal fields, the style goes on the surrounding anchor pane
        // rather than the text field.
        fxConditionName.addStyleIfNotExist("enabled")
        anchorAmplitudeX.addStyleIfNotExist("enabled")
        anchorAmplitudeY.addStyleIfNotExist("enabled")
        fxWeavingPeriodX.addStyleIfNotExist("enabled")
        fxWeavingPeriodY.addStyleIfNotExist("enabled")
        anchorOffsetPY.addStyleIfNotExist("enabled")
        anchorOffsetPZ.addStyleIfNotExist("enabled")
        fxTiltAngle.addStyleIfNotExist("enabled")
    }

    /**
     * 編集可能クラスを削除するメソッド
     */
    internal fun removeEnabledStyle() {
        // Each remove deletes one occurrence of the style class. That is enough because
        // addEnabledStyle never adds a duplicate.
        fxConditionName.styleClass.remove("enabled")
        anchorAmplitudeX.styleClass.remove("enabled")
        anchorAmplitudeY.styleClass.remove("enabled")
        fxWeavingPeriodX.styleClass.remove("enabled")
        fxWeavingPeriodY.styleClass.remove("enabled")
        anchorOffsetPY.styleClass.remove("enabled")
        anchorOffsetPZ.styleClass.remove("enabled")
        fxTiltAngle.styleClass.remove("enabled")
    }

    /**
     * id is the condition passed to model.loadItem. onClose is called from both closePopup and
     * onUndock.
     */
    data class Parameter(
        val node: Node,
        val id: UUID,
        val onClose: () -> Unit
    )
}
