/*
 * Holds an unbound reference to weavingTime2, visible only within this module, resolved against
 * whichever view model is passed.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal val WeavingTime2 = WeavingTrapezoidalViewModel::weavingTime2
