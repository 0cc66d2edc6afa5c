/*
 * Exposes MoveSNode's weldingSpeedType as a reusable property reference for generic access.
 */
package dra.node.motion

internal val MoveSWeldingItemViewModelXWeldingSpeedType = MoveSNode::weldingSpeedType
