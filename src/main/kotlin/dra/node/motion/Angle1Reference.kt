/*
 * Unbound reference to MoveCNode's angle1 property, usable with any node.
 */
package dra.node.motion

val angle1Reference =
    MoveCNode::angle1
