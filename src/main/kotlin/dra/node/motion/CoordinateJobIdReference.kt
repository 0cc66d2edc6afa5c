/*
 * Unbound reference to MoveCNode's coordinateJobId property, usable with any node.
 */
package dra.node.motion

val coordinateJobIdReference =
MoveCNode::coordinateJobId
