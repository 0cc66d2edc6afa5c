package dra.dsl.workcell

/**
 * Marks an operating space item; only one of them is active at a time.
 */
interface IsOperating
