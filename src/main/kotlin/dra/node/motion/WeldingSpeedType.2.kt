/*
 * Holds an unbound reference to MoveCNode's weldingSpeedType member, visible only inside this
 * module.
 */
package dra.node.motion

internal val weldingSpeedType = MoveCNode::weldingSpeedType
