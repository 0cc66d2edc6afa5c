/*
 * Keeps a property reference to the zoneId member of SetupTimeView.Data.
 */
package dra.smartcontroller.view.setup

private val zoneIdReference = SetupTimeView.Data::zoneId
