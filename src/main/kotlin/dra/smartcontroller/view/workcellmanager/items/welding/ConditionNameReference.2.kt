/*
 * Package-internal reference to WeavingTrapezoidalViewModel's conditionName member; the instance
 * is supplied when it is called.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal val conditionNameReference = WeavingTrapezoidalViewModel::conditionName
