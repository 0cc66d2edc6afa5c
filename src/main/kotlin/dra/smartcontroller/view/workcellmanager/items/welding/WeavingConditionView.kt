/*
 * Shows the workcell's weaving conditions as a paged list with filter, add and duplicate controls,
 * backed by the data and filter models held by the view. Every list refresh goes through query,
 * which pages dataModel.listConditionItems five rows at a time and rebuilds the cells. Each change
 * to dataModel.dataUpdated picks which page to show and is then set back to NONE. Duplicating
 * takes two steps: duplicateItem appends a named placeholder row and locks the filter, add and
 * pagination controls, then confirmDuplicateItem validates the edited name, saves a copy of the
 * selected condition's parameters to the workcell manager and unlocks them.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.CircularWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.SinusoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.TrapezoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeavingType
import dra.dsl.workcell.static_.peripherals.welding.ZigzagWeavingConditionItem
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

import javafx.beans.property.SimpleIntegerProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane

import kotlinx.coroutines.delay

import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.cellFormat
import tornadofx.get
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.toObservable
import tornadofx.visibleWhen

class WeavingConditionView : BaseWorkcellItemView<WeavingCondition>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionListView.fxml")

    internal val io: IoController by inject()
    internal val popupView: PopupView by inject()
    internal val controller: WeldingConditionController by inject()
    internal val loading: LoadingView by inject()

    private val btnFilter: Button by fxid()

    private val lblFilterLabel: Label by fxid()

    internal val fxListView: ListView<WeavingConditionCellItem> by fxid()

    private val btnAddNewCondition: Button by fxid()

    private val btnDuplicateCondition: Button by fxid()
    private val btnOK: Button by fxid()

    private val fxFilterPane: AnchorPane by fxid()

    private val btnFilterSearch: Button by fxid()
    private val comboWeavingType: ComboBox<String> by fxid()
    private val fxFilterConditionName: TextField by fxid()
    private val toggleGroup = ToggleGroup()
    private val fxLastUpdated: RadioButton by fxid()
    private val fxNewest: RadioButton by fxid()
    private val fxOldest: RadioButton by fxid()
    private val fxAlphabetical: RadioButton by fxid()
    private val fxReverseAlphabetical: RadioButton by fxid()

    private val paginationPane: AnchorPane by fxid()

    private lateinit var paginationView: PaginationView

    internal val dataModel = WeavingConditionDataModel()
    internal val filterModel = WeavingConditionFilterModel()

    /**
     * True only while a row is selected and no duplicate is pending, so the duplicate button stays
     * off while a copy is being edited.
     */
    private val enableDuplicate =
        booleanBinding(fxListView.selectionModel.selectedItemProperty(), dataModel.isDuplicate) {
            fxListView.selectionModel.selectedItemProperty().value != null
                    && dataModel.isDuplicate.value == false
        }

    /**
     * One-based page number read back from paginationView after each query; the UPDATE and DELETE
     * handlers reuse it to redraw the same page.
     */
    internal val currentPage = SimpleIntegerProperty(1)

    /**
     * Null until the first query runs; query and the ADD handler dereference it with !!, so query
     * must have run once before an ADD status arrives.
     */
    var page: Pagination<WeavingConditionCellItem>? = null

    /**
     * Takes a one-based page index and slices listConditionItems into pages of five, passing the 3
     * to Pagination.of2 as given. It hands the page to paginationView and takes the page number
     * back from it. Row fragments are cleared before the list view is rebuilt, so no fragment from
     * the previous page remains.
     */
    val query: (Int) -> Unit = { pageIndex ->
        val filter = WeavingConditionFilter(pageIndex, 5)
        page = Pagination.of2(
            dataModel.listConditionItems, filter.page, filter.limit, 3
        )
        paginationView.pagination(page!!)
        currentPage.value = paginationView.page.value
        val pageItems = page!!.items.toList()
        dataModel.listRowFragment.clear()
        updateListView(pageItems.toObservable(), currentPage.value)
    }

    init {
        fx {
            // PaginationView receives query as its callback, so page clicks take the same path;
            // paginationView is set only inside this fx block, so query cannot run before it.
            paginationView = PaginationView(query, true)
            paginationPane += paginationView
        }
        dataModel.dataUpdated.onChange { status ->
            when (status) {
                // Opens the last page, where the new condition is listed.
                UpdateStatus.ADD -> {
                    // page!!.total comes from the last query, taken here as the count before the
                    // add; integer division then points past it, so a total of 10 gives 10 / 5 + 1
                    // = 3, the page holding the 11th row.
                    fx { loading { delay(100); query.invoke(page!!.total / 5 + 1) } }
                }
                UpdateStatus.UPDATE -> {
                    // Re-runs the current page so edited values are redrawn; the short delay runs
                    // inside loading before the query.
                    fx { loading { delay(100); query(currentPage.value) } }
                }
                UpdateStatus.DELETE -> {
                    fx {
                        // Keyed by id so that surviving rows can be matched and refreshed with the
                        // engine's current objects.
                        val childAll = io.engine.workCellManager.childAll().associate {
                            it.id to it
                        }

                        // Drops rows whose id no longer exists and swaps each survivor's item for
                        // the fresh object; the !! cannot fail because the filter kept only ids
                        // present in childAll. listConditionItems is then reset to every row,
                        // which discards any filtered result.
                        dataModel.allConditionItems.setAll(dataModel.allConditionItems.filter {
                            it.item.id in childAll
                        }.map { it.apply { item = childAll[this.item.id]!! } })
                        dataModel.listConditionItems.setAll(dataModel.allConditionItems)
                        query(currentPage.value)
                    }
                }
                // Opens the last page, where the duplicate is listed.
                UpdateStatus.DUPLICATE -> query((dataModel.listConditionItems.size - 1) / 5 + 1)
                else -> {}
            }
            // Set back once handled, so that the next add, update or delete changes it again.
            if (status != UpdateStatus.NONE) dataModel.dataUpdated.value = UpdateStatus.NONE
        }

        filterModel.showFilter.onChange { state ->
            lblFilterLabel.styleClass.run {
                // Both classes are removed first, so exactly one arrow class remains whatever the
                // previous state was.
                removeAll("arr-up-1", "arr-down-1")
                if (state) add("arr-up-1") else add("arr-down-1")
            }
        }

        with(btnFilter) {
            touchArm()
            actionFx {
                filterModel.showFilter.value = !filterModel.showFilter.value
            }
        }

        with(btnAddNewCondition) {
            actionFx {
                // Clearing the selection also turns enableDuplicate false while the add action
                // runs.
                fxListView.selectionModel.clearSelection()
                AddChildItemAction(this@WeavingConditionView)(it)
            }
        }

        with(btnDuplicateCondition) {
            enableWhen(enableDuplicate)
            touchArm()
            actionFx {
                DuplicateSelectedAction(this@WeavingConditionView)(it)
            }
        }

        with(btnOK) {
            // OK is live only in duplicate mode, the opposite of the isDuplicate half of
            // enableDuplicate.
            enableWhen(dataModel.isDuplicate)
            touchArm()
            actionFx { loading { confirmDuplicateItem() } }
        }

        fxFilterPane.visibleWhen(filterModel.showFilter)

        // Each radio button carries its FILTER_ORDER value, and binding the group to
        // filterModel.order keeps the chosen order in the filter model.
        fxLastUpdated.setValue(FILTER_ORDER.LAST_UPDATED)
        fxLastUpdated.toggleGroup = toggleGroup

        fxNewest.setValue(FILTER_ORDER.NEWEST)
        fxNewest.toggleGroup = toggleGroup

        fxOldest.setValue(FILTER_ORDER.OLDEST)
        fxOldest.toggleGroup = toggleGroup

        fxAlphabetical.setValue(FILTER_ORDER.ALPHABETICAL)
        fxAlphabetical.toggleGroup = toggleGroup

        fxReverseAlphabetical.setValue(FILTER_ORDER.REVERSE_ALPHABETICAL)
        fxReverseAlphabetical.toggleGroup = toggleGroup

        toggleGroup.bind(filterModel.order)

        with(comboWeavingType) {
            items = filterModel.weavingTypeItems

            bind(filterModel.weavingType)
            val popText = messages["W_TP_02260_01"]
            applySidePopup(popText)
        }

        fxFilterConditionName.bind(filterModel.conditionName)

        with(btnFilterSearch) {
            touchArm()
            actionFx {
                // A new search always starts from page 1 (the filter action queries it).
                WeavingConditionFilterAction(this@WeavingConditionView)(it)
            }
        }
    }

    /**
     * Builds a free name for a copy by appending "(n)" to the item's name and checks it only
     * against conditions of the same concrete type; any other type is checked against the
     * trapezoidal ones. The original name itself is not compared, so copying "A" gives "A(1)" even
     * when "A" exists, and copying "A(1)" gives "A(1)(1)".
     */
    suspend fun renameConditionName(item: ChildWorkCellItem): String {
        val listOfSameConditionName = when (item) {
            is TrapezoidalWeavingConditionItem -> {
                io.engine.workCellManager.childAll().filterIsInstance<TrapezoidalWeavingConditionItem>()
            }
            is CircularWeavingConditionItem -> {
                io.engine.workCellManager.childAll().filterIsInstance<CircularWeavingConditionItem>()
            }
            is ZigzagWeavingConditionItem -> {
                io.engine.workCellManager.childAll().filterIsInstance<ZigzagWeavingConditionItem>()
            }
            is SinusoidalWeavingConditionItem -> {
                io.engine.workCellManager.childAll().filterIsInstance<SinusoidalWeavingConditionItem>()
            }
            else -> {
                io.engine.workCellManager.childAll().filterIsInstance<TrapezoidalWeavingConditionItem>()
            }
        }

        // The counter goes up while any existing name equals the current candidate, in any list
        // order. With "A(1)" and "A(2)" in the list, the result is "A(3)".
        var leastNumOfSquareBracket = 1
        var name = "${item.name}($leastNumOfSquareBracket)"
        while (listOfSameConditionName.any { it.name == name }) {
            leastNumOfSquareBracket += 1
            name = "${item.name}($leastNumOfSquareBracket)"
        }
        return name
    }

    /**
     * Starts duplicate mode. isDuplicate is set first, so the duplicate button disables and OK
     * enables at once. The cast throws ClassCastException if item lacks HasWeavingType. The
     * placeholder carries only the new name; its parameters are copied from the selected item
     * later, in confirmDuplicateItem.
     */
    internal fun duplicateItem(item: ChildWorkCellItem) {
        fx {
            dataModel.isDuplicate.set(true)
            val nameForItem = renameConditionName(item)
            when ((item as HasWeavingType).weavingType) {
                WeavingType.TRAPEZOIDAL -> {
                    dataModel.duplicatedItem.value = TrapezoidalWeavingConditionItem(
                        name = nameForItem
                    )
                }
                WeavingType.CIRCULAR -> {
                    dataModel.duplicatedItem.value = CircularWeavingConditionItem(
                        name = nameForItem)
                }
                WeavingType.ZIGZAG -> {
                    dataModel.duplicatedItem.value = ZigzagWeavingConditionItem(
                        name = nameForItem)
                }
                WeavingType.SINUSOIDAL -> {
                    dataModel.duplicatedItem.value = SinusoidalWeavingConditionItem(
                        name = nameForItem)
                }
            }

            // Appended to both lists, so it is the last row in each; confirmDuplicateItem relies
            // on that position.
            val duplicatedItem = WeavingConditionCellItem(dataModel.duplicatedItem.value,
                LocalDateTime.now(), null)

            dataModel.listConditionItems.add(duplicatedItem)

            dataModel.allConditionItems.add(duplicatedItem)

            // Triggers the DUPLICATE handler, which opens the page of the last row; with 11 listed
            // items that is (11 - 1) / 5 + 1 = 3.
            dataModel.dataUpdated.value = UpdateStatus.DUPLICATE

            // Filter, add and pagination stay disabled until the copy is confirmed or the view is
            // undocked.
            disableButtonStatus(true)
        }
    }

    /**
     * Validates the name typed in the last row fragment, taken as the placeholder's row, and stops
     * with a warning at the first failing check. The checks run in this order: longer than 50
     * characters, blank, then equal to an existing name.
     */
    internal suspend fun confirmDuplicateItem() {
        if (dataModel.listRowFragment.last().conditionName.value.length > 50) {
            val msg = template["MSG_WORKCELL_VAL_227", "50"]
            popupView.warningMessage(msg)
            return
        }
        if (dataModel.listRowFragment.last().conditionName.value.isNullOrBlank()) {
            val msg = template["MSG_PROG_VAL_061"]
            popupView.warningMessage(msg)
            return
        }
        // The last entry is skipped because it is the placeholder itself; return exits
        // confirmDuplicateItem, not just the loop, because forEachIndexed is inline.
        dataModel.allConditionItems.forEachIndexed { index, weavingConditionCellItem ->
            if (index != dataModel.allConditionItems.size - 1) {
                if (weavingConditionCellItem.item.name == dataModel.listRowFragment.last().conditionName.value) {
                    val msg = template["MSG_WORKCELL_VAL_077"]
                    popupView.warningMessage(msg)
                    return
                }
            }
        }


        // Without a placeholder nothing is saved, but duplicate mode still ends below.
        if (dataModel.duplicatedItem.value != null) {
            // Builds a fresh condition of the selected item's type with the placeholder's id and
            // the typed name, copying every other field from the selected item.
            val selectedItem = when ((dataModel.selectedItem.value as HasWeavingType).weavingType) {
                WeavingType.TRAPEZOIDAL -> {
                    val item = dataModel.selectedItem.value as TrapezoidalWeavingConditionItem
                    TrapezoidalWeavingConditionItem(
                        id = (dataModel.duplicatedItem.value as ChildWorkCellItem).id,
                        name = dataModel.listRowFragment.last().conditionName.value,
                        weavingPoint1 = item.weavingPoint1,
                        weavingPoint2 = item.weavingPoint2,
                        weavingTime1 = item.weavingTime1,
                        weavingTime2 = item.weavingTime2,
                        accTime1 = item.accTime1,
                        accTime2 = item.accTime2,
                        dwellTime1 = item.dwellTime1,
                        dwellTime2 = item.dwellTime2,
                        offsetPoint = item.offsetPoint,
                        tiltAngle = item.tiltAngle
                    )
                }
                WeavingType.CIRCULAR -> {
                    val item = dataModel.selectedItem.value as CircularWeavingConditionItem
                    CircularWeavingConditionItem(
                        id = (dataModel.duplicatedItem.value as ChildWorkCellItem).id,
                        name = dataModel.listRowFragment.last().conditionName.value,
                        amplitude = item.amplitude,
                        weavingPeriodX = item.weavingPeriodX,
                        weavingPeriodY = item.weavingPeriodY,
                        offsetPoint = item.offsetPoint,
                        tiltAngle = item.tiltAngle
                    )
                }
                WeavingType.ZIGZAG -> {
                    val item = dataModel.selectedItem.value as ZigzagWeavingConditionItem
                    ZigzagWeavingConditionItem(
                        id = (dataModel.duplicatedItem.value as ChildWorkCellItem).id,
                        name = dataModel.listRowFragment.last().conditionName.value,
                        weavingWidth = item.weavingWidth,
                        period = item.period,
                        offsetPoint = item.offsetPoint,
                        tiltAngle = item.tiltAngle
                    )
                }
                WeavingType.SINUSOIDAL -> {
                    val item = dataModel.selectedItem.value as SinusoidalWeavingConditionItem
                    SinusoidalWeavingConditionItem(
                        id = (dataModel.duplicatedItem.value as ChildWorkCellItem).id,
                        name = dataModel.listRowFragment.last().conditionName.value,
                        weavingWidth = item.weavingWidth,
                        period = item.period,
                        offsetPoint = item.offsetPoint,
                        tiltAngle = item.tiltAngle
                    )
                }
            }

            val weavingCondition = WeavingCondition()
            // Saves the copy under a newly constructed WeavingCondition as parent, using that
            // instance's name.
            io.engine.workCellManager.childAdd(selectedItem, weavingCondition, weavingCondition.name)

            // Replaces the placeholder in both lists, so the rows show the saved copy.
            dataModel.listConditionItems.last().item = selectedItem
            dataModel.allConditionItems.last().item = selectedItem
        }

        // Resets the source row's duplicating flag, then the model flags, so enableDuplicate and
        // OK return to their normal states before the page is redrawn.
        val selectedCellItem = fxListView.selectionModel.selectedItem
        selectedCellItem?.duplicating?.value = false
        dataModel.isDuplicate.value = false
        dataModel.duplicatedItem.value = null
        disableButtonStatus(false)
        loading {
            queryCurrentPage()
        }
        popupView.toast(template["MSG_COM_RESULT_004"])
    }

    /**
     * Replaces the list view's items and re-registers the cell formatter with the page number;
     * fragments are cleared first, so none from the old page survive into the new cells.
     */
    private fun updateListView(itemList: ObservableList<WeavingConditionCellItem>, page: Int) {
        fxListView.items.clear()
        dataModel.listRowFragment.clear()

        fxListView.items = itemList

        fxListView.cellFormat { WeavingConditionCellFormat(this@WeavingConditionView, page)(this, it) }
    }

    /**
     * true locks filter, add and pagination during duplication; false unlocks them.
     */
    internal fun disableButtonStatus(value: Boolean) {
        btnFilter.disable(value)
        btnAddNewCondition.disable(value)
        paginationPane.disable(value)
    }

    /**
     * 編集可能な溶接条件がある場合、またはタスクファイルから参照されている場合はWarning表示をして削除を中止する
     */
    suspend fun beforeDelete(): Boolean {
        // The engine's children are read fresh on each call; the method returns false after the
        // first failing check's warning and returns true only when both checks pass.
        val childAll = io.engine.workCellManager.childAll()

        if(childAll.any { it is HasWeavingType && !it.isReadOnly }) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_216"])
            return false
        }

        // Tasks are looked up by the id of a newly constructed WeavingCondition, and the popup
        // lists the names of the matching tasks.
        val id = WeavingCondition().id
        val tasks = TaskRepository.findByWorkcellItemId(id)
        if (tasks.isNotEmpty()) {
            popupView.customListItemWarningPopup(
                    messages["W_TP_01122_01"], messages["W_TP_01123_01"], tasks.map { it.name }
            )
            return false
        }
        return true
    }

    override fun onDock() {
        super.onDock()
        // The flag is set before the asynchronous load starts, so docking again while it is true
        // skips the reload. loadWeavingConditionData sets it back when the load ends.
        if (controller.openingWeavingCondition.value) return
        controller.openingWeavingCondition.value = true
        fx {
            // Loads the conditions, then page 1.
            loadWeavingConditionData()
        }
    }

    /**
     * Clears both models and unlocks the buttons, so a duplicate left unconfirmed does not keep
     * them disabled on the next dock.
     */
    override fun onUndock() {
        super.onUndock()
        dataModel.clear()
        filterModel.clear()
        disableButtonStatus(false)
    }
}
