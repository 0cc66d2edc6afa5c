/*
 * Unbound reference to MoveLNode's weldingSpeedType member; apply it to a MoveLNode instance.
 */
package dra.node.motion

val weldingSpeedTypeRef = MoveLNode::weldingSpeedType
