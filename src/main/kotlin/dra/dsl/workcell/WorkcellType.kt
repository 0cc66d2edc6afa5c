package dra.dsl.workcell

import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

abstract class WorkcellType<T : WorkcellItem> {
    abstract val category: WorkcellCategory
    abstract val itemClass: KClass<out T>
    abstract val order: Int
    abstract val nameCode: String
    abstract val iconCode: String
    abstract val portSetMeta: WorkcellPortSetMeta
    abstract val state: WorkcellTypeState

    // Builds an item through the primary constructor using only default arguments
    fun newItem(): T? {
        // Null when there is no primary constructor; callBy throws if any parameter lacks a
        // default.
        return itemClass.primaryConstructor?.callBy(emptyMap())
    }
}
