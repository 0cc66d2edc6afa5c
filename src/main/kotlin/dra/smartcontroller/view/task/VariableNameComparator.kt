/*
 * Orders variable items by name, ignoring letter case; an element of any other type fails the
 * cast.
 */
package dra.smartcontroller.view.task

import dra.engine.repository.VariableItem

class VariableNameComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(
        (a as VariableItem).name.toLowerCase(),
        (b as VariableItem).name.toLowerCase()
    )
}
