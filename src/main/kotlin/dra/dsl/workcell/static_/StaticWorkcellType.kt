package dra.dsl.workcell.static_

import dra.dsl.workcell.WorkcellCategory
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

import kotlin.reflect.KClass

/**
 * Type of a built-in (static) workcell item: unlike GeneratedWorkcellType it has no database key
 * pair, and it has no ports unless given.
 */
open class StaticWorkcellType<T : WorkcellItem>(
    override val category: WorkcellCategory,
    override val itemClass: KClass<out T>,
    override val order: Int,
    override val nameCode: String,
    override val iconCode: String,
    override val portSetMeta: WorkcellPortSetMeta = WorkcellPortSetMeta(),
    override val state: WorkcellTypeState = WorkcellTypeState.Released
) : WorkcellType<T>()
