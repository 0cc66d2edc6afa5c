/*
 * Shows a workcell item's welding conditions in a paged list view, with the filter, add, duplicate
 * and OK buttons disabled at construction. On dock, the data model loads its data through the IO
 * controller, the first page is queried, and the label shows the enabled welding machine's name or
 * a message fallback. The query lambda pages the model's condition items five per page, passes the
 * result to the pagination view, and rebuilds the list for the page that view reports. Undocking
 * clears the data model.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.engine.IoController
import dra.engine.jooq.Pagination
import dra.fx.disable
import dra.fx.fx
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.beans.property.SimpleIntegerProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import org.funktionale.either.Disjunction
import tornadofx.get
import tornadofx.hide
import tornadofx.toObservable

class WeldingConditionEditView : BaseWorkcellItemEditView<WeldingCondition>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingConditionListView.fxml")

    private val io: IoController by inject()

    private val lblMachineName by fxid<Label>()

    private val btnFilter by fxid<Button>()
    private val fxListView by fxid<ListView<WeldingConditionCellItem>>()
    private val btnAddNewCondition by fxid<Button>()
    private val btnDuplicateCondition by fxid<Button>()
    private val btnOK by fxid<Button>()

    // Pagination
    private val paginationPane by fxid<AnchorPane>()

    /**
     * Assigned inside the fx block in init; query dereferences it, so query must not run before
     * that block has assigned it.
     */
    private lateinit var paginationView: PaginationView

    val dataModel = WeldingConditionDataModel()
    /**
     * Set from the pagination view's page after each query, not from the requested page number,
     * and used to number the rows.
     */
    private val currentPage = SimpleIntegerProperty(1)
    /**
     * Null until the first query runs; query then reads it with a non-null assertion.
     */
    var page: Pagination<WeldingConditionCellItem>? = null

    // 지정한 페이지의 조건 목록을 표시
    val query: (Int) -> Unit = { page: Int ->
        val filter = WeldingConditionFilter(page, 5)
        this.page = Pagination.of2(dataModel.listConditionItems, filter.page, filter.limit, 3)
        // 페이지네이션 세팅
        paginationView.pagination(this.page!!)
        currentPage.value = paginationView.page.value
        val pageItems = this.page!!.items.toList()
        dataModel.listRowFragment.clear()
        val list = pageItems.toObservable()
        updateListView(list, currentPage.value)
    }

    init {
        fx {
            //조건 목록 페이지네이션
            paginationView = PaginationView(query, true)
            paginationPane.hide()
        }

        // 버튼 비활성화
        with(btnFilter) { disable(true) }
        with(btnAddNewCondition) { disable(true) }
        with(btnDuplicateCondition) { disable(true) }
        with(btnOK) { disable(true) }
    }

    private fun updateListView(itemList: ObservableList<WeldingConditionCellItem>, page: Int) {

        fxListView.items.clear()
        fxListView.items = itemList
        fxListView.cellFormat {
            // Gives the row number across all pages, assuming five rows per page as in query: page
            // 2, index 0 gives 5 * 1 + 1 = 6.
            val listNum = (5 * (page - 1)) + (indexProperty().value + 1)
            // Throws if the data model's signal type has no value when a cell is formatted.
            graphic = WeldingConditionRowFragment(true, listNum, dataModel.signalType.value!!, itemProperty().value, dataModel).root
        }
    }

    override fun onDock() {
        super.onDock()

        fx {
            dataModel.getData(io)
            query(1)
            lblMachineName.text = if (dataModel.enabledWeldingMachine.value != null) dataModel.enabledWeldingMachine.value!!.name else messages["W_TP_02034_01"]
        }

        newItem.value = Disjunction.right(parameter.item)
    }

    override fun onUndock() {
        super.onUndock()

        dataModel.clear()
    }

}
