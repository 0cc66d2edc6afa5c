package dra.smartcontroller.simulator

/**
 * Marker interface with no members to implement.
 */
interface TaskRunner
