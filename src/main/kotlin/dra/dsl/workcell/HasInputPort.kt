/*
 * Exposes an item's input port count and the PortInfo list describing those ports.
 */
package dra.dsl.workcell

interface HasInputPort {
  val inputPortNum: Int
  val inputPorts: List<PortInfo>
}
