/*
 * Empty marker interface with no members, implemented by SpeedAreaJob.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.models

interface SpeedAreaObject
