/*
 * Shows and edits a zigzag weaving condition that the injected view model loads by id. Docking the
 * view scrolls to the top, loads the item, leaves edit mode and adds the "enabled" style class to
 * the input fields. The isEdit property controls which controls can be used: the name and numeric
 * fields accept input only while it is true, and the edit button only while it is false. Save and
 * save-as are enabled by bindings over the model's dirty state. validate reports the first empty
 * numeric field as a warning, and closing runs the onClose callback from the parameter.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingZigzagItemViewModel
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

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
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

class ZigzagWeavingConditionView : BaseView(), Parameterized<ZigzagWeavingConditionView.Parameter> {
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionZigzagView.fxml")

    override val parameter: Parameter by param()

    /**
     * Popup host used by validate to show its warning messages.
     */
    val popupView: PopupView = find()

    /* View components */

    private val anchorPane: AnchorPane by fxid()

    private val contentsRoot: AnchorPane by fxid()
    private val fxViewScroll: ScrollPane by fxid()

    private val btnBack: Button by fxid()
    private val btnInfo: Button by fxid()
    private val btnDelete: Button by fxid()
    private val fxConditionName: TextField by fxid()
    private val btnEdit: Button by fxid()

    private val infoImage: StackPane by fxid()

    /**
     * Millimetre-unit field; its styling goes through its node, unlike the plain TextFields.
     */
    private val fxWeavingWidth: UnitField<dra.engine.unit.extensions.Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val weavingWidthSymbol: Label by fxid()
    private val fxPeriod: TextField by fxid()

    private val btnAdjWeavingPath: Button by fxid()
    private val anchorOffsetPY: AnchorPane by fxid()
    private val fxOffsetPY: UnitField<dra.engine.unit.extensions.Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPYSymbol: Text by fxid()
    private val anchorOffsetPZ: AnchorPane by fxid()
    private val fxOffsetPZ: UnitField<dra.engine.unit.extensions.Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPZSymbol: Text by fxid()
    private val fxTiltAngle: TextField by fxid()

    private val btnCancel: Button by fxid()
    private val btnSaveAs: Button by fxid()
    private val btnSave: Button by fxid()

    internal val model: WeavingZigzagItemViewModel by inject()

    /**
     * Starts false and is reset to false on every dock, so the view always opens read-only.
     */
    val isEdit = SimpleBooleanProperty(false)

    /**
     * True only in edit mode when the condition name differs from its loaded value; re-evaluated
     * when isEdit or any of the model's dirty properties change.
     */
    private val canSaveAs = isEdit.booleanBinding(model.dirtyProperties) {
        isEdit.value && model.conditionName.isDirty
    }

    /**
     * Requires edit mode, a dirty model, an unchanged name and canDelete. A renamed condition
     * therefore can never be saved in place: for example, after editing the name and width,
     * save-as is enabled and save is disabled.
     */
    private val canSave = isEdit.booleanBinding(model.dirty, model.canDelete) {
        isEdit.value && model.dirty.value && model.conditionName.isDirty.not() && model.canDelete.value
    }

    /**
     * id selects the item loaded in onDock; onClose is invoked by both closePopup and onUndock.
     */
    data class Parameter(val node: Node, val id: UUID, val onClose: () -> Unit)

    init {
        /**
         * Fixed layout: the content pane is offset 165 px from the left and given a preferred
         * height of 600 px.
         */
        AnchorPane.setLeftAnchor(anchorPane, 165.0)

        anchorPane.prefHeight = 600.0

        /**
         * Bound to a constant false property, so the back button's toggled state never follows the
         * view's state.
         */
        btnBack.toggleWhen(false.toProperty())

        /* Help */
        // 説明
        btnInfo.helpPopup(
            contentsRoot,
            messages["W_TP_02038_01"] + " - " + messages["W_TP_02262_01"],
            HelpRepository.wcm("Welding_WeavingZigzag")
        )

        /* Delete */
        btnDelete.touchArm()
        /**
         * Same constant binding as the back button, which keeps delete fixed regardless of edit
         * mode.
         */
        btnDelete.toggleWhen(false.toProperty())

        /* Edit */
        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)
        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        /**
         * The edit action is delegated to a helper object that holds a reference to this view.
         */
        btnEdit.actionFx(ZigzagWeavingConditionViewWithLambda1(this)::invoke)

        /* Information image */
        infoImageView(infoImage.imageview(), HelpRepository.wcm("infoWeavingZigzag"))

        /* Weaving Width */
        fxWeavingWidth.enableWhen(isEdit)
        /**
         * The cast throws ClassCastException at runtime if the model's property is not a
         * StringProperty; the field binds to the raw text.
         */
        fxWeavingWidth.bind(model.weavingWidth as StringProperty)
        /**
         * Width limits are 0 to 100, given as properties.
         */
        fxWeavingWidth.applyThreeDecimalPlaceField(
            min = SimpleObjectProperty(0.0),
            max = SimpleObjectProperty(100.0)
        )
        weavingWidthSymbol.text = dra.engine.unit.extensions.Millimeter.symbol

        /* Period */
        fxPeriod.enableWhen(isEdit)
        fxPeriod.bind(model.period)
        /**
         * Period limits run from 0.1 to 10, so unlike width the lower limit is above zero.
         */
        fxPeriod.applyTwoDecimalPlaceField(
            min = SimpleObjectProperty(0.1),
            max = SimpleObjectProperty(10.0)
        )

        /* Weaving path adjustment */
        // 説明
        btnAdjWeavingPath.helpPopup(
            contentsRoot,
            messages["W_TP_02092_01"],
            HelpRepository.wcm("AdjustmentWeavingPath"),
            0,
            650
        )

        /* Offset P.Y */
        fxOffsetPY.enableWhen(isEdit)
        fxOffsetPY.bind(model.offsetPointY as StringProperty)
        /**
         * Offsets are limited symmetrically to -100..100 on both axes.
         */
        fxOffsetPY.applyThreeDecimalPlaceField(
            min = SimpleObjectProperty(-100.0),
            max = SimpleObjectProperty(100.0)
        )
        offsetPYSymbol.text = dra.engine.unit.extensions.Millimeter.symbol

        /* Offset P.Z */
        fxOffsetPZ.enableWhen(isEdit)
        fxOffsetPZ.bind(model.offsetPointZ as StringProperty)
        fxOffsetPZ.applyThreeDecimalPlaceField(
            min = SimpleObjectProperty(-100.0),
            max = SimpleObjectProperty(100.0)
        )
        offsetPZSymbol.text = dra.engine.unit.extensions.Millimeter.symbol

        /* Tilt Angle */
        fxTiltAngle.enableWhen(isEdit)
        fxTiltAngle.bind(model.tiltAngle)
        /**
         * Tilt limits span a full -180..180 turn.
         */
        fxTiltAngle.applyTwoDecimalPlaceField(
            min = SimpleObjectProperty(-180.0),
            max = SimpleObjectProperty(180.0)
        )

        btnCancel.touchArm()
        btnCancel.actionFx(ZigzagWeavingConditionViewWithLambda2(this)::invoke)

        /**
         * Enablement and toggling are bound separately: isEdit toggles the button, while canSaveAs
         * decides whether it can be pressed.
         */
        btnSaveAs.enableWhen(canSaveAs)
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        btnSaveAs.actionFx(ZigzagWeavingConditionViewWithLambda3(this)::invoke)

        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        btnSave.actionFx(ZigzagWeavingConditionViewWithLambda4(this)::invoke)
    }

    /* Components event listener */
    fun closePopup() {
        // Runs on the FX thread; the caller's onClose runs before the information popups are
        // closed.
        fx {
            parameter.onClose()
            closeAllInformationPopups()
        }
    }

    fun moveScrollToTop() {
        fxViewScroll.vvalue = 0.0
    }

    override fun onDock() {
        super.onDock()
        // Steps run in order on the FX thread: reset scroll, load the item for parameter.id, then
        // leave edit mode and restyle the fields.
        fx {
            moveScrollToTop()
            model.loadItem(parameter.id, false)
            /* Setup on view open */
            isEdit.value = false
            addEnabledStyle()
        }
    }

    override fun onUndock() {
        super.onUndock()
        // Unlike closePopup, this calls onClose directly and does not wrap it in fx.
        parameter.onClose()
    }

    /**
     * Checks width, period, offsets and tilt in that order, treating null and blank text alike. It
     * stops at the first failure with one warning and returns false. For example, a filled width
     * and a blank period produce only the period warning. A blank Y or Z offset shares one
     * message.
     */
    fun validate(): Boolean {
        if (model.weavingWidth.value.isNullOrBlank()) {
            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149", messages["W_TP_02026_01"]]
                )
            }
            return false
        }
        if (model.period.value.isNullOrBlank()) {
            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149", messages["W_TP_00546_01"]]
                )
            }
            return false
        }
        if (model.offsetPointY.value.isNullOrBlank() || model.offsetPointZ.value.isNullOrBlank()) {
            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149", messages["W_TP_02016_01"]]
                )
            }
            return false
        }
        if (model.tiltAngle.value.isNullOrBlank()) {
            fx {
                popupView.warningMessage(
                    template["MSG_WORKCELL_VAL_149", messages["W_TP_02068_01"]]
                )
            }
            return false
        }
        return true
    }

    /**
     * addStyleIfNotExist keeps repeated docking from stacking duplicate classes; the offsets are
     * styled through their anchor panes rather than the fields themselves.
     */
    private fun addEnabledStyle() {
        fxConditionName.addStyleIfNotExist("enabled")
        fxWeavingWidth.node.addStyleIfNotExist("enabled")
        fxPeriod.addStyleIfNotExist("enabled")
        anchorOffsetPY.addStyleIfNotExist("enabled")
        anchorOffsetPZ.addStyleIfNotExist("enabled")
        fxTiltAngle.addStyleIfNotExist("enabled")
    }

    /**
     * Each remove drops one occurrence, which is enough because addEnabledStyle adds at most one
     * of each.
     */
    fun removeEnabledStyle() {
        fxConditionName.styleClass.remove("enabled")
        fxWeavingWidth.styleClass().remove("enabled")
        fxPeriod.styleClass.remove("enabled")
        anchorOffsetPY.styleClass.remove("enabled")
        anchorOffsetPZ.styleClass.remove("enabled")
        fxTiltAngle.styleClass.remove("enabled")
    }
}
