/*
 * Interface that adds no members beyond those it inherits from HasInputOutputSignals.
 */
package dra.wci.model.model

interface HasDoosanTurningCenter : dra.dsl.workcell.HasInputOutputSignals
