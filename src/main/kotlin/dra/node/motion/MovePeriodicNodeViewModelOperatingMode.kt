/*
 * Holds a module-internal callable reference to MovePeriodicNode's operatingMode member, usable
 * without an instance.
 */
package dra.node.motion

internal val operatingModeRef = MovePeriodicNode::operatingMode
