/*
 * Shows system log records in a paged table where the user can filter them, delete the rows marked
 * as selected and open a detail popup for one record. In init, the query lambda builds a search
 * form from SystemLogViewModel for a page, asks LogController for that page, passes the result to
 * PaginationView and fills viewModel.items, which the table shows. The filter controls are bound
 * to view-model properties, so each search reads their current values. A selection change and a
 * mouse click can each open the popup, and a shared flag keeps one press from opening it twice.
 */
package dra.smartcontroller.view.setup

import javafx.scene.control.skin.VirtualFlow

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyLogCodeField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.common.template
import dra.engine.dateTimeFormatter
import javafx.scene.text.FontWeight
import javafx.util.StringConverter
import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.view.common.PaginationView

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TableCell
import javafx.scene.control.TableColumn
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.input.MouseEvent

import tornadofx.*

class SetupSystemLogView : BaseView() {

    private val controller by inject<LogController>()
    internal val popupView by inject<PopupView>()

    override val root by fxml2<Parent>("/fxml/setup/SetupLogView.fxml")

    private val date by fxid<TextField>()
    private val dateButton by fxid<Button>()
    private val filter by fxid<Button>()
    private val filerLabel by fxid<Label>()
    internal val search by fxid<Button>()
    private val deleteBtn by fxid<Button>()
    internal val table by fxid<TableView<LogModel>>()

    // searchPane
    private val searchPane by fxid<Parent>()
    private val category by fxid<ComboBox<SystemLogViewModel.CategoryItem>>()
    private val alarmCheck by fxid<CheckBox>()
    private val warningCheck by fxid<CheckBox>()
    private val messageCheck by fxid<CheckBox>()
    private val code by fxid<TextField>()
    private val keyword by fxid<TextField>()

    private val paginationPane by fxid<Parent>()
    private lateinit var paginationView: PaginationView

    override fun onDock() {
        super.onDock()
        // Firing search reloads the current page with the current filters each time the view is
        // docked, on top of the query(1) run in init.
        search.fire() // 로그 검색
    }

    // Builds the detail text and a localized category title for one record, then shows them in the
    // popup on the FX thread.
    private fun openMessage(record: SystemLogRecord) {
        var message = record.mesasge

        // For categories 1 and 2, when logNo is in Furcation.infoMsgSupportedParam, the "{0}"
        // placeholder is removed rather than filled in.
        if (record.categoryNo == 2 || record.categoryNo == 1) {
            if (Furcation.infoMsgSupportedParam.contains(record.logNo)) {
                if (message.contains("{0}")) {
                    message = message.replace("{0}", "")
                }
            }
        }
        val detailMessage = when {
            // If all three params are blank and logNo is not 3210, the message is shown
            // alone. Otherwise the params are appended, and a null param prints as "null" through
            // string concatenation.
            record.param1.isNullOrBlank() && record.param2.isNullOrBlank() && record.param3.isNullOrBlank() && record.logNo != 3210 -> message
            else -> message + "\nParam 1 : " + record.param1 + "\nParam 2 : " + record.param2 + "\nParam 3 : " + record.param3
        }
        // Maps categoryNo 1 to 7 to a localized caption; any other number gives an empty caption,
        // so a record with category 9 and logNo 120 gets a title of only "[9.120] " plus a space.
        val category = when (record.categoryNo) {
            1 -> messages["W_TP_00147_01"]
            2 -> messages["W_TP_00146_01"]
            3 -> messages["W_TP_01064_01"]
            4 -> messages["W_TP_00670_01"]
            5 -> messages["W_TP_00691_01"]
            6 -> messages["W_TP_01518_01"]
            7 -> messages["W_TP_00406_01"]
            else -> ""
        }
        fx {
            // The !! operators require categoryNo, levelNo and logNo to be non-null; a record with
            // any of them null throws a NullPointerException inside the fx block.
            popupView.logMessageDetailPopup("[${record.categoryNo}.${record.logNo}] $category ", detailMessage, true, record.categoryNo!!, record.levelNo!!, record.logNo!!)
        }
    }

    internal val viewModel = SystemLogViewModel()
    internal val colSelect = TableColumn<LogModel, Boolean>("")
    internal val cCheck = CheckBox()

    init {

        // select-all check box column
        val createTableColumn = ColumnSelectSetup(this)
        createTableColumn()

        // Clears the table and the header check box before fetching, so a selection never carries
        // over to the new page's rows.
        val query = { page: Int ->
            table.items.clear()
            cCheck.isSelected = false
            val pagination = controller.pagination(viewModel.searchForm(page))
            paginationView.pagination(pagination)
            viewModel.items.setAll(pagination.items.asSequence().map { LogModel(it) }.toList())
            Unit
        }

        // paginationView is lateinit and is read inside query, so query(1) can only run after this
        // assignment.
        paginationView = PaginationView(query, true)
        paginationPane += paginationView
        query(1)

        // Removing both arrow classes before adding one ensures exactly one of them is on the
        // label.
        viewModel.isShowFilter.onChange { show ->
            filerLabel.styleClass.run {
                removeAll("arr-up-1", "arr-down-1")
                add(if (show) "arr-up-1" else "arr-down-1")
            }
        }

        date.apply {
            isEditable = false
            bind(viewModel.date)
        }

        dateButton.apply {
            // The popup result is destructured into from and to; when it returns null, the current
            // range is left unchanged.
            action { fx { popupView.datePickerRangePopup(viewModel.from.value, viewModel.to.value, SetupSystemLogViewWithLambda1(this@SetupSystemLogView), SetupSystemLogViewWithLambda1(this@SetupSystemLogView))
                ?.let { (from, to) -> viewModel.from.value = from; viewModel.to.value = to } } }
        }

        filter.apply {
            touchArm()
            action { viewModel.isShowFilter.value = !viewModel.isShowFilter.value }
        }

        search.apply {
            touchArm()
            action {
                // Re-runs the page that is currently shown, not page 1, so changing the filters
                // keeps the page number.
                query(paginationView.page.value)
            }
        }

        deleteBtn.apply {
            touchArm()
            // Sends the ids of the rows marked selected to the controller and then reloads the
            // page; with no rows marked, the list passed is empty.
            actionFx { controller.delete(viewModel.items.filter { it.selected }.map { it.record.id }); search.fire() }
        }

        table.setItems(viewModel.items)

        // Every column uses LogModel::id as its value, and cellFormat sets the shown text from the
        // record instead.
        table.readonlyColumn(messages["W_TP_00494_01"], LogModel::id) {
            cellFormat {
                text = rowItem.record.regDate.format(dateTimeFormatter)
                levelStyle()
            }
        }
        table.readonlyColumn(messages["W_TP_00407_01"], LogModel::id) {
            cellFormat {
                text = rowItem.record.levelNo.toString()
                levelStyle()
            }
        }
        table.readonlyColumn(messages["W_TP_00108_01"], LogModel::id) {
            cellFormat {
                // Looks up the category by using categoryNo as a list index; an index outside the
                // list gives empty text instead of an exception.
                text = viewModel.categories.getOrNull(rowItem.record.categoryNo)?.label ?: ""
                levelStyle()
            }
        }
        table.readonlyColumn(messages["W_TP_00123_01"], LogModel::id) {
            cellFormat {
                text = "CODE " + rowItem.record.logNo
                levelStyle()
            }
        }
        table.readonlyColumn(messages["W_TP_00406_01"], LogModel::id) {
            prefWidth = 266.0
            isResizable = false
            cellFormat {
                text = rowItem.record.mesasge
            }
        }

        // The event filter clears the flag on each press, before the click handler runs. A click
        // that changes the selection opens the popup once, through onSelectionChange. A click on a
        // row that is already selected changes nothing, so the click handler opens it.
        var openedOnSelection = false
        table.addEventFilter(MouseEvent.MOUSE_PRESSED) { openedOnSelection = false }
        table.onSelectionChange {
            it?.run {
                logger.info(Tag.UI.UserEvent, "onSelectionChange - openMessage")
                openMessage(record)
                openedOnSelection = true
            }
        }

        table.setOnMouseClicked {
            val picked = it.pickResult.intersectedNode
            // clicks on the empty area of the table do not open a message
            if (picked.parent is VirtualFlow<*>) {
                return@setOnMouseClicked
            }
            val selectedItem = table.selectionModel.selectedItem
            if (openedOnSelection) return@setOnMouseClicked
            selectedItem?.run {
                logger.info(Tag.UI.UserEvent, "setOnMouseClicked - openMessage")
                openMessage(record)
            }
        }
        table.smartResize()
        table.style { fontSize = 14.px }

        searchPane.visibleWhen(viewModel.isShowFilter)

        category.apply {
            items = viewModel.categories
            bind(viewModel.category)
            applySidePopup(messages["W_TP_00108_01"])
            // fromString returns the first category whose label matches, or null when no label
            // matches.
            converter = object : StringConverter<SystemLogViewModel.CategoryItem>() {
                override fun toString(item: SystemLogViewModel.CategoryItem?) = item?.label ?: ""
                override fun fromString(label: String?) = viewModel.categories.firstOrNull { it.label == label }
            }
        }

        alarmCheck.apply {
            bind(viewModel.alarmCheck)
            actionFx { SetupSystemLogViewWithLambda14(this@SetupSystemLogView)(it) }
        }

        warningCheck.apply {
            bind(viewModel.warningCheck)
            // When viewModel.isNotChecked is true after the toggle, the box is set back on and a
            // warning is shown, so the box cannot be left unchecked in that state.
            actionFx { if (viewModel.isNotChecked.value) { viewModel.warningCheck.value = true; popupView.warningMessage(template["MSG_SETUP_VAL_007"]) } }
        }

        messageCheck.apply {
            bind(viewModel.messageCheck)
            actionFx { if (viewModel.isNotChecked.value) { viewModel.messageCheck.value = true; popupView.warningMessage(template["MSG_SETUP_VAL_007"]) } }
        }

        code.apply {
            bind(viewModel.code)
            applyLogCodeField()
        }

        keyword.apply {
            bind(viewModel.keyword)
        }

    }

    // Only non-empty cells get the bold weight, so empty rows at the bottom of the table are not
    // styled.
    internal fun TableCell<LogModel, *>.levelStyle() {
        style { if (!this@levelStyle.isEmpty) fontWeight = FontWeight.BOLD }
    }
}
