/*
 * Unbound reference to MoveCNode's coordinate property, usable with any node.
 */
package dra.node.motion

val coordinateReference =
MoveCNode::coordinate
