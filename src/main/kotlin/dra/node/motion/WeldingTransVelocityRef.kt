/*
 * Unbound reference to MoveLNode's weldingTransVelocity member; apply it to a MoveLNode instance.
 */
package dra.node.motion

val weldingTransVelocityRef = MoveLNode::weldingTransVelocity
