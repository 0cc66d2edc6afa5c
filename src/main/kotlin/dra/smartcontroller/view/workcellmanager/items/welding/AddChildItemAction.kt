/*
 * Adds a weaving condition: the user picks a weaving type, the work cell manager creates a child
 * for it, and a child with a weaving type is wrapped as a cell item, put in both condition lists
 * and announced as ADD.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.HasWeavingType
import dra.smartcontroller.view.weavingSelectTypePopup

import javafx.event.ActionEvent

internal class AddChildItemAction(private val view: WeavingConditionView){

    suspend operator fun invoke(event: ActionEvent) {

        // If the type popup returns null, nothing is added.
        view.popupView.weavingSelectTypePopup()?.run {

            // A null child, or one that is not HasWeavingType, is dropped, so neither list
            // changes.
            view.io.engine.workCellManager
                .childOne(this)?.takeIf { added -> added is HasWeavingType }?.run {
                // Created and updated times come from the data model, looked up by the new child's
                // id.
                WeavingConditionCellItem(
                    this,
                    view.dataModel.getCreatedTime(this.id),
                    view.dataModel.getUpdatedTime(this.id)
                ).also { item ->
                    view.dataModel.listConditionItems.add(item)
                    view.dataModel.allConditionItems.add(item)
                    // Set only after both lists hold the new item.
                    view.dataModel.dataUpdated.value = UpdateStatus.ADD
                }
            }
        }

    }

}
