/*
 * Shares a module-visible reference to the MoveSJNode accelerationVariableName property.
 */
package dra.node.motion

internal val moveSJNodeAccelerationVariableName = MoveSJNode::accelerationVariableName
