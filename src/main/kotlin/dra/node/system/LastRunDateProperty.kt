/*
 * Exposes an unbound reflective reference to the lastRunDate member of MainRoutine.
 */
package dra.node.system

internal val LastRunDateProperty = MainRoutine::lastRunDate
