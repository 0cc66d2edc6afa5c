/*
 * Function object that returns true when the string list has at least one element.
 */
package dra.smartcontroller.view.setup

import javafx.collections.ObservableList

internal object NotEmptyListCheck : (ObservableList<String>) -> Boolean {
    override fun invoke(list: ObservableList<String>): Boolean = list.isNotEmpty()
}
