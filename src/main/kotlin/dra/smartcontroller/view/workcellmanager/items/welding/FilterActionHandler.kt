/*
 * Rebuilds the displayed condition list from all conditions inside the view's loading block. It
 * clears the list, narrows it by name when a name filter is set, and appends read-only items in
 * their existing order. It then appends the editable items sorted by the selected order. Last, it
 * queries page 1 and clears the filter model.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.HasWeldingType

import javafx.event.ActionEvent

internal class FilterActionHandler internal constructor(
    private val view: WeldingConditionView
) {

    suspend operator fun invoke(event: ActionEvent): Unit = view.loading {
        view.dataModel.listConditionItems.clear()
        // A null or blank name skips the name filter, so every condition is kept.
        val filteredByName = when (view.filterModel.conditionName.value.isNullOrBlank()) {
            true -> view.dataModel.allConditionItems
            else -> view.dataModel.allConditionItems.filtered(ConditionNameFilter(
                view
            ))
        }

        // Read-only conditions are listed first, in their original order
        filteredByName.forEach {
            val item = it.item as HasWeldingType
            if (item.isReadOnly) view.dataModel.listConditionItems.add(it)
        }

        // Read-only items were already added above, so only editable items are sorted.
        val filteredItems = filteredByName.filtered(EditableItemFilter)
        when (view.filterModel.order.value) {
            FILTER_ORDER.LAST_UPDATED -> view.dataModel.listConditionItems.addAll(
                filteredItems.sortedWith(UpdatedTimeComparator())
            )
            FILTER_ORDER.NEWEST -> view.dataModel.listConditionItems.addAll(
                filteredItems.sortedWith(NewestFirstComparator()))
            FILTER_ORDER.OLDEST -> view.dataModel.listConditionItems.addAll(
                filteredItems.sortedWith(OldestFirstComparator()))
            FILTER_ORDER.ALPHABETICAL -> view.dataModel.listConditionItems.addAll(
                filteredItems.sortedWith(NameAscendingComparator())
            )
            FILTER_ORDER.REVERSE_ALPHABETICAL -> view.dataModel.listConditionItems.addAll(
                filteredItems.sortedWith(NameDescendingComparator())
            )
        }
        // The list was rebuilt from scratch, so display restarts at the first page.
        view.query(1)
        view.filterModel.clear()


    }
}
