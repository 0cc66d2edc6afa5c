/*
 * Holds an unbound reference to MoveCNode's weldingRotationalAcceleration member, which can be
 * applied to any MoveCNode instance within this module.
 */
package dra.node.motion

internal val weldingRotationalAcceleration = MoveCNode::weldingRotationalAcceleration
