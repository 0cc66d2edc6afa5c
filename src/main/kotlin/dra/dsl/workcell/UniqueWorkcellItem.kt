package dra.dsl.workcell

/**
 * Marks an item type of which a workcell holds only one; it cannot be added again or disabled.
 */
interface UniqueWorkcellItem
