package dra.dsl.workcell

/**
 * Marks an item type the user cannot add from the item list.
 */
interface NotAddableWorkcellItem
