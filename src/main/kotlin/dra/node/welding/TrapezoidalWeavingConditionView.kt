/*
 * Shows one trapezoidal weaving condition as a popup and lets the user edit and save it. Every
 * field is bound to a string property of the injected item model and is enabled only while isEdit
 * is true. Each dock reloads the item by parameter.id and returns to read-only. Edit removes the
 * "enabled" style and turns editing on. Save As becomes available once the name changes, and Save
 * once other values change under the same name, for a deletable item only. validate reports the
 * first blank value.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingTrapezoidalItemViewModel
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
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.node.Node
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.text.Text
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.imageview
import tornadofx.isDirty
import tornadofx.toProperty

/**
 * Trapezoidal weaving condition popup opened from a welding node, built like
 * ZigzagWeavingConditionView on the trapezoid FXML: read-only until Edit, then Save or Save As.
 */
class TrapezoidalWeavingConditionView : BaseView(), Parameterized<TrapezoidalWeavingConditionView.Parameter> {
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionTrapezoidView.fxml")

    /**
     * Carries the item id that onDock loads and the onClose callback that both closePopup and
     * onUndock run.
     */
    override val parameter: Parameter by param()

    val popupView: PopupView = find()

    private val contentsRoot: AnchorPane by fxid()
    private val fxViewScroll: javafx.scene.control.ScrollPane by fxid()
    private val btnBack: Button by fxid()
    private val btnInfo: Button by fxid()
    private val btnDelete: Button by fxid()
    private val fxConditionName: TextField by fxid()
    private val btnEdit: Button by fxid()
    private val infoImage: StackPane by fxid()

    /**
     * Each point and offset has an anchor pane, a millimetre unit field and a Text that shows the
     * unit symbol. The anchor pane, not the field, receives the "enabled" style.
     */
    private val anchorP1X: AnchorPane by fxid()
    private val fxP1X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val p1XSymbol: Text by fxid()
    private val anchorP1Y: AnchorPane by fxid()
    private val fxP1Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val p1YSymbol: Text by fxid()
    private val anchorP2X: AnchorPane by fxid()
    private val fxP2X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val p2XSymbol: Text by fxid()
    private val anchorP2Y: AnchorPane by fxid()
    private val fxP2Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val p2YSymbol: Text by fxid()
    private val fxWeavingTime1: TextField by fxid()
    private val fxAccTime1: TextField by fxid()
    private val fxDwellTime1: TextField by fxid()
    private val fxWeavingTime2: TextField by fxid()
    private val fxAccTime2: TextField by fxid()
    private val fxDwellTime2: TextField by fxid()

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
     * Holds the string properties that the fields and validate read. onDock refills it through
     * loadItem.
     */
    internal val model: WeavingTrapezoidalItemViewModel by inject()

    /**
     * Reset to false on every dock. It is set to true only by Edit, and it gates every input field
     * and the visibility of Save and Save As.
     */
    val isEdit = SimpleBooleanProperty(false)

    // Save As needs a changed name; Save overwrites under the loaded name (as in the zigzag view).
    private val canSaveAs = isEdit.booleanBinding(model.dirtyProperties) {
        isEdit.value && model.conditionName.isDirty
    }
    /**
     * Example: changing only the tilt angle of a deletable item makes the model dirty while the
     * name stays clean, so Save turns on. If canDelete is false, Save stays off and only Save As
     * can store the change, and only after the name is edited.
     */
    private val canSave = isEdit.booleanBinding(model.dirty, model.canDelete) {
        isEdit.value && model.dirty.value && model.conditionName.isDirty.not() && model.canDelete.value
    }

    data class Parameter(val node: Node, val id: UUID, val onClose: () -> Unit)

    init {
        /**
         * Back and Delete are bound to a constant false property, so this popup never shows them.
         */
        btnBack.toggleWhen(false.toProperty())
        btnInfo.helpPopup(
            contentsRoot,
            messages["W_TP_02038_01"] + " - " + messages["W_TP_02261_01"],
            HelpRepository.wcm("Welding_WeavingTrapezoid")
        )
        btnDelete.touchArm()
        btnDelete.toggleWhen(false.toProperty())

        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)
        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        btnEdit.actionFx {
            // Strips the "enabled" style from every editable node before editing starts.
            // addEnabledStyle restores it on the next dock.
            removeEnabledStyle()
            isEdit.value = true
        }

        infoImageView(infoImage.imageview(), HelpRepository.wcm("Welding_Trapezoid"))

        // Points and offsets: -100 to 100 mm, three decimals; tilt -180 to 180, two decimals.
        for ((field, value, symbol) in listOf(
            Triple(fxP1X, model.weavingPoint1X, p1XSymbol), Triple(fxP1Y, model.weavingPoint1Y, p1YSymbol),
            Triple(fxP2X, model.weavingPoint2X, p2XSymbol), Triple(fxP2Y, model.weavingPoint2Y, p2YSymbol),
            Triple(fxOffsetPY, model.offsetPointY, offsetPYSymbol), Triple(fxOffsetPZ, model.offsetPointZ, offsetPZSymbol))) {
            field.enableWhen(isEdit)
            // The unit field binds only to a StringProperty, so this cast throws at runtime if a
            // model property has another type.
            field.bind(value as StringProperty)
            // Example: typing 150 or -120 into a point or offset field is held to the range -100.0
            // to 100.0 mm.
            field.applyThreeDecimalPlaceField(SimpleObjectProperty(-100.0), SimpleObjectProperty(100.0))
            symbol.text = Millimeter.symbol
        }
        // Weaving and dwell times: 0 to 10 s; acceleration times: 0 to 5 s; two decimals.
        for ((field, value, max) in listOf(
            Triple(fxWeavingTime1, model.weavingTime1, 10.0), Triple(fxAccTime1, model.accTime1, 5.0),
            Triple(fxDwellTime1, model.dwellTime1, 10.0), Triple(fxWeavingTime2, model.weavingTime2, 10.0),
            Triple(fxAccTime2, model.accTime2, 5.0), Triple(fxDwellTime2, model.dwellTime2, 10.0),
            Triple(fxTiltAngle, model.tiltAngle, 180.0))) {
            field.enableWhen(isEdit)
            field.bind(value)
            // Only the tilt angle gets a negative minimum. For example, fxAccTime1 is limited to 0
            // to 5, while fxTiltAngle is limited to -180 to 180.
            field.applyTwoDecimalPlaceField(SimpleObjectProperty(if (field == fxTiltAngle) -180.0 else 0.0), SimpleObjectProperty(max))
        }

        btnAdjWeavingPath.helpPopup(contentsRoot, messages["W_TP_02067_01"], HelpRepository.wcm("AdjustmentWeavingPath"), 0, 850)

        btnCancel.touchArm()
        btnCancel.actionFx(this::closeOnAction)

        btnSaveAs.enableWhen(canSaveAs)
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        btnSaveAs.actionFx(this::saveNewItem)

        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        /**
         * One handler is built with this view when the view is initialised, and every Save press
         * calls it.
         */
        btnSave.actionFx(TrapezoidalWeavingSaveHandler(this)::invoke)
    }

    fun closePopup() {
        // Notifies the caller through onClose and then closes any open information popups.
        fx {
            parameter.onClose()
            closeAllInformationPopups()
        }
    }

    override fun onDock() {
        super.onDock()
        fx {
            // Reloads the item from the stored id every time the view is shown, then leaves edit
            // mode and restores the read-only style.
            model.loadItem(parameter.id, false)
            isEdit.value = false
            addEnabledStyle()
        }
    }

    override fun onUndock() {
        super.onUndock()
        // Undocking also runs onClose, so the caller is told whenever the view goes away.
        parameter.onClose()
    }

    /**
     * Warns about the first blank field in display order and returns false; true when all are set.
     */
    fun validate(): Boolean {
        // Checks the values in display order and stops at the first null or blank one. Example:
        // with a name set and weavingPoint2Y blank, the warning names the point label with " 2".
        // The two offsets share one label.
        val blank = listOf<Pair<Property<String>, String>>(
            model.conditionName to messages["W_TP_02072_01"],
            model.weavingPoint1X to messages["W_TP_02008_01"] + " 1", model.weavingPoint1Y to messages["W_TP_02008_01"] + " 1",
            model.weavingPoint2X to messages["W_TP_02008_01"] + " 2", model.weavingPoint2Y to messages["W_TP_02008_01"] + " 2",
            model.weavingTime1 to messages["W_TP_02009_01"], model.accTime1 to messages["W_TP_02011_01"],
            model.dwellTime1 to messages["W_TP_02013_01"], model.weavingTime2 to messages["W_TP_02010_01"],
            model.accTime2 to messages["W_TP_02012_01"], model.dwellTime2 to messages["W_TP_02014_01"],
            model.offsetPointY to messages["W_TP_02016_01"], model.offsetPointZ to messages["W_TP_02016_01"],
            model.tiltAngle to messages["W_TP_02068_01"]
        ).firstOrNull { it.first.value.isNullOrBlank() } ?: return true
        // The warning is posted inside fx, and the method returns false right away without waiting
        // for it.
        fx { popupView.warningMessage(template["MSG_WORKCELL_VAL_149", blank.second]) }
        return false
    }

    /**
     * These are the nodes whose look follows edit mode. For the unit fields the anchor panes are
     * listed instead of the fields themselves.
     */
    private fun enabledStyleNodes(): List<javafx.scene.Node> = listOf(fxConditionName, anchorP1X, anchorP1Y, anchorP2X, anchorP2Y,
        fxWeavingTime1, fxAccTime1, fxDwellTime1, fxWeavingTime2, fxAccTime2, fxDwellTime2, anchorOffsetPY, anchorOffsetPZ, fxTiltAngle)

    /**
     * Guarded so that repeated docks do not stack duplicate "enabled" classes. Because of this,
     * the single remove in removeEnabledStyle clears the class.
     */
    private fun addEnabledStyle() = enabledStyleNodes().forEach { it.addStyleIfNotExist("enabled") }

    fun removeEnabledStyle() = enabledStyleNodes().forEach { it.styleClass.remove("enabled") }

    internal fun moveScrollToTop() {
        // Scrolls to the top of the content, assuming the scroll pane keeps its default minimum of
        // 0.
        fxViewScroll.vvalue = 0.0
    }
}
