/*
 * Marker interface with no members, implemented by CoordinatesAreaJob.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.models

interface CoordinatesAreaObject {

}
