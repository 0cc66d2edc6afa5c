/*
 * Holds a Kotlin property reference to MoveLNode's weavingAdjOffsetZ member.
 */
package dra.node.motion

internal val WeldingAdjOffsetZProperty = MoveLNode::weavingAdjOffsetZ
