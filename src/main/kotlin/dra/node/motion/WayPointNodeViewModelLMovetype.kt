/*
 * Keeps a module-internal reference to WayPointNode's movetype property.
 */
package dra.node.motion

internal val wayPointNodeMovetype = WayPointNode::movetype
