package dra.dsl.workcell

/**
 * The type of each workcell item, keyed by the item.
 */
typealias WorkcellMap = Map<WorkcellItem, WorkcellType<*>>
