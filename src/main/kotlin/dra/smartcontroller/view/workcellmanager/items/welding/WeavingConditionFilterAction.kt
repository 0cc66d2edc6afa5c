/*
 * Rebuilds the visible condition list from all condition items, inside the view's loading block.
 * Items are first filtered by the selected weaving type and then by an optional name fragment.
 * Read-only matches go first in source order, and the rest follow sorted by the chosen order. Page
 * 1 is then queried and the filter model cleared.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.WeavingType

import javafx.event.ActionEvent

internal class WeavingConditionFilterAction(private val view: WeavingConditionView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.loading {
            view.dataModel.listConditionItems.clear()

            // Zigzag and sinusoidal use the named filter objects instead of a type equality test;
            // any other selected value, including null, keeps every item.
            var needToDisplay = when {
                view.filterModel.weavingType.value == WeavingType.TRAPEZOIDAL.message ->
                    view.dataModel.allConditionItems.filtered {
                        (it.item as HasWeavingType).weavingType == WeavingType.TRAPEZOIDAL }
                view.filterModel.weavingType.value == WeavingType.CIRCULAR.message ->
                    view.dataModel.allConditionItems.filtered {
                        (it.item as HasWeavingType).weavingType == WeavingType.CIRCULAR }
                view.filterModel.weavingType.value == WeavingType.ZIGZAG.message ->
                    view.dataModel.allConditionItems.filtered(ZigzagItemFilter)
                view.filterModel.weavingType.value == WeavingType.SINUSOIDAL.message ->
                    view.dataModel.allConditionItems.filtered(SinusoidalItemFilter)
                else ->
                    view.dataModel.allConditionItems
            }
            // A null or blank name skips this step; otherwise the match is a case-insensitive
            // substring test on the item name.
            if (!view.filterModel.conditionName.value.isNullOrBlank())
                needToDisplay = needToDisplay.filtered { it.item.name.contains(view.filterModel.conditionName.value, ignoreCase = true) }

            // Read-only conditions are listed first, in their original order
            for (item in needToDisplay) {
                // Every listed item must implement HasWeavingType, or this cast throws
                // ClassCastException.
                if ((item.item as HasWeavingType).isReadOnly)
                    view.dataModel.listConditionItems.add(item)
            }
            // Read-only items are removed here so the sorted append below does not add them a
            // second time.
            needToDisplay = needToDisplay.filtered { !(it.item as HasWeavingType).isReadOnly }

            // This when is a statement, so a null order matches no branch and only the read-only
            // items stay listed.
            when (view.filterModel.order.value) {
                FILTER_ORDER.LAST_UPDATED ->
                    view.dataModel.listConditionItems.addAll(needToDisplay.sortedWith(UpdatedTimeDescComparator()))

                FILTER_ORDER.NEWEST ->
                    view.dataModel.listConditionItems.addAll(needToDisplay.sortedWith(CreatedTimeDescComparator()))

                FILTER_ORDER.OLDEST ->
                    view.dataModel.listConditionItems.addAll(needToDisplay.sortedWith(CreatedTimeComparator()))

                FILTER_ORDER.ALPHABETICAL ->
                    view.dataModel.listConditionItems.addAll(
                        needToDisplay.sortedWith(Comparator { a, b -> compareValues(a.item.name, b.item.name) }))

                FILTER_ORDER.REVERSE_ALPHABETICAL ->
                    view.dataModel.listConditionItems.addAll(
                        needToDisplay.sortedWith(Comparator { a, b -> compareValues(b.item.name, a.item.name) }))
            }
            // The filter values are read in full above before the filter model is cleared.
            view.query(1)
            view.filterModel.clear()
        }
    }
}
