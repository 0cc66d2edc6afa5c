/*
 * Keeps a property reference to the minute member of SetupTimeView.Data.
 */
package dra.smartcontroller.view.setup

private val minuteReference = SetupTimeView.Data::minute
