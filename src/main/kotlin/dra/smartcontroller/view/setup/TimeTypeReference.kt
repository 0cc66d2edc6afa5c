/*
 * Keeps a property reference to the timeType member of SetupTimeView.Data.
 */
package dra.smartcontroller.view.setup

private val timeTypeReference = SetupTimeView.Data::timeType
