/*
 * Stores a reference to WayPointNode's annotationL property for package-internal lookups.
 */
package dra.node.motion

internal val wayPointNodeAnnotationL = WayPointNode::annotationL
