/*
 * Holds an unbound reference to MoveCNode's weldingRotationalVelocity member, visible only inside
 * this module.
 */
package dra.node.motion

internal val weldingRotationalVelocity = MoveCNode::weldingRotationalVelocity
