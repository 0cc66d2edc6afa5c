/*
 * Shows and edits one digital welding condition in a popup. The header fields (name, three move
 * speeds and description) are bound to DigitalConditionSettingViewModel, and four sections
 * (welding mode, test signal, welding condition and options) are filled with
 * WeldingConditionCellFragment rows. Each dock clears old rows and lists, loads the item for
 * parameter.id and calls makeListView, which keeps every row both in its VBox and in the matching
 * model list so that clearRowFragments and validate can reach it. One shared isEdit property
 * switches the fields and rows into editing. The four section dirty flags, kept up to date by row
 * listeners, feed the Save binding, and undocking resets those flags and calls parameter.onClose.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeldingConditionCellFragment
import dra.smartcontroller.view.workcellmanager.items.welding.DigitalWeldingMachineInterfaceCategory
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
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
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.logger.Tag
import dra.node.Node
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import kotlinx.coroutines.runBlocking
import tornadofx.booleanBinding
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.onChange
import tornadofx.toProperty
import tornadofx.uiComponent
import java.util.UUID

class DigitalWeldingConditionView : BaseView(),
    Parameterized<DigitalWeldingConditionView.Parameter> {

    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralDigitalWeldingConditionView.fxml")
    override val parameter: Parameter by param()

    /**
     * Shared popup used by validate to show each warning message; every failed header check shows
     * exactly one warning before returning false.
     */
    val popupView: PopupView = find()

    private val anchorPane: AnchorPane by fxid()
    private val contentsRoot: AnchorPane by fxid()
    internal val scrollPane: ScrollPane by fxid()
    private val btnDelete: Button by fxid()
    private val fxConditionName: TextField by fxid()
    private val btnEdit: Button by fxid()
    private val fxWeldingModeProperty: VBox by fxid()
    private val fxTestSignalProperty: VBox by fxid()
    private val fxWeldingConditionProperty: VBox by fxid()
    /**
     * The three speed fields convert their text to and from CentiMeterPerMinute; lblMoveSpeedUnit
     * shows the same unit's symbol.
     */
    private val fxMoveSpeedMin: UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedMax: UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedValue: UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)
    private val lblMoveSpeedUnit: Label by fxid()
    private val fxOptionsProperty: VBox by fxid()
    private val fxUserDescription: TextArea by fxid()

    /**
     * Section flags: each is true while at least one row in its section has canConfirm true. The
     * listeners added at the end of makeListView set them, resetValues clears them on undock, and
     * canSave lists them as dependencies.
     */
    internal val weldingModeDirty = SimpleBooleanProperty(false)
    internal val testSignalDirty = SimpleBooleanProperty(false)
    internal val weldingConditionDirty = SimpleBooleanProperty(false)
    internal val weldingOptionsDirty = SimpleBooleanProperty(false)

    internal val model: DigitalConditionSettingViewModel by inject()
    private val io: IoController by inject()

    private val btnCancel: Button by fxid()
    private val btnSaveAs: Button by fxid()
    private val btnSave: Button by fxid()

    /**
     * Single edit switch: the header fields and every row built by makeListView receive this same
     * property, so setting it once changes the whole view; btnEdit is enabled only while it is
     * false.
     */
    internal val isEdit = SimpleBooleanProperty(false)

    init {
        AnchorPane.setLeftAnchor(anchorPane, 165.0)
        anchorPane.prefHeight = 600.0

        btnDelete.touchArm()
        // The condition given here is a constant false property, so it never changes after
        // construction.
        btnDelete.toggleWhen(false.toProperty())

        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)

        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        // A condition with errors is loaded again and a read-only one gets a new name, then every
        // field bound with enableWhen(isEdit) becomes editable together (reloadAndRename.kt).
        btnEdit.actionFx {
            reloadAndRename(this@DigitalWeldingConditionView, it)
        }
        fxMoveSpeedMin.enableWhen(isEdit)
        fxMoveSpeedMin.bind(model.moveSpeedMin as StringProperty)
        // The field is limited to three decimal places, and 0.0 and 100.0 are passed as fixed
        // bounds; validate later checks the order of min, value and max separately.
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
        // The steps run in this order: the popup is closed, contentsRoot is disabled and isEdit
        // goes false before old rows are removed, the rows are rebuilt from the model lists, and
        // contentsRoot is enabled again only in the last block, after clearData.
        btnCancel.actionFx {
            closePopup()
            fx {
                contentsRoot.isDisable = true
                isEdit.set(false)
                clearRowFragments()
            }
            run {
                makeListView()
            }
            fx {
                clearData()
                contentsRoot.isDisable = false
            }
        }

        // Re-evaluated whenever isEdit or any of model.dirtyProperties changes; CanSaveAsBinding
        // gives the result.
        val canSaveAs = isEdit.booleanBinding(model.dirtyProperties) {
            CanSaveAsBinding(this@DigitalWeldingConditionView)(isEdit)
        }

        // The four section flags, isEdit and canDelete are listed as dependencies, so the binding
        // re-evaluates when any changes; CanSaveBinding reads them.
        val canSave = model.dirty.booleanBinding(
            weldingModeDirty,
            testSignalDirty,
            weldingConditionDirty,
            weldingOptionsDirty,
            isEdit,
            model.canDelete
        ) {
            CanSaveBinding(this@DigitalWeldingConditionView)(model.dirty)
        }

        // Both edit buttons are shown or hidden by isEdit (toggleWhen) and, separately, enabled by
        // their own binding, so either one is usable only while editing and its binding is true.
        btnSaveAs.enableWhen(canSaveAs)
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        btnSaveAs.actionFx { saveAndNotify(this@DigitalWeldingConditionView, it, canSaveAs) }

        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        btnSave.actionFx { saveOnAction(it, canSave) }
    }

    /**
     * Remove popup: the caller closes it, as the analog condition view does (the popup layer's
     * own close would close the main window).
     */
    internal fun closePopup() {
        // parameter.onClose is the caller's callback; it is also invoked from onUndock.
        fx {
            parameter.onClose()
        }
    }

    /**
     * Display ListView from each ViewModel generation
     *
     * Get Machine Once.
     * Execute create ListView iteratively.
     */
    internal suspend fun makeListView() {

        // Uses the model's machine, the enabled DigitalWeldingMachine that loadItem chose. first
        // throws NoSuchElementException if none exists.
        val machineItem = io.engine.workCellManager.all()
            .first { (it is DigitalWeldingMachine && it.enable && it.id == model.machineId.value) }

        // Welding mode section; the three sections below follow the same pattern with their own
        // category, VBox and model list.
        if (model.weldingMode.value.size > 0) {
            model.weldingMode.value.forEach {

                val weldingConditionCellFragment =
                    find<WeldingConditionCellFragment>(
                        WeldingConditionCellFragment::values.set(it),
                        WeldingConditionCellFragment::isNoOption.set(false),
                        WeldingConditionCellFragment::isEdit.set(isEdit),
                        WeldingConditionCellFragment::machineItem.set(machineItem),
                        WeldingConditionCellFragment::category.set(DigitalWeldingMachineInterfaceCategory.WELDING_MODE)
                    )
                // Each row is added both to the visible VBox and to the model list;
                // clearRowFragments, validate and checkDirty read the model list, not the VBox.
                fxWeldingModeProperty.add(weldingConditionCellFragment)
                model.weldingModeListRowFragment.add(weldingConditionCellFragment)
            }
        } else {
            // Placeholder row for an empty list: values is null and isNoOption is true.
            val weldingConditionCellFragment =
                find<WeldingConditionCellFragment>(
                    WeldingConditionCellFragment::values.set(null),
                    WeldingConditionCellFragment::isNoOption.set(true),
                    WeldingConditionCellFragment::isEdit.set(isEdit),
                    WeldingConditionCellFragment::machineItem.set(machineItem),
                    WeldingConditionCellFragment::category.set(DigitalWeldingMachineInterfaceCategory.WELDING_MODE)
                )
            fxWeldingModeProperty.add(weldingConditionCellFragment)
            model.weldingModeListRowFragment.add(weldingConditionCellFragment)
        }

        if (model.testSignal.value.size > 0) {
            model.testSignal.value.forEach {
                val testConditionCellFragment =
                    find<WeldingConditionCellFragment>(
                        WeldingConditionCellFragment::values.set(it),
                        WeldingConditionCellFragment::isNoOption.set(false),
                        WeldingConditionCellFragment::isEdit.set(isEdit),
                        WeldingConditionCellFragment::machineItem.set(machineItem),
                        WeldingConditionCellFragment::category.set(DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL)
                    )
                fxTestSignalProperty.add(testConditionCellFragment)
                model.testSignalListRowFragment.add(testConditionCellFragment)
            }
        } else {
            val testConditionCellFragment =
                find<WeldingConditionCellFragment>(
                    WeldingConditionCellFragment::values.set(null),
                    WeldingConditionCellFragment::isNoOption.set(true),
                    WeldingConditionCellFragment::isEdit.set(isEdit),
                    WeldingConditionCellFragment::machineItem.set(machineItem),
                    WeldingConditionCellFragment::category.set(DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL)
                )
            fxTestSignalProperty.add(testConditionCellFragment)
            model.testSignalListRowFragment.add(testConditionCellFragment)
        }

        if (model.weldingCondition.value.size > 0) {
            model.weldingCondition.value.forEach {
                val tabCellFragment =
                    find<WeldingConditionCellFragment>(
                        WeldingConditionCellFragment::values.set(it),
                        WeldingConditionCellFragment::isNoOption.set(false),
                        WeldingConditionCellFragment::isEdit.set(isEdit),
                        WeldingConditionCellFragment::machineItem.set(machineItem),
                        WeldingConditionCellFragment::category.set(DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION)
                    )
                fxWeldingConditionProperty.add(tabCellFragment)
                model.weldingConditionListRowFragment.add(tabCellFragment)
            }
        } else {
            val tabCellFragment =
                find<WeldingConditionCellFragment>(
                    WeldingConditionCellFragment::values.set(null),
                    WeldingConditionCellFragment::isNoOption.set(true),
                    WeldingConditionCellFragment::isEdit.set(isEdit),
                    WeldingConditionCellFragment::machineItem.set(machineItem),
                    WeldingConditionCellFragment::category.set(DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION)
                )
            fxWeldingConditionProperty.add(tabCellFragment)
            model.weldingConditionListRowFragment.add(tabCellFragment)
        }

        if (model.weldingOptions.value.size > 0) {
            model.weldingOptions.value.forEach {
                val optionsCellFragment =
                    find<WeldingConditionCellFragment>(
                        WeldingConditionCellFragment::values.set(it),
                        WeldingConditionCellFragment::isNoOption.set(false),
                        WeldingConditionCellFragment::isEdit.set(isEdit),
                        WeldingConditionCellFragment::machineItem.set(machineItem),
                        WeldingConditionCellFragment::category.set(DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS)
                    )
                fxOptionsProperty.add(optionsCellFragment)
                model.weldingOptionsListRowFragment.add(optionsCellFragment)
            }
        } else {
            val optionsCellFragment =
                find<WeldingConditionCellFragment>(
                    WeldingConditionCellFragment::values.set(null),
                    WeldingConditionCellFragment::isNoOption.set(true),
                    WeldingConditionCellFragment::isEdit.set(isEdit),
                    WeldingConditionCellFragment::machineItem.set(machineItem),
                    WeldingConditionCellFragment::category.set(DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS)
                )
            fxOptionsProperty.add(optionsCellFragment)
            model.weldingOptionsListRowFragment.add(optionsCellFragment)
        }

        // Listeners are attached only after all four sections are built, so each recheck sees the
        // section's full row list. One row changing canConfirm recomputes the whole section flag.
        // For example, if two rows are true and one turns false, the flag stays true.
        model.weldingModeListRowFragment.forEach {
            it.canConfirm.onChange {
                weldingModeDirty.set(checkDirty(model.weldingModeListRowFragment))
            }
        }
        model.testSignalListRowFragment.forEach {
            it.canConfirm.onChange {
                testSignalDirty.set(checkDirty(model.testSignalListRowFragment))
            }
        }
        model.weldingConditionListRowFragment.forEach {
            it.canConfirm.onChange {
                weldingConditionDirty.set(checkDirty(model.weldingConditionListRowFragment))
            }
        }
        model.weldingOptionsListRowFragment.forEach {
            it.canConfirm.onChange {
                weldingOptionsDirty.set(checkDirty(model.weldingOptionsListRowFragment))
            }
        }
    }

    /**
     * Check for dirty of ListView
     *
     * @param fragment row fragments to check
     * @return true if any row can be confirmed
     */
    internal fun checkDirty(fragment: List<WeldingConditionCellFragment>): Boolean {

        val trueCanConfirmList: List<WeldingConditionCellFragment> =
            fragment.filter { it.canConfirm.value }

        return trueCanConfirmList.isNotEmpty()
    }

    /**
     * Delete ListView all element
     *
     */
    internal fun clearRowFragments() {
        // Only children whose UI component is a WeldingConditionCellFragment are removed, so any
        // other nodes in these VBoxes stay in place.
        fxWeldingModeProperty.children.removeIf { it.uiComponent<WeldingConditionCellFragment>() != null }
        fxTestSignalProperty.children.removeIf { it.uiComponent<WeldingConditionCellFragment>() != null }
        fxWeldingConditionProperty.children.removeIf { it.uiComponent<WeldingConditionCellFragment>() != null }
        fxOptionsProperty.children.removeIf { it.uiComponent<WeldingConditionCellFragment>() != null }

        // Each row is unbound before the list is emptied; after this the model lists hold no rows,
        // and the canConfirm listeners from makeListView go with the rows that held them.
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
     * Delete ViewModel all element
     *
     */
    internal fun clearData() {
        clearRowFragments()
        // The lists are cleared through .value, so the same list objects stay in the model
        // properties, only empty.
        model.weldingMode.value.clear()
        model.testSignal.value.clear()
        model.weldingCondition.value.clear()
        model.weldingOptions.value.clear()
    }

    /**
     * Check for consistency
     *
     * @param machineId UUID
     * @return Boolean
     */
    internal suspend fun validate(machineId: UUID): Boolean {

        if (model.conditionName.value.isNullOrBlank()) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_149", messages["W_TP_02072_01"]))
            return false
        }

        if (model.moveSpeedMin.value.isNullOrBlank() || model.moveSpeedMax.value.isNullOrBlank() || model.moveSpeedValue.value.isNullOrBlank()) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_149", messages["W_TP_02243_01"]))
            return false
        }

        // Example: min 10 and max 5 fail here with MSG_WORKCELL_VAL_151.
        if (model.moveSpeedMin.value.toDouble() > model.moveSpeedMax.value.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_151",
                    messages["W_TP_02243_01"],
                    messages["W_TP_02206_01"],
                    messages["W_TP_02208_01"]
                )
            )
            return false
        }
        // The comparisons are strict, so a value equal to min or max passes. For example, min 10,
        // max 50 and value 50 pass, while value 60 fails with MSG_WORKCELL_VAL_155.
        if (model.moveSpeedMin.value.toDouble() > model.moveSpeedValue.value.toDouble() || model.moveSpeedMax.value.toDouble() < model.moveSpeedValue.value.toDouble()
        ) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_155",
                    messages["W_TP_02243_01"],
                    messages["W_TP_00924_01"],
                    messages["W_TP_02206_01"],
                    messages["W_TP_02208_01"]
                )
            )
            return false
        }

        // The machine is looked up by the given id. If none is found, the error is logged and
        // false is returned without a popup.
        val machineItem = io.engine.workCellManager.one(machineId) ?: run {
            logger.error(Tag.DATABASE.Read, "Can not find enabled machine item")
            return false
        }

        // The return inside forEach leaves validate itself, so the first row whose validate
        // returns false ends the whole check, and later rows and sections are not checked.
        model.weldingModeListRowFragment.forEach {
            if (!it.validate(machineItem, DigitalWeldingMachineInterfaceCategory.WELDING_MODE)) {
                return false
            }
        }
        model.testSignalListRowFragment.forEach {
            if (!it.validate(machineItem, DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL)) {
                return false
            }
        }
        model.weldingConditionListRowFragment.forEach {
            if (!it.validate(machineItem, DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION)) {
                return false
            }
        }
        model.weldingOptionsListRowFragment.forEach {
            if (!it.validate(machineItem, DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS)) {
                return false
            }
        }
        return true
    }

    /**
     * Works in two ways depending on isEdit. While editing, only the "enabled" class is removed
     * from the name and the three speed fields. Otherwise each of those fields' whole class list
     * is replaced by a fixed list of five classes ending in "enabled", which drops any other class
     * they had. fxUserDescription is not touched in either case.
     */
    internal fun removeEnabledStyle() {

        if (isEdit.value) {
            fxConditionName.styleClass.remove("enabled")
            fxMoveSpeedMin.styleClass().remove("enabled")
            fxMoveSpeedMax.styleClass().remove("enabled")
            fxMoveSpeedValue.styleClass().remove("enabled")
        } else {
            fxConditionName.styleClass.setAll("text-input", "text-field", "inputA", "alignL", "enabled")
            fxMoveSpeedMin.styleClass().setAll("text-input", "text-field", "inputA", "alignL", "enabled")
            fxMoveSpeedMax.styleClass().setAll("text-input", "text-field", "inputA", "alignL", "enabled")
            fxMoveSpeedValue.styleClass().setAll("text-input", "text-field", "inputA", "alignL", "enabled")
        }
    }

    override fun onDock() {
        super.onDock()
        // The rows and lists left from an earlier dock are cleared, the condition is loaded (as the
        // analog view loads its own), then the sections are built again every time the view is
        // docked.
        fx { clearData(); model.loadItem(parameter.id); makeListView() }
    }

    /**
     * Clears only the four section flags; model.dirty and isEdit are left as they are.
     */
    private fun resetValues() {
        weldingModeDirty.value = false
        testSignalDirty.value = false
        weldingConditionDirty.value = false
        weldingOptionsDirty.value = false
    }

    /**
     * Flags are reset before onClose runs, so the Save binding's section inputs are false for the
     * next dock.
     */
    override fun onUndock() {
        super.onUndock()
        resetValues()
        parameter.onClose()
    }

    /**
     * Arguments given by the caller: id is the condition that onDock passes to model.loadItem on
     * each dock, and onClose is the callback that closePopup and onUndock invoke.
     */
    data class Parameter(
        val node: Node,
        val id: UUID,
        val onClose: () -> Unit
    )
}
