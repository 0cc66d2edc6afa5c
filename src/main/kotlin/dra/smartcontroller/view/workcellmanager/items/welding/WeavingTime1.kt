/*
 * Holds an unbound reference to WeavingTrapezoidalViewModel's weavingTime1 member; each caller
 * supplies the view-model instance.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal val WeavingTime1 = WeavingTrapezoidalViewModel::weavingTime1
