/*
 * Exposes an item's output port count and the PortInfo list describing those ports.
 */
package dra.dsl.workcell

interface HasOutputPort {
  val outputPortNum: Int
  val outputPorts: List<PortInfo>
}
