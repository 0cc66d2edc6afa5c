/*
 * Shows one sinusoidal weaving condition, picked by the id in the view parameter, as a form bound
 * to an injected model, and lets the user edit and save it. On docking, the view loads the item
 * into the model, scrolls to the top and starts in read mode with isEdit false. The Edit button
 * sets isEdit, which enables every input field. Cancel rolls the model back and reloads the item.
 * Save and Save As are shown only in edit mode and enabled by two bindings. Closing, by popup or
 * undock, hands control back through the parameter's onClose callback.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingSinusoidalItemViewModel
import dra.common.template
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.common.view.fxml2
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
import dra.engine.unit.extensions.styleClass
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.node.Node
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import tornadofx.booleanBinding
import tornadofx.find
import tornadofx.get
import tornadofx.imageview
import tornadofx.isDirty
import tornadofx.toProperty
import tornadofx.enableWhen
import tornadofx.bind

class SinusoidalWeavingConditionView : BaseView(), Parameterized<SinusoidalWeavingConditionView.Parameter> {

    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionSinusoidalView.fxml")
    override val parameter: Parameter by param()
    /**
     * Shared popup component found through tornadofx; validate uses it to show warnings.
     */
    val popupView: PopupView = find<PopupView>()

    private val anchorPane: javafx.scene.layout.AnchorPane by fxid()
    private val contentsRoot: javafx.scene.layout.AnchorPane by fxid()
    private val fxViewScroll: javafx.scene.control.ScrollPane by fxid()

    /* Common Control */
    private val btnBack: javafx.scene.control.Button by fxid()
    private val btnInfo: javafx.scene.control.Button by fxid()
    private val btnDelete: javafx.scene.control.Button by fxid()

    /* Common Header Root Control*/
    private val fxConditionName: javafx.scene.control.TextField by fxid()
    private val btnEdit: Button by fxid()
    private val infoImage: javafx.scene.layout.StackPane by fxid()

    /* Main Control */
    private val fxWeavingWidth: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val weavingWidthSymbol: javafx.scene.control.Label by fxid()
    private val fxPeriod: javafx.scene.control.TextField by fxid()
    private val btnAdjWeavingPath: javafx.scene.control.Button by fxid()
    private val anchorOffsetPY: javafx.scene.layout.AnchorPane by fxid()
    private val fxOffsetPY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPYSymbol: javafx.scene.text.Text by fxid()
    private val anchorOffsetPZ: javafx.scene.layout.AnchorPane by fxid()
    private val fxOffsetPZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPZSymbol: javafx.scene.text.Text by fxid()
    private val fxTiltAngle: javafx.scene.control.TextField by fxid()

    /* Common Footer Root Control*/
    private val btnCancel: javafx.scene.control.Button by fxid()
    private val btnSaveAs: javafx.scene.control.Button by fxid()
    private val btnSave: javafx.scene.control.Button by fxid()

    internal val model: WeavingSinusoidalItemViewModel by inject()
    /**
     * Single switch between read mode and edit mode: the condition name, every numeric field and
     * the Edit button's disabled state all follow it.
     */
    internal val isEdit = SimpleBooleanProperty(false)

    /**
     * Save As needs edit mode and a changed name. Recomputed when isEdit or any of the model's
     * dirty properties change.
     */
    private val canSaveAs: BooleanBinding = isEdit.booleanBinding(model.dirtyProperties) {
        isEdit.value && model.conditionName.isDirty
    }
    /**
     * Save is refused once the name has changed, so a renamed condition can only go out through
     * Save As. Example: edit the period only, with canDelete true, and Save is enabled. Also
     * change the name and only Save As stays enabled.
     */
    private val canSave: BooleanBinding = isEdit.booleanBinding(model.dirty, model.canDelete) {
        if (!isEdit.value) return@booleanBinding false
        if (!model.dirty.value) return@booleanBinding false
        if (model.conditionName.isDirty) return@booleanBinding false
        if (!model.canDelete.value) return@booleanBinding false
        true
    }

    init {

        AnchorPane.setLeftAnchor(anchorPane, 165.0)

        anchorPane.prefHeight = 600.0
        /* Common Control */
        btnBack.toggleWhen(false.toProperty())
        // The help title is two localized messages joined with " - ".
        btnInfo.helpPopup(contentsRoot, messages["W_TP_02038_01"] + " - " + messages["W_TP_02288_01"], HelpRepository.wcm("Welding_WeavingSinusoidal"))
        btnDelete.touchArm()
        btnDelete.toggleWhen(false.toProperty())

        /* Common Header Root Control*/
        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)
        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        // After turning on edit mode, removing and then re-adding the "enabled" class leaves each
        // styled control with that class exactly once.
        btnEdit.actionFx {
            isEdit.value = true
            removeEnabledStyle()
            addEnabledStyle()
        }
        infoImageView(infoImage.imageview(), HelpRepository.wcm("infoWeavingSinusoidal"))

        /* Main Control */
        fxWeavingWidth.enableWhen(isEdit)
        fxWeavingWidth.bind(model.weavingWidth as StringProperty)
        // Weaving width takes 0 to 100 mm with three decimals; the unit field is bound to the
        // model's string value.
        fxWeavingWidth.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(100.0))
        weavingWidthSymbol.text = Millimeter.symbol
        fxPeriod.enableWhen(isEdit)
        fxPeriod.bind(model.period)
        // Period takes 0.1 to 10 with two decimals, so zero is outside its range.
        fxPeriod.applyTwoDecimalPlaceField(SimpleObjectProperty(0.1), SimpleObjectProperty(10.0))
        btnAdjWeavingPath.helpPopup(contentsRoot, messages["W_TP_02092_01"], HelpRepository.wcm("AdjustmentWeavingPath"), 0, 650)
        fxOffsetPY.enableWhen(isEdit)
        fxOffsetPY.bind(model.offsetPointY as StringProperty)
        // Both point offsets allow negative values, from -100 to 100 mm.
        fxOffsetPY.applyThreeDecimalPlaceField(SimpleObjectProperty(-100.0), SimpleObjectProperty(100.0))
        offsetPYSymbol.text = Millimeter.symbol
        fxOffsetPZ.enableWhen(isEdit)
        fxOffsetPZ.bind(model.offsetPointZ as StringProperty)
        fxOffsetPZ.applyThreeDecimalPlaceField(SimpleObjectProperty(-100.0), SimpleObjectProperty(100.0))
        offsetPZSymbol.text = Millimeter.symbol
        fxTiltAngle.enableWhen(isEdit)
        fxTiltAngle.bind(model.tiltAngle)
        // Tilt angle takes -180 to 180 with two decimals.
        fxTiltAngle.applyTwoDecimalPlaceField(SimpleObjectProperty(-180.0), SimpleObjectProperty(180.0))

        /* Common Footer Root Control */
        btnCancel.touchArm()
        // Rollback alone would only undo the model's uncommitted edits. Reloading by id afterwards
        // refills the fields from the stored item, and clearing isEdit disables them again.
        btnCancel.actionFx {
            model.rollback()
            isEdit.value = false
            val id = parameter.id
            model.loadItem(id, false)
            removeEnabledStyle()
            addEnabledStyle()
        }
        btnSaveAs.enableWhen(canSaveAs)
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        // Both save handlers are wired as method references. The buttons become visible with
        // isEdit and clickable through canSaveAs and canSave.
        btnSaveAs.actionFx(this::saveNewItem)
        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        btnSave.actionFx(this::saveEditedItem)
    }

    /**
     * Runs on the FX thread. The caller's onClose runs first, then every open information popup is
     * closed.
     */
    internal fun closePopup() {
        fx {
            parameter.onClose.invoke()
            closeAllInformationPopups()
        }
    }

    internal fun moveScrollToTop() {
        fxViewScroll.vvalue = 0.0
    }

    /**
     * The order matters. The scroll is reset, the item is loaded for the id, and only then is read
     * mode forced, so each docking starts from stored data and not from earlier edits.
     */
    override fun onDock() {
        super.onDock()
        fx {
            /* 初期化 */
            moveScrollToTop()
            /* データ項目読込 */
            val id = parameter.id
            model.loadItem(id, false)
            isEdit.value = false
            addEnabledStyle()
        }
    }

    /**
     * onClose is also run on undock, so the caller is told however the view is left.
     */
    override fun onUndock() {
        super.onUndock()
        parameter.onClose.invoke()
    }

    /**
     * Checks that each required field is not null or blank, in form order. It stops at the first
     * empty one: a warning naming that field is queued on the FX thread and false is returned.
     * Example: a blank period with a filled width warns about the period only. Ranges are not
     * checked here; the decimal field helpers in init handle them.
     */
    internal fun validate(): Boolean {

        /* Main Control */
        if (model.weavingWidth.value.isNullOrBlank()) {
            fx { popupView.warningMessage(template.get("MSG_WORKCELL_VAL_149", *arrayOf(messages["W_TP_02026_01"]))) }
            return false
        }
        if (model.period.value.isNullOrBlank()) {
            fx { popupView.warningMessage(template.get("MSG_WORKCELL_VAL_149", *arrayOf(messages["W_TP_00546_01"]))) }
            return false
        }
        if (model.offsetPointY.value.isNullOrBlank()) {
            fx { popupView.warningMessage(template.get("MSG_WORKCELL_VAL_149", *arrayOf(messages["W_TP_02016_01"]))) }
            return false
        }
        if (model.offsetPointZ.value.isNullOrBlank()) {
            fx { popupView.warningMessage(template.get("MSG_WORKCELL_VAL_149", *arrayOf(messages["W_TP_02016_01"]))) }
            return false
        }
        if (model.tiltAngle.value.isNullOrBlank()) {
            fx { popupView.warningMessage(template.get("MSG_WORKCELL_VAL_149", *arrayOf(messages["W_TP_02068_01"]))) }
            return false
        }

        return true
    }

    /**
     * addStyleIfNotExist keeps repeated calls, from onDock, Edit and Cancel, from stacking
     * duplicate "enabled" classes. The two offset rows are styled through their enclosing
     * AnchorPanes.
     */
    private fun addEnabledStyle() {
        addStyleIfNotExist(fxWeavingWidth.node, "enabled")
        addStyleIfNotExist(fxConditionName, "enabled")
        addStyleIfNotExist(fxPeriod, "enabled")
        addStyleIfNotExist(anchorOffsetPY, "enabled")
        addStyleIfNotExist(anchorOffsetPZ, "enabled")
        addStyleIfNotExist(fxTiltAngle, "enabled")
    }

    /**
     * Undoes addEnabledStyle for the same six controls, so the two are always called as a pair.
     */
    internal fun removeEnabledStyle() {
        fxConditionName.styleClass.remove("enabled")
        fxWeavingWidth.styleClass().remove("enabled")
        fxPeriod.styleClass.remove("enabled")
        anchorOffsetPY.styleClass.remove("enabled")
        anchorOffsetPZ.styleClass.remove("enabled")
        fxTiltAngle.styleClass.remove("enabled")
    }

    /**
     * Node and id pick the condition to load. onClose is the caller's hook, run by closePopup and
     * onUndock.
     */
    data class Parameter(val node: Node, val id: UUID, val onClose: () -> Unit)

}
