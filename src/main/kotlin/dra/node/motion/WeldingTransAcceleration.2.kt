/*
 * Holds an unbound reference to MoveCNode's weldingTransAcceleration member, visible only inside
 * this module.
 */
package dra.node.motion

internal val weldingTransAcceleration = MoveCNode::weldingTransAcceleration
