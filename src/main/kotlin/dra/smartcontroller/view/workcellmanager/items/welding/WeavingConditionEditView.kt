/*
 * Shows weaving conditions as a read-only, paged list in a workcell item editor. On dock, the data
 * model loads conditions through the IoController. Then query builds a Pagination of five items
 * per page, hands it to PaginationView and refills the ListView with one row fragment per item.
 * PaginationView calls query back when the page changes. Undocking clears the data model.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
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
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import org.funktionale.either.Disjunction
import tornadofx.cellFormat
import tornadofx.hide
import tornadofx.toObservable

class WeavingConditionEditView : BaseWorkcellItemEditView<WeavingCondition>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionListView.fxml")

    private val io: IoController by inject(scope)

    private val popupView: PopupView by inject(scope)

    private val btnFilter: Button by fxid()

    private val fxFilterPane: AnchorPane by fxid()

    private val fxListView: ListView<WeavingConditionCellItem> by fxid()

    private val btnAddNewCondition: Button by fxid()

    private val btnDuplicateCondition: Button by fxid()

    private val btnOK: Button by fxid()

    private val paginationPane: AnchorPane by fxid()

    private lateinit var paginationView: PaginationView

    internal val dataModel = WeavingConditionDataModel()

    private val currentPage = SimpleIntegerProperty(1)

    var page: Pagination<WeavingConditionCellItem>? = null

    /**
     * Each call rebuilds page from all loaded conditions, and page!! relies on the assignment just
     * above. currentPage is read back from paginationView, so row numbering follows the page that
     * view reports.
     */
    val query = { pageNum: Int ->
        val filter = WeavingConditionFilter(pageNum, 5)
        page = Pagination.of2(dataModel.listConditionItems, filter.page, filter.limit, 3)
        paginationView.pagination(page!!)
        currentPage.value = paginationView.page.value
        val pageItems = page!!.items.toList()
        dataModel.listRowFragment.clear()
        val list = pageItems.toObservable()
        val value = currentPage.value
        updateListView(list, value)
    }

    /**
     * The filter, add, duplicate and OK controls are all disabled and the filter and pagination
     * panes hidden, so the list cannot be edited here.
     */
    init {
        fx {
            paginationView = PaginationView(query, true)
            paginationPane.hide()
        }
        btnFilter.disable(true)
        fxFilterPane.isVisible = false
        btnAddNewCondition.disable(true)
        btnDuplicateCondition.disable(true)
        btnOK.disable(true)
    }

    /**
     * The list and listRowFragment are cleared before the new items are set, so fragments from the
     * previous page are not kept alongside the new ones.
     */
    private fun updateListView(itemList: ObservableList<WeavingConditionCellItem>, page: Int) {
        fxListView.run {
            items.clear()
            dataModel.listRowFragment.clear()
            items = itemList
            cellFormat {
                // Row numbers continue across pages of five items
                val listNum = (page - 1) * 5 + (index + 1)
                // For example, page 2 with index 0 gives row 6.
                val fragment = WeavingConditionRowFragment(true, listNum, item, dataModel)
                graphic = fragment.root
                dataModel.listRowFragment.add(fragment)
            }
        }
    }

    /**
     * Data must be loaded before query(1), since query pages over dataModel.listConditionItems.
     */
    override fun onDock() {
        super.onDock()
        fx {
            dataModel.getData(io)
            query(1)
        }
        newItem.value = Disjunction.right(parameter.item)
    }

    override fun onUndock() {
        super.onUndock()
        dataModel.clear()
    }
}
