/*
 * Unbound reference to MoveLNode's weldingRotationalVelocity member; apply it to a MoveLNode
 * instance.
 */
package dra.node.motion

val weldingRotationalVelocityRef = MoveLNode::weldingRotationalVelocity
