/*
 * Compares categories in ascending order; an argument that is not a WorkcellCategory throws
 * ClassCastException.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellCategory
import java.util.Comparator

internal class WorkcellCategoryOrder<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as WorkcellCategory).order,
        (b as WorkcellCategory).order
    )
}
