/*
 * Implements the edit popup for one digital welding condition of a welding machine: it loads its
 * layout from FXML, binds the name, move-speed and description fields to a
 * DigitalConditionSettingViewModel, and hands each button press to a separate action class.
 * Editability hangs on isEdit, which starts as isNew and gates every input field and the Edit,
 * Delete, Save and Save As buttons. makeListView builds one row fragment per entry in four
 * interface categories and records each row in the model, and those recorded lists later drive
 * change listeners, validate and clearRowFragments. validate checks the name and the speed triple
 * before delegating to each row, stopping at the first failure.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.textfield.applyTextFieldLimit
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.engine.IoController
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.styleClass
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.items.welding.closePopup as closePopupAction
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.onChange
import tornadofx.uiComponent

/**
 * The channel carries a PopupResult paired with an optional item id; isNew and hasError feed the
 * save bindings and the initial edit state.
 */
class DigitalWeldingConditionSettingPopup(
        val channel: SendChannel<Pair<PopupResult, UUID?>>,
        machineId: UUID,
        itemId: UUID,
        isNew: Boolean,
        hasError: Boolean)
    : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralDigitalWeldingConditionView.fxml")

    /**
     * Resolved from this fragment's scope, while popupView below is looked up in FX.defaultScope,
     * so warnings go to the app-wide popup view instead of a scoped one.
     */
    private val io: IoController by inject(scope)
    internal val popupView: PopupView = find(FX.defaultScope)
    val loading: LoadingView by inject(scope)

    val contentsRoot: AnchorPane by fxid()

    private val btnDelete: Button by fxid()

    private val fxConditionName: TextField by fxid()
    private val btnEdit: Button by fxid()

    private val fxWeldingModeProperty: VBox by fxid()
    private val fxTestSignalProperty: VBox by fxid()
    private val fxWeldingConditionProperty: VBox by fxid()

    /**
     * The three speed fields are unit fields in centimeters per minute, and lblMoveSpeedUnit shows
     * that unit's symbol.
     */
    private val fxMoveSpeedMin : UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedMax : UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedValue : UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)
    private val lblMoveSpeedUnit : Label by fxid()

    private val fxOptionsProperty: VBox by fxid()

    private val fxUserDescription: TextArea by fxid()
    private val btnCancel: Button by fxid()
    private val btnSaveAs: Button by fxid()
    private val btnSave: Button by fxid()

    /**
     * The four category dirty flags start false and are declared dependencies of canSave, so
     * flipping any of them re-evaluates whether Save is enabled.
     */
    internal val weldingModeDirty: SimpleBooleanProperty = SimpleBooleanProperty(false)
    internal val testSignalDirty: SimpleBooleanProperty = SimpleBooleanProperty(false)
    internal val weldingConditionDirty: SimpleBooleanProperty = SimpleBooleanProperty(false)
    internal val weldingOptionsDirty: SimpleBooleanProperty = SimpleBooleanProperty(false)

    internal val model = DigitalConditionSettingViewModel()

    /**
     * Seeded from isNew, so a new item opens already editable while an existing one opens
     * read-only with only Edit enabled.
     */
    internal val isEdit: SimpleBooleanProperty = SimpleBooleanProperty(isNew)

    /**
     * Holds the hasError argument; the canSave binding receives the constructor value hasError
     * directly instead of reading this property.
     */
    internal val hasErrorItem : SimpleBooleanProperty =  SimpleBooleanProperty(hasError)

    init {
        fx {
            // The loader receives this popup plus both ids and isNew, and runs inside fx instead
            // of inline in the constructor.
            DigitalWeldingConditionSettingPopupLoader(this@DigitalWeldingConditionSettingPopup, machineId, itemId, isNew).invoke()
        }

        if(isNew) {
            // A new item loses the "enabled" style class on its name and speed fields, as done by
            // removeEnabledStyle.
            removeEnabledStyle()
        }

        // Delete is shown only while both isEdit and model.canDelete are true.
        val btnDeleteEnableProperty = isEdit.and(model.canDelete)
        btnDelete.toggleWhen(btnDeleteEnableProperty)
        btnDelete.touchArm()
                .actionFx {
                    DeleteItemAction(this@DigitalWeldingConditionSettingPopup, itemId).invoke(it)
                }

        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)
        // The condition name is capped by applyTextFieldLimit at 50.
        fxConditionName.applyTextFieldLimit(50)

        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
                .actionFx {
                    ReloadConditionAction(this@DigitalWeldingConditionSettingPopup, machineId, itemId).invoke(it)
                }

        fxMoveSpeedMin.enableWhen(isEdit)
        // The cast requires the model's property to be a StringProperty; any other type throws
        // ClassCastException while the popup is constructed.
        fxMoveSpeedMin.bind(model.moveSpeedMin as StringProperty)
        // Each speed field gets the same 0.0 to 100.0 bounds through applyThreeDecimalPlaceField;
        // the ordering between min, value and max is only checked later, in validate.
        fxMoveSpeedMin.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(100.0))

        fxMoveSpeedMax.enableWhen(isEdit)
        fxMoveSpeedMax.bind(model.moveSpeedMax as StringProperty)
        fxMoveSpeedMax.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(100.0))

        fxMoveSpeedValue.enableWhen(isEdit)
        fxMoveSpeedValue.bind(model.moveSpeedValue as StringProperty)
        fxMoveSpeedValue.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(100.0))
        lblMoveSpeedUnit.text = CentiMeterPerMinute.symbol

        fxUserDescription.enableWhen(isEdit)
        fxUserDescription.bind(model.userDescription)

        btnCancel.touchArm()
                .actionFx {
                    ClosePopupAction(this@DigitalWeldingConditionSettingPopup).invoke(it)
                }

        // Recomputed whenever model.dirtyProperties changes; the decision itself is made by the
        // binding class, which also receives isNew.
        val canSaveAs = booleanBinding(model.dirtyProperties) {
            DigitalWeldingConditionSettingPopupCanSaveAsBinding(this@DigitalWeldingConditionSettingPopup, isNew)(this)
        }

        // Built on model.dirty plus the four category flags, isEdit and canDelete, so a change to
        // any of them re-runs the binding class, which is given isNew and hasError.
        val canSave = model.dirty.booleanBinding(weldingModeDirty, testSignalDirty, weldingConditionDirty, weldingOptionsDirty,
                isEdit, model.canDelete) {
            DigitalWeldingConditionSettingPopupCanSaveBinding(this@DigitalWeldingConditionSettingPopup, isNew, hasError)(model.dirty)
        }

        btnSaveAs.enableWhen(canSaveAs)
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
                .actionFx {
                    // Receives the canSaveAs binding itself along with both ids, so the action can
                    // consult the current enablement.
                    DigitalWeldingConditionSettingPopupSaveAsAction(this@DigitalWeldingConditionSettingPopup, canSaveAs, machineId, itemId).invoke(it)
                }

        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
                .actionFx {
                    DigitalWeldingConditionSettingPopupSaveAction(this@DigitalWeldingConditionSettingPopup, canSave, machineId, itemId, isNew).invoke(it)
                }
    }

    /**
     * Strips only the "enabled" class; nothing in this popup adds it back.
     */
    internal fun removeEnabledStyle(){
        fxConditionName.styleClass.remove("enabled")
        fxMoveSpeedMin.styleClass().remove("enabled")
        fxMoveSpeedMax.styleClass().remove("enabled")
        fxMoveSpeedValue.styleClass().remove("enabled")
    }

    /**
     * Private wrapper that runs the imported closePopup action inside fx; forceClose is the public
     * route to it.
     */
    private fun closePopup() {
        fx {
            closePopupAction()
        }
    }

    fun forceClose(){
        closePopup()
    }

    /**
     * Looks up the machine item once and passes it to every row; machineItem!! throws
     * NullPointerException if no item with machineId exists. Each category gets one row per entry
     * with isNoOption false, or a single placeholder row with null values and isNoOption true, so
     * every container ends up with at least one row. For example, three welding modes and no test
     * signals give three mode rows and one test-signal placeholder. Rows are appended, so calling
     * this again without clearRowFragments duplicates rows and listeners.
     */
    internal suspend fun makeListView(machineId: UUID) {
        val machineItem = io.engine.workCellManager.one(machineId)

        if(model.weldingMode.value.size > 0) {
            model.weldingMode.value.forEach {
                // Every row shares this popup's isEdit property, so toggling edit mode reaches all
                // rows without rebuilding them.
                val view = find<WeldingConditionCellFragment>(
                        WeldingConditionCellFragment::values set it,
                        WeldingConditionCellFragment::isNoOption set false,
                        WeldingConditionCellFragment::isEdit set isEdit,
                        WeldingConditionCellFragment::machineItem set machineItem!!,
                        WeldingConditionCellFragment::category set DigitalWeldingMachineInterfaceCategory.WELDING_MODE
                )

                fxWeldingModeProperty.add(view)
                // Recording the row in the model list is what lets listeners, validate and
                // clearRowFragments reach it later.
                model.weldingModeListRowFragment.add(view)
            }
        }
        else {
            // Placeholder row when the category has no entries yet
            val view = find<WeldingConditionCellFragment>(
                    WeldingConditionCellFragment::values set null,
                    WeldingConditionCellFragment::isNoOption set true,
                    WeldingConditionCellFragment::isEdit set isEdit,
                    WeldingConditionCellFragment::machineItem set machineItem!!,
                    WeldingConditionCellFragment::category set DigitalWeldingMachineInterfaceCategory.WELDING_MODE
            )

            fxWeldingModeProperty.add(view)
            model.weldingModeListRowFragment.add(view)
        }

        if(model.testSignal.value.size > 0) {
            model.testSignal.value.forEach {
                val view = find<WeldingConditionCellFragment>(
                        WeldingConditionCellFragment::values set it,
                        WeldingConditionCellFragment::isNoOption set false,
                        WeldingConditionCellFragment::isEdit set isEdit,
                        WeldingConditionCellFragment::machineItem set machineItem!!,
                        WeldingConditionCellFragment::category set DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL
                )

                fxTestSignalProperty.add(view)
                model.testSignalListRowFragment.add(view)
            }
        }
        else {
            val view = find<WeldingConditionCellFragment>(
                    WeldingConditionCellFragment::values set null,
                    WeldingConditionCellFragment::isNoOption set true,
                    WeldingConditionCellFragment::isEdit set isEdit,
                    WeldingConditionCellFragment::machineItem set machineItem!!,
                    WeldingConditionCellFragment::category set DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL
            )

            fxTestSignalProperty.add(view)
            model.testSignalListRowFragment.add(view)
        }

        if(model.weldingCondition.value.size > 0) {
            model.weldingCondition.value.forEach {
                val view = find<WeldingConditionCellFragment>(
                        WeldingConditionCellFragment::values set it,
                        WeldingConditionCellFragment::isNoOption set false,
                        WeldingConditionCellFragment::isEdit set isEdit,
                        WeldingConditionCellFragment::machineItem set machineItem!!,
                        WeldingConditionCellFragment::category set DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION
                )

                fxWeldingConditionProperty.add(view)
                model.weldingConditionListRowFragment.add(view)
            }
        }
        else {
            val view = find<WeldingConditionCellFragment>(
                    WeldingConditionCellFragment::values set null,
                    WeldingConditionCellFragment::isNoOption set true,
                    WeldingConditionCellFragment::isEdit set isEdit,
                    WeldingConditionCellFragment::machineItem set machineItem!!,
                    WeldingConditionCellFragment::category set DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION
            )

            fxWeldingConditionProperty.add(view)
            model.weldingConditionListRowFragment.add(view)
        }

        if(model.weldingOptions.value.size > 0) {
            model.weldingOptions.value.forEach {
                val view = find<WeldingConditionCellFragment>(
                        WeldingConditionCellFragment::values set it,
                        WeldingConditionCellFragment::isNoOption set false,
                        WeldingConditionCellFragment::isEdit set isEdit,
                        WeldingConditionCellFragment::machineItem set machineItem!!,
                        WeldingConditionCellFragment::category set DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS
                )

                fxOptionsProperty.add(view)
                model.weldingOptionsListRowFragment.add(view)
            }
        }
        else {
            val view = find<WeldingConditionCellFragment>(
                    WeldingConditionCellFragment::values set null,
                    WeldingConditionCellFragment::isNoOption set true,
                    WeldingConditionCellFragment::isEdit set isEdit,
                    WeldingConditionCellFragment::machineItem set machineItem!!,
                    WeldingConditionCellFragment::category set DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS
            )

            fxOptionsProperty.add(view)
            model.weldingOptionsListRowFragment.add(view)
        }

        // Listeners are attached only after all rows exist; each category has its own handler
        // class, invoked with the new canConfirm value.
        model.weldingModeListRowFragment.forEach {
            it.canConfirm.onChange {
                DigitalWeldingConditionSettingPopupMakeListViewForEachLambda1(this@DigitalWeldingConditionSettingPopup)(it)
            }
        }

        model.testSignalListRowFragment.forEach {
            it.canConfirm.onChange {
                DigitalWeldingConditionSettingPopupMakeListViewForEachLambda2(this@DigitalWeldingConditionSettingPopup)(it)
            }
        }

        model.weldingConditionListRowFragment.forEach {
            it.canConfirm.onChange {
                DigitalWeldingConditionSettingPopupMakeListViewForEachLambda3(this@DigitalWeldingConditionSettingPopup)(it)
            }
        }

        model.weldingOptionsListRowFragment.forEach {
            it.canConfirm.onChange {
                DigitalWeldingConditionSettingPopupMakeListViewForEachLambda4(this@DigitalWeldingConditionSettingPopup)(it)
            }
        }
    }

    /**
     * True when at least one row reports canConfirm; an empty list gives false.
     */
    internal fun checkDirty(fragment: List<WeldingConditionCellFragment>) = fragment.filter { it.canConfirm.value }.isNotEmpty()

    /**
     * Runs only when model.canDelete is false and always appends a suffix, starting at "(1)". Each
     * pass scans every DigitalWeldingConditionItem among the children, and a match bumps the
     * postfix and forces another pass, because items already passed in the same scan were compared
     * against the old name. For example, with "Arc(1)" and "Arc(2)" existing, the name "Arc"
     * becomes "Arc(3)".
     */
    suspend fun renameConditionName() {
        if(!model.canDelete.value){
            var postfix = 1
            val items = io.engine.workCellManager.childAll()
            val conditionItems = items.filterIsInstance<DigitalWeldingConditionItem>()

            // Increase the "(n)" suffix until no existing condition uses the name
            var newName = "${model.conditionName.value}($postfix)"
            var hasSameName = true
            while(hasSameName) {
                hasSameName = false
                conditionItems.forEach { conditionItem ->
                    if(conditionItem.name==newName){
                        postfix++
                        newName = "${model.conditionName.value}($postfix)"
                        hasSameName = true
                    }
                }
            }

            model.conditionName.value = newName
        }
    }

    /**
     * Removes only children backed by a WeldingConditionCellFragment, so any other nodes in the
     * four containers stay. Each recorded row is unbound before its list is emptied, so no row
     * stays tied to shared state after it leaves the screen.
     */
    internal fun clearRowFragments(){
        fxWeldingModeProperty.children.removeIf { it.uiComponent<WeldingConditionCellFragment>() != null }
        fxTestSignalProperty.children.removeIf { it.uiComponent<WeldingConditionCellFragment>() != null }
        fxWeldingConditionProperty.children.removeIf { it.uiComponent<WeldingConditionCellFragment>() != null }
        fxOptionsProperty.children.removeIf { it.uiComponent<WeldingConditionCellFragment>() != null }

        model.weldingModeListRowFragment.forEach { it.unbind() }
        model.weldingModeListRowFragment.clear()
        model.testSignalListRowFragment.forEach { it.unbind() }
        model.testSignalListRowFragment.clear()
        model.weldingConditionListRowFragment.forEach { it.unbind() }
        model.weldingConditionListRowFragment.clear()
        model.weldingOptionsListRowFragment.forEach { it.unbind() }
        model.weldingOptionsListRowFragment.clear()
    }

    /**
     * Row fragments are removed first, then the four model lists are emptied in place instead of
     * being replaced.
     */
    internal fun clearData(){
        clearRowFragments()
        model.weldingMode.value.clear()
        model.testSignal.value.clear()
        model.weldingCondition.value.clear()
        model.weldingOptions.value.clear()
    }

    /**
     * The checks run in a fixed order, and the first failure shows one warning and returns false.
     * Failures are a blank name, any blank speed, a min above max, a value outside min to max, and
     * a value of zero. For example, min 10, max 50 and value 60 fail the range check, while min 0
     * and value 0 pass it and are caught by the zero check.
     */
    internal suspend fun validate(machineId : UUID, itemId : UUID) : Boolean{
        if(model.conditionName.value.isNullOrBlank()) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_149", *arrayOf(messages["W_TP_02072_01"])))
            return false
        }

        val movingSpeedMin = model.moveSpeedMin.value
        val movingSpeedMax = model.moveSpeedMax.value
        val movingSpeedValue = model.moveSpeedValue.value
        if(movingSpeedMin.isNullOrBlank() || movingSpeedMax.isNullOrBlank() || movingSpeedValue.isNullOrBlank()) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_149", *arrayOf(messages["W_TP_02243_01"])))
            return false
        }
        if(movingSpeedMin.toDouble() > movingSpeedMax.toDouble()){
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_151", *arrayOf(messages["W_TP_02243_01"], messages["W_TP_02206_01"], messages["W_TP_02208_01"])))
            return false
        }
        if(movingSpeedMin.toDouble() > movingSpeedValue.toDouble() || movingSpeedMax.toDouble() < movingSpeedValue.toDouble()){
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_155", *arrayOf(messages["W_TP_02243_01"], messages["W_TP_00924_01"], messages["W_TP_02206_01"], messages["W_TP_02208_01"])))
            return false
        }
        // Needed on its own because min 0 allows a value of 0 through the range check.
        if(movingSpeedValue.toDouble() == 0.0){
            popupView.warningMessage(template.get("MSG_COM_VAL_012", *arrayOf(messages["W_TP_02243_01"])))
            return false
        }

        val machineItem = io.engine.workCellManager.one(machineId)
        // A missing machine is only logged, with no warning shown, and validation fails.
        if (machineItem == null) {
            logger.error(Tag.DATABASE.Read, "Can not find enabled machine item")
            return false
        }

        // return inside these inline forEach lambdas exits validate itself, so the first failing
        // row in any category stops the rest; categories are checked in the same order
        // makeListView builds them.
        model.weldingModeListRowFragment.forEach {
            if (!it.validate(machineItem, DigitalWeldingMachineInterfaceCategory.WELDING_MODE))
                return false
        }

        model.testSignalListRowFragment.forEach {
            if (!it.validate(machineItem, DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL))
                return false
        }

        model.weldingConditionListRowFragment.forEach {
            if (!it.validate(machineItem, DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION))
                return false
        }

        model.weldingOptionsListRowFragment.forEach {
            if (!it.validate(machineItem, DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS))
                return false
        }

        return true
    }
}
