/*
 * Unbound reference to MoveLNode's weldingRotationalAcceleration member; apply it to a MoveLNode
 * instance.
 */
package dra.node.motion

val weldingRotationalAccelerationRef = MoveLNode::weldingRotationalAcceleration
