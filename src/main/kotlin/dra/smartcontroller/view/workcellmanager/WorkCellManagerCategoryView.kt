package dra.smartcontroller.view.workcellmanager

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.setEnable
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.touchArm
import dra.fx.view.BaseUiComponent
import dra.fx.view.Container
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.components.HasContainer
import dra.smartcontroller.view.workcellmanager.components.WciAppbuilderCommonPortEditView
import dra.smartcontroller.view.workcellmanager.components.WorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.components.WorkcellItemView
import dra.smartcontroller.view.workcellmanager.extension.sort
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import kotlin.reflect.KClass

/**
 * The items of one main category: the list on the left, and beside it the view, edit or add page
 * of the selected item.
 */
class WorkCellManagerCategoryView : MainSubView(), HasContainer {

    override val root: Parent by fxml2("/fxml/workcellmanager/WcmCategoryView.fxml")

    internal val ui: UiController by inject()
    internal val io: IoController by inject()
    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val workcellViewController: WorkcellViewController by inject()

    /** The main category as the home view passes it. */
    val category: WorkcellMainCategory? by param()

    /** The main category as the workcell manager passes it, else [category]. */
    val mainCategory: WorkcellMainCategory
        get() = params["mainCategory"] as? WorkcellMainCategory ?: category!!

    val workCellItems: List<WorkcellItem> by WorkcellItemListParam(listOf())
    val workCellItem: WorkcellItem? by WorkcellItemParam(null)
    val selectedWorkCellItem: WorkcellItem? by WorkcellItemParam(null)

    private val fxItemList: ListView<WorkcellItem> by fxid()
    private val fxAdd: Button by fxid()
    private val fxPropertyContainer: Parent by fxid()

    internal val items: ObservableList<WorkcellItem> get() = fxItemList.items

    internal val propertyContainer: Container<Parent> by lazy { Container(fxPropertyContainer) }

    override fun container() = propertyContainer

    companion object {
        /** Off only for safety tests: a stored safety item is then always rolled back. */
        var safetyTest = true

        /** Set after a safety item is deleted, so the edit page left behind asks nothing. */
        val isDelete = SimpleBooleanProperty(false)

        /** Port rows of the open edit page that listen to read signals. */
        val modbusReadPortEditFragment = mutableListOf<WciAppbuilderCommonPortEditView>()

        /** Modbus signals the open edit page has registered on the controller. */
        val newalReadModBusSignal = mutableListOf<String>()
    }

    init {
        fxItemList.applyWorkCellRowFragment(::viewViewPage)
        fxAdd.touchArm()
        fxAdd.actionFx { onViewAddAction(it) }
    }

    override fun onDock() {
        super.onDock()
        // Back from a popup view (a vision tool page, jog, status, setup): the current page stays.
        if (ui.prevMainSubView.value?.let { ui.isPopupView(it) } == true) return
        items.setAll(workCellItems)
        dataSort()
        val item = selectedWorkCellItem ?: workCellItem
        if (item != null) viewViewPage(item) else viewAddViewPage()
    }

    /** Back, the header and the footer leave through here: the page in [propertyContainer] answers. */
    override suspend fun willUndock(nextUiComponent: BaseUiComponent?) = propertyContainer.willUndock(nextUiComponent)

    fun getWorkcellType(item: WorkcellItem): WorkcellType<*>? = io.engine.workCellManager.map[item]

    /** Enabled items first, then by category, type and name. */
    fun dataSort() {
        items.setAll(items.sort(io.engine.workCellManager.map))
    }

    fun viewAddViewPage() {
        fx { addViewPage() }
    }

    fun viewViewPage(item: WorkcellItem) = viewViewPage(false, item)

    fun viewViewPage(isNew: Boolean, item: WorkcellItem) {
        fx {
            val viewPage = getViewPage(isNew, item) ?: return@fx
            if (propertyContainer.willUndock(viewPage)) propertyContainer.replace(viewPage)
        }
    }

    /** The view page of [item], or null when its type is unknown. */
    @Suppress("UNCHECKED_CAST")
    fun getViewPage(isNew: Boolean, item: WorkcellItem): WorkcellItemViewContainerView<WorkcellItem>? {
        val type = getWorkcellType(item) as WorkcellType<WorkcellItem>? ?: return null
        val viewClass = workcellViewController.getCustomView(type)
            ?: WorkcellItemView::class as KClass<out BaseWorkcellItemView<WorkcellItem>>
        val viewView = find(viewClass, mapOf(BaseWorkcellItemView<WorkcellItem>::parameter set BaseWorkcellItemView.Param(type, item)))
        return find<WorkcellItemViewContainerView<WorkcellItem>>(
            WorkcellItemViewContainerView<WorkcellItem>::parameter set WorkcellItemViewContainerView.Param(
                type, item, viewView, isNew, fxItemList,
                { fx { viewEditPage(type, it) } },
                ::onToggleEnable
            )
        )
    }

    /** Opens the edit page of [type]; a null [item] adds a new one. */
    suspend fun viewEditPage(type: WorkcellType<*>, item: WorkcellItem?) {
        editParam(type, item)?.let { showNextUiComponent(it) }
    }

    fun getWorkcellEditView(type: WorkcellType<*>, item: WorkcellItem?): WorkcellItemEditContainerView<WorkcellItem>? =
        editParam(type, item)?.let {
            find<WorkcellItemEditContainerView<WorkcellItem>>(WorkcellItemEditContainerView<WorkcellItem>::parameter set it)
        }

    @Suppress("UNCHECKED_CAST")
    private fun editParam(wcmType: WorkcellType<*>, item: WorkcellItem?): WorkcellItemEditContainerView.Param<WorkcellItem>? {
        val type = wcmType as WorkcellType<WorkcellItem>
        val isNew = item == null
        val editItem = item ?: type.newItem() ?: return null
        val editClass = workcellViewController.getCustomEditView(type)
            ?: WorkcellItemEditView::class as KClass<out BaseWorkcellItemEditView<WorkcellItem>>
        val editViewBeforeDock = find(
            editClass,
            mapOf(BaseWorkcellItemEditView<WorkcellItem>::parameter set BaseWorkcellItemEditView.Param(type, isNew, editItem))
        )
        val dockItem = editViewBeforeDock.onBeforeDock(isNew, editItem)
        return WorkcellItemEditContainerView.Param(
            type, dockItem, isNew, editViewBeforeDock,
            WorkCellManagerCategoryViewEditCheck(this, editViewBeforeDock, isNew)::invoke,
            EditPageDeleteAction(this, dockItem, editViewBeforeDock)::run
        )
    }

    /** Stores [item] (added when [isNew]) and shows its view page. */
    suspend fun onSaveItem(isNew: Boolean, item: WorkcellItem) {
        if (isNew) io.engine.workCellManager.add(item) else io.engine.workCellManager.update(item)
        items.removeIf { it.id == item.id }
        items.add(item)
        dataSort()
        viewViewPage(isNew, item)
    }

    suspend fun onDeleteItem(item: WorkcellItem) = deleteWorkcellItem(item)

    /**
     * The Modbus signals and port rows of the edit page now belong to the saved item: they are
     * kept on the controller and the page stops tracking them.
     */
    fun modbusDataBaseConfigSave(item: WorkcellItem) {
        newalReadModBusSignal.clear()
        modbusReadPortEditFragment.forEach { it.removeListener() }
        modbusReadPortEditFragment.clear()
        // removeListener clears each read row's data, which marks the page changed; that is part of this save, not an
        // edit, so the page is left without asking to discard it (the container cleared the flag before the save).
        find<WorkspaceController>().isChange.value = false
    }

    /** The enable box of a view page changed; [isRefused] when the change was not applied. */
    private suspend fun onToggleEnable(item: WorkcellItem, enable: Boolean, isRefused: Boolean) {
        val newItem = item.setEnable(enable)
        if (!isRefused) io.engine.workCellManager.update(newItem)
        items.replaceAll(ToggleEnableItemReplacer(newItem))
        ToggleEnableRefresh(this, false, newItem).run()
        if (!isRefused) ToggleEnableResultNotifier(this).run()
    }
}
