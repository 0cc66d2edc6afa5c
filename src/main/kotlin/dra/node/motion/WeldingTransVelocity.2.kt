/*
 * Holds an unbound reference to MoveCNode's weldingTransVelocity member, visible only inside this
 * module.
 */
package dra.node.motion

internal val weldingTransVelocity = MoveCNode::weldingTransVelocity
