package dra.dsl.workcell

/**
 * Marks an item that gives the shape of a tool.
 */
interface HasToolShape
