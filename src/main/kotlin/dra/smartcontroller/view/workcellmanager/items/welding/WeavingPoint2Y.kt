/*
 * Holds an unbound reference to WeavingTrapezoidalViewModel's weavingPoint2Y member, invoked with
 * a view-model receiver, module-internal.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal val WeavingPoint2Y = WeavingTrapezoidalViewModel::weavingPoint2Y
