/*
 * Unbound reference to MoveLNode's weldingTransAcceleration member; apply it to a MoveLNode
 * instance.
 */
package dra.node.motion

val weldingTransAccelerationRef = MoveLNode::weldingTransAcceleration
