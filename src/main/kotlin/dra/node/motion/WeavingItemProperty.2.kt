/*
 * Holds a Kotlin property reference to MoveLNode's weavingItem member.
 */
package dra.node.motion

internal val WeavingItemProperty = MoveLNode::weavingItem
