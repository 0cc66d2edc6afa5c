/*
 * Holds a module-internal callable reference to MovePeriodicNode's coordinateJobVariable member,
 * resolved at compile time.
 */
package dra.node.motion

internal val coordinateJobVariableRef = MovePeriodicNode::coordinateJobVariable
