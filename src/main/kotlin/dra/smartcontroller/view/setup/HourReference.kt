/*
 * Keeps a property reference to the hour member of SetupTimeView.Data.
 */
package dra.smartcontroller.view.setup

private val hourReference = SetupTimeView.Data::hour
