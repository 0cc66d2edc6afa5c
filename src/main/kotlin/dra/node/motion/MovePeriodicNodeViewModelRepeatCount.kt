/*
 * Holds a module-internal callable reference to MovePeriodicNode's repeatCount member for shared
 * use.
 */
package dra.node.motion

internal val repeatCountRef = MovePeriodicNode::repeatCount
