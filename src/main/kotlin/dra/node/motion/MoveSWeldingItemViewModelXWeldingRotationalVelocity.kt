/*
 * Exposes MoveSNode's weldingRotationalVelocity as a reusable property reference for generic
 * access.
 */
package dra.node.motion

internal val MoveSWeldingItemViewModelXWeldingRotationalVelocity = MoveSNode::weldingRotationalVelocity
