package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.GeneratedWorkcellType

// Orders lists by the order of the type in their first pair; empty lists go last.
class OrderComparator<T> : Comparator<T> {
    
    /**
     * A type whose order is Int.MAX_VALUE ties with an empty list. A non-list argument throws
     * ClassCastException.
     */
    override fun compare(a: T, b: T) = compareValues(
        (a as List<Pair<GeneratedWorkcellType<*>, *>>).firstOrNull()?.first?.order ?: Int.MAX_VALUE,
        (b as List<Pair<GeneratedWorkcellType<*>, *>>).firstOrNull()?.first?.order ?: Int.MAX_VALUE
    )
}
