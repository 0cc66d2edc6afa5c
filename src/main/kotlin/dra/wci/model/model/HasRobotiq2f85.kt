/*
 * Interface with an empty body that inherits all members from HasInputOutputSignals.
 */
package dra.wci.model.model

interface HasRobotiq2f85 : dra.dsl.workcell.HasInputOutputSignals {
}
