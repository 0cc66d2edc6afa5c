/*
 * Interface with an empty body that inherits all members from HasInputOutputSignals.
 */
package dra.wci.model.model

interface HasRobotiqHandE : dra.dsl.workcell.HasInputOutputSignals {
}
