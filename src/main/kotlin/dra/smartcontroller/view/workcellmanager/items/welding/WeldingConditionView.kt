/*
 * Shows the work cell's welding conditions as a paged list that can be filtered and sorted, and
 * runs the flow that duplicates a condition. The init block hooks each button to a handler object
 * that is given this view; those handlers and the methods here share state through dataModel and
 * filterModel. Duplicating takes two steps. First, duplicateItem appends a renamed placeholder row
 * and locks the filter, add and paging controls. Then confirmDuplicateItem checks the name typed
 * into that last row, saves the full copy through the work cell manager and unlocks the controls.
 * beforeDelete returns whether a delete may go ahead.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.engine.IoController
import dra.engine.jooq.Pagination
import dra.engine.repository.TaskRepository
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.fx
import dra.fx.setValue
import dra.fx.touchArm
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingConditionController

import java.time.LocalDateTime

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane

import tornadofx.bind
import tornadofx.cellFormat
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.toObservable
import tornadofx.visibleWhen

class WeldingConditionView : BaseWorkcellItemView<WeldingCondition>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingConditionListView.fxml")

    internal val io: IoController by inject()

    internal val popupView: PopupView by inject()

    internal val controller: WeldingConditionController by inject()

    internal val loading: LoadingView by inject()

    internal val lblMachineName: Label by fxid()
    private val btnFilter: Button by fxid()
    private val lblFilterLabel: Label by fxid()
    internal val fxListView: ListView<WeldingConditionCellItem> by fxid()
    private val btnAddNewCondition: Button by fxid()
    private val btnDuplicateCondition: Button by fxid()
    private val btnOK: Button by fxid()
    private val fxFilterPane: AnchorPane by fxid()
    private val btnFilterSearch: Button by fxid()
    private val fxFilterConditionName: TextField by fxid()
    private val toggleGroup = ToggleGroup()
    private val fxLastUpdated: RadioButton by fxid()
    private val fxNewest: RadioButton by fxid()
    private val fxOldest: RadioButton by fxid()
    private val fxAlphabetical: RadioButton by fxid()
    private val fxReverseAlphabetical: RadioButton by fxid()

    internal val paginationPane: AnchorPane by fxid()
    internal lateinit var paginationView: PaginationView

    internal val dataModel = WeldingConditionDataModel()
    internal val filterModel = WeldingConditionFilterModel()
    internal val enabledWeldingMachine = SimpleBooleanProperty(true)

    /**
     * True only while a row is selected and no duplicate is pending, so only one duplicate can be
     * in progress at a time. The selected item and dataModel.isDuplicate are both dependencies, so
     * a change to either re-evaluates it.
     */
    private val enableDuplicate: BooleanBinding = fxListView.selectionModel.selectedItemProperty().booleanBinding(
            dataModel.isDuplicate
    ) {
        return@booleanBinding fxListView.selectionModel.selectedItemProperty().value != null && dataModel.isDuplicate.value == false
    }

    /**
     * Starts at 1, and after each query it is overwritten with the page that paginationView
     * reports.
     */
    internal val currentPage = SimpleIntegerProperty(1)
    /**
     * Holds the result of the most recent query; it stays null until query has run once.
     */
    var page: Pagination<WeldingConditionCellItem>? = null

    /**
     * Cuts listConditionItems into pages of five rows and hands the requested page to
     * paginationView. The current page is then read back from paginationView rather than taken
     * from pageIndex. The row fragments are cleared before the list is rebuilt so they only
     * describe rows of the new page.
     */
    val query: (page: Int) -> Unit = { pageIndex ->
        val filter = WeldingConditionFilter(pageIndex, 5)
        page = Pagination.of2(
                dataModel.listConditionItems,
                filter.page,
                filter.limit,
                3
        )
        paginationView.pagination(page!!)
        currentPage.value = paginationView.page.value
        val pageItems = page!!.items.toList()

        dataModel.listRowFragment.clear()

        val list = pageItems.toObservable()
        updateListView(list, currentPage.value)
    }


    init {
        // UpdateStatusListener reacts to every dataUpdated change, including the DUPLICATE status
        // set by duplicateItem.
        dataModel.dataUpdated.onChange(UpdateStatusListener(this))

        fx { loadPagination() }

        filterModel.showFilter.onChange { isTrue ->
            lblFilterLabel.styleClass.run {
                // Both arrow classes are removed before one is added, so repeated toggles never
                // leave both arrows on the label.
                removeAll("arr-up-1", "arr-down-1")
                if (isTrue) add("arr-up-1") else add("arr-down-1")
            }
        }

        btnFilter.run {
            touchArm()
            // The handler gets this view instead of the button, which is the receiver of run here.
            actionFx { FilterToggleHandler(this@WeldingConditionView).onAction(it) }
        }

        btnAddNewCondition.actionFx(
                { AddConditionHandler(this).onAction(it) }
        )

        btnDuplicateCondition.run {
            // The duplicate button follows enableDuplicate, so it turns off as soon as a duplicate
            // is pending or the selection is cleared.
            enableWhen(enableDuplicate)
            touchArm()
            actionFx { DuplicateConditionHandler(this@WeldingConditionView).onAction(it) }
        }

        btnOK.run {
            // OK is usable only during a pending duplicate, which is the opposite state from the
            // duplicate button.
            enableWhen(dataModel.isDuplicate)
            touchArm()
            actionFx { ConfirmDuplicateHandler(this@WeldingConditionView).onAction(it) }
        }

        fxFilterPane.visibleWhen(filterModel.showFilter)
        fxFilterConditionName.bind(filterModel.conditionName)
        fxLastUpdated.run {
            // Each radio button is tagged with its FILTER_ORDER and joins the shared group. The
            // group is bound to filterModel.order only after all five buttons have joined.
            setValue(FILTER_ORDER.LAST_UPDATED)
            toggleGroup = this@WeldingConditionView.toggleGroup
        }
        fxNewest.run {
            setValue(FILTER_ORDER.NEWEST)
            toggleGroup = this@WeldingConditionView.toggleGroup
        }
        fxOldest.run {
            setValue(FILTER_ORDER.OLDEST)
            toggleGroup = this@WeldingConditionView.toggleGroup
        }
        fxAlphabetical.run {
            setValue(FILTER_ORDER.ALPHABETICAL)
            toggleGroup = this@WeldingConditionView.toggleGroup
        }
        fxReverseAlphabetical.run {
            setValue(FILTER_ORDER.REVERSE_ALPHABETICAL)
            toggleGroup = this@WeldingConditionView.toggleGroup
        }
        toggleGroup.bind(filterModel.order)
        btnFilterSearch.touchArm()
        btnFilterSearch.actionFx { FilterActionHandler(this@WeldingConditionView)(it) }
    }

    override fun onDock() {
        super<BaseWorkcellItemView>.onDock()

        // controller.openingWeldingCondition works as a guard: once it is true, later docks skip
        // loadDock until something resets it.
        if (controller.openingWeldingCondition.value) {
            return
        }

        controller.openingWeldingCondition.value = true

        fx { loadDock() }
    }

    override fun onUndock() {
        super<BaseWorkcellItemView>.onUndock()

        // Clearing both models on undock means the next dock starts with no rows, no pending
        // duplicate and no filter. The buttons are re-enabled in case the view was left in the
        // middle of a duplicate.
        dataModel.clear()
        filterModel.clear()
        disableButtonStatus(false)
    }

    /**
     * Only conditions of the same kind (analog or digital) are compared. Any item that is not
     * analog is compared against the digital ones.
     */
    suspend fun renameConditionName(item: ChildWorkCellItem): String {
        val conditionItems: List<ChildWorkCellItem>
        var postfix = 1
        conditionItems = if (item is AnalogWeldingConditionItem) {
            io.engine.workCellManager.childAll().filterIsInstance<AnalogWeldingConditionItem>()
        } else {
            io.engine.workCellManager.childAll().filterIsInstance<DigitalWeldingConditionItem>()
        }

        var newName = "${item.name}($postfix)"
        var hasSameName = true
        // The scan repeats until a full pass finds no match, because the list order is arbitrary.
        // Example: with existing names A(2) and A(1) in that order, the first pass moves A(1) to
        // A(2) and later passes settle on A(3).
        while (hasSameName) {
            hasSameName = false
            for (cellItem in conditionItems.iterator()) {
                if (cellItem.name == newName) {
                    postfix++
                    newName = "${item.name}($postfix)"
                    hasSameName = true
                }
            }
        }

        return newName
    }

    /**
     * This runs inside fx because renameConditionName suspends. The item must be an analog or
     * digital condition so that duplicatedItem is set before the cell item is built from it.
     */
    internal fun duplicateItem(item: ChildWorkCellItem) {
        fx {
            dataModel.isDuplicate.value = true
            when (item as HasWeldingType) {
                is AnalogWeldingConditionItem -> {
                    dataModel.duplicatedItem.value = AnalogWeldingConditionItem(
                            id = java.util.UUID.randomUUID(),
                            name = renameConditionName(item),
                            hasError = item.hasError
                    )
                }

                is DigitalWeldingConditionItem -> {
                    dataModel.duplicatedItem.value = DigitalWeldingConditionItem(
                            id = java.util.UUID.randomUUID(),
                            name = renameConditionName(item),
                            hasError = item.hasError
                    )
                }
            }
            // The placeholder row is stamped with the current time. The last argument is left
            // null.
            val duplicatedItem = WeldingConditionCellItem(
                    dataModel.duplicatedItem.value as ChildWorkCellItem,
                    LocalDateTime.now(),
                    null
            )
            // The placeholder is appended to both lists. confirmDuplicateItem depends on this,
            // because it treats the last entry of each list as the duplicate.
            dataModel.listConditionItems.add(duplicatedItem)
            dataModel.allConditionItems.add(duplicatedItem)
            dataModel.dataUpdated.value = UpdateStatus.DUPLICATE
            // Filter, add and paging stay locked until confirmDuplicateItem or onUndock unlocks
            // them.
            disableButtonStatus(true)
        }
    }

    /**
     * The name is read from the last row fragment, which is the editable row of the placeholder. A
     * too-long or blank name shows a warning and returns, leaving the duplicate pending so the
     * user can edit and try again.
     */
    internal suspend fun confirmDuplicateItem() {
        if (dataModel.listRowFragment.last().conditionName.value.length > 50) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_227", "50"])
            return
        }
        val conditionName = dataModel.listRowFragment.last().conditionName.value
        if (conditionName.isNullOrBlank()) {
            popupView.warningMessage(template["MSG_PROG_VAL_061"])
            return
        }
        // The last entry is skipped because it is the placeholder itself. Every other condition,
        // on any page, must not already use the typed name.
        for ((index, cellItem) in dataModel.allConditionItems.withIndex()) {
            if (index != dataModel.allConditionItems.size - 1) {
                if (cellItem.item.name == dataModel.listRowFragment.last().conditionName.value) {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_077"]) // Same name
                    return
                }
            }
        }
        if (dataModel.duplicatedItem.value != null) {
            val item: ChildWorkCellItem? = when (val duplicated = dataModel.duplicatedItem.value as ChildWorkCellItem) {
                is AnalogWeldingConditionItem -> {
                    // The id and hasError come from the placeholder and the name from the edited
                    // row. The weld settings are copied from dataModel.selectedItem, so the
                    // selection must still be the source condition. The weldingMachineId is taken
                    // from the enabled machine, which must be non-null at this point.
                    AnalogWeldingConditionItem(
                            id = duplicated.id,
                            name = dataModel.listRowFragment.last().conditionName.value,
                            weldingMachineId = dataModel.enabledWeldingMachine.value!!.id,
                            hasError = (dataModel.duplicatedItem.value as AnalogWeldingConditionItem).hasError,
                            voltageTarget = (dataModel.selectedItem.value as AnalogWeldingConditionItem).voltageTarget,
                            voltageMin = (dataModel.selectedItem.value as AnalogWeldingConditionItem).voltageMin,
                            voltageMax = (dataModel.selectedItem.value as AnalogWeldingConditionItem).voltageMax,
                            wfSpeedTarget = (dataModel.selectedItem.value as AnalogWeldingConditionItem).wfSpeedTarget,
                            wfSpeedMin = (dataModel.selectedItem.value as AnalogWeldingConditionItem).wfSpeedMin,
                            wfSpeedMax = (dataModel.selectedItem.value as AnalogWeldingConditionItem).wfSpeedMax,
                            expCurrentTarget = (dataModel.selectedItem.value as AnalogWeldingConditionItem).expCurrentTarget,
                            moveSpeedTarget = (dataModel.selectedItem.value as AnalogWeldingConditionItem).moveSpeedTarget,
                            moveSpeedMin = (dataModel.selectedItem.value as AnalogWeldingConditionItem).moveSpeedMin,
                            moveSpeedMax = (dataModel.selectedItem.value as AnalogWeldingConditionItem).moveSpeedMax,
                            heatInputCalculation = (dataModel.selectedItem.value as AnalogWeldingConditionItem).heatInputCalculation,
                            wfSpeedStart = (dataModel.selectedItem.value as AnalogWeldingConditionItem).wfSpeedStart,
                            wfSpeedEnd = (dataModel.selectedItem.value as AnalogWeldingConditionItem).wfSpeedEnd,
                            voltageStart = (dataModel.selectedItem.value as AnalogWeldingConditionItem).voltageStart,
                            voltageEnd = (dataModel.selectedItem.value as AnalogWeldingConditionItem).voltageEnd,
                            gasFlowTimeStart = (dataModel.selectedItem.value as AnalogWeldingConditionItem).gasFlowTimeStart,
                            gasFlowTimeEnd = (dataModel.selectedItem.value as AnalogWeldingConditionItem).gasFlowTimeEnd,
                            conditionTimeStart = (dataModel.selectedItem.value as AnalogWeldingConditionItem).conditionTimeStart,
                            conditionTimeEnd = (dataModel.selectedItem.value as AnalogWeldingConditionItem).conditionTimeEnd,
                            conditionChangeTimeStart = (dataModel.selectedItem.value as AnalogWeldingConditionItem).conditionChangeTimeStart,
                            description = (dataModel.selectedItem.value as AnalogWeldingConditionItem).description
                    )
                }
                is DigitalWeldingConditionItem -> {
                    // The digital variant follows the same pattern as the analog one, with only
                    // the fields that a digital condition carries.
                    DigitalWeldingConditionItem(
                            id = duplicated.id,
                            name = dataModel.listRowFragment.last().conditionName.value,
                            weldingMachineId = dataModel.enabledWeldingMachine.value!!.id,
                            hasError = (dataModel.duplicatedItem.value as DigitalWeldingConditionItem).hasError,
                    weldingMode = (dataModel.selectedItem.value as DigitalWeldingConditionItem).weldingMode,
                    weldingCondition = (dataModel.selectedItem.value as DigitalWeldingConditionItem).weldingCondition,
                    testSignal = (dataModel.selectedItem.value as DigitalWeldingConditionItem).testSignal,
                    moveSpeedMin = (dataModel.selectedItem.value as DigitalWeldingConditionItem).moveSpeedMin,
                    moveSpeedMax = (dataModel.selectedItem.value as DigitalWeldingConditionItem).moveSpeedMax,
                    moveSpeedValue = (dataModel.selectedItem.value as DigitalWeldingConditionItem).moveSpeedValue,
                    weldingOptions = (dataModel.selectedItem.value as DigitalWeldingConditionItem).weldingOptions,
                    description = (dataModel.selectedItem.value as DigitalWeldingConditionItem).description
                )
                }
                else -> null
            }
            // A fresh WeldingCondition is created for each save and passed along with its name to
            // childAdd.
            item?.let {
                val newChild = WeldingCondition()
                io.engine.workCellManager.childAdd(
                        it,
                        newChild,
                        newChild.name
                )
                // The placeholder rows keep their position, but their item is swapped for the
                // saved one so both lists show the stored condition.
                dataModel.listConditionItems.last().item = item
                dataModel.allConditionItems.last().item = item
            }
        }

        (fxListView.selectionModel.selectedItem as WeldingConditionCellItem).duplicating.value = false
        // Resetting these flags turns the duplicate button back on through enableDuplicate and
        // turns OK off.
        dataModel.isDuplicate.value = false
        dataModel.duplicatedItem.value = null
        disableButtonStatus(false)
        // The current page is queried again under the loading indicator so the list reflects the
        // saved item before the toast appears.
        loading {
            queryCurrentPage()
        }
        popupView.toast(template["MSG_COM_RESULT_004"])
    }

    /**
     * The item list is replaced rather than merged. The cell format is reset each time so
     * formatCell receives the page number of the rows now shown.
     */
    private fun updateListView(itemList: ObservableList<WeldingConditionCellItem>, page: Int) {
        fxListView.items.clear()
        fxListView.items = itemList
        fxListView.cellFormat { formatCell(page, this, it) }
    }

    /**
     * true locks and false unlocks the controls that could change the list while a duplicate is
     * pending. The duplicate and OK buttons are left to their own bindings.
     */
    internal fun disableButtonStatus(value: Boolean) {
        btnFilter.disable(value)
        btnAddNewCondition.disable(value)
        paginationPane.disable(value)
    }

    /**
     * Returns false in two cases: when any work cell item of a welding type points at the enabled
     * welding machine, or when any task is found for the looked-up id. Each failing case shows its
     * own warning before returning.
     */
    suspend fun beforeDelete(): Boolean {
        // With no enabled welding machine, the machine reference check is skipped and only the
        // task lookup applies.
        if (dataModel.enabledWeldingMachine.value != null) {
            val isHaving = io.engine.workCellManager.childAll().any {
                it is HasWeldingType && it.weldingMachineId == dataModel.enabledWeldingMachine.value!!.id
            }
            if (isHaving) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_216"])
                return false
            }
        }

        // 溶接条件設定を参照しているTaskFileのアラーム表示する
        val taskFileList = TaskRepository.findByWorkcellItemId(WeldingCondition().id)

        // An empty task list is the only way to reach a true result once the machine check has
        // passed.
        if (taskFileList.isEmpty()) return true

        // The popup lists the name of each task found so the user can see what still refers to it.
        popupView.customListItemWarningPopup(
                title = messages["W_TP_01122_01"],
                content = messages["W_TP_01123_01"],
                list = taskFileList.map { it.name }
        )
        return false
    }
}
