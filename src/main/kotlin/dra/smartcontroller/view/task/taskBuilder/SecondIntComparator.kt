package dra.smartcontroller.view.task.taskBuilder

// Orders lists by the Int of their first pair; empty lists and missing values go last.
class SecondIntComparator<T> : Comparator<T> {
    
    /**
     * A real Int.MAX_VALUE ties with an empty list. Casts are unchecked, so a non-list throws
     * ClassCastException.
     */
    override fun compare(a: T, b: T) = compareValues(
        (a as List<Pair<*, Int?>>).firstOrNull()?.second ?: Int.MAX_VALUE,
        (b as List<Pair<*, Int?>>).firstOrNull()?.second ?: Int.MAX_VALUE
    )
}
