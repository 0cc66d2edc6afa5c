/*
 * Holds four observable lists of SafetyStop values, each a fixed subset kept in the order STO,
 * SS1, SS2, RS1.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.SafetyStop
import dra.engine.database.jooq.tables.pojos.SafetyStopConfig

import tornadofx.asObservable

class SafetyStopModesViewModel(item: SafetyStopConfig) {

    /**
     * Each list is built once per instance of this class, and only the last one includes RS1.
     */
    val typeSTO_SS1 = arrayListOf(SafetyStop.STO, SafetyStop.SS1).asObservable()
    val typeSS1_SS2 = arrayListOf(SafetyStop.SS1, SafetyStop.SS2).asObservable()
    val typeSTO_SS1_SS2 = arrayListOf(SafetyStop.STO, SafetyStop.SS1, SafetyStop.SS2).asObservable()
    val typeSTO_SS1_SS2_RS1 = arrayListOf(SafetyStop.STO, SafetyStop.SS1, SafetyStop.SS2, SafetyStop.RS1).asObservable()
}
