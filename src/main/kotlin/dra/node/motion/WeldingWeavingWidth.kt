/*
 * Binds the name weldingWeavingWidth to MoveCNode's weavingAdjWidth member, so callers reach that
 * member under a different name.
 */
package dra.node.motion

internal val weldingWeavingWidth = MoveCNode::weavingAdjWidth
