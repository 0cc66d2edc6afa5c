/*
 * Handles changes to a list of child nodes by moving a visibility listener onto added children and
 * off removed ones, then refreshing the visible-child count once.
 */
package dra.common.view

import javafx.beans.value.ChangeListener
import javafx.collections.ListChangeListener
import javafx.scene.Node

class VisibleChildListChangeHandler(private val visibleChildListener: ChangeListener<Boolean>, private val updateVisibleChildrenSize: VisibleChildrenSizeUpdater) : (ListChangeListener.Change<out Node>) -> Unit {
    override fun invoke(changes: ListChangeListener.Change<out Node>) {
        // A Change can hold several sub-changes, each reached with next(); removals go first, so a
        // node both removed and added keeps exactly one listener.
        while (changes.next()) {
            if (changes.wasRemoved()) {
                changes.removed.forEach { it.visibleProperty().removeListener(visibleChildListener) }
            }
            if (changes.wasAdded()) {
                changes.addedSubList.forEach { it.visibleProperty().addListener(visibleChildListener) }
            }
        }
        // The count is refreshed once, after all sub-changes, including changes that neither add
        // nor remove.
        updateVisibleChildrenSize()
    }
}
