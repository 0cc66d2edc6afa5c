/*
 * Unbound reference to MoveCNode's angle2 property, usable with any node.
 */
package dra.node.motion

val angle2Reference =
MoveCNode::angle2
