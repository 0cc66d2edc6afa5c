/*
 * Shares a module-visible reference to the MoveSJNode acceleration property.
 */
package dra.node.motion

internal val moveSJNodeAcceleration = MoveSJNode::acceleration
