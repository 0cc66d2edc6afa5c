/*
 * Marker interface whose members all come from HasInputOutputSignals.
 */
package dra.wci.model.model

interface HasZimmerHcr03 : dra.dsl.workcell.HasInputOutputSignals
