/*
 * Turns a robot config I/O record into a Signal by keeping its name and choosing a SignalType from
 * the record's direction and I/O kind.
 */
package dra.node

import dra.engine.database.jooq.enums.RobotConfigIoInout
import dra.engine.database.jooq.enums.RobotConfigIoType
import dra.engine.database.jooq.tables.records.RobotConfigRecord

internal object RobotConfigToSignal : (RobotConfigRecord) -> Signal {
    /**
     * The type is picked by direction first, then kind; for example, INPUT with ANALOG gives
     * ANALOG_IN. A null inOut throws NullPointerException.
     */
    override fun invoke(record: RobotConfigRecord): Signal = Signal(
        record.name,
        when (record.inOut!!) {
            // Outputs support only digital and tool digital; any other type, including analog or
            // null, throws UnsupportedOperationException.
            RobotConfigIoInout.OUTPUT -> when (record.type) {
                RobotConfigIoType.DIGITAL -> SignalType.DIGITAL_OUT
                RobotConfigIoType.TOOL_DIGITAL -> SignalType.TOOL_DIGITAL_OUT
                else -> throw UnsupportedOperationException()
            }
            RobotConfigIoInout.INPUT -> when (record.type) {
                RobotConfigIoType.DIGITAL -> SignalType.DIGITAL_IN
                RobotConfigIoType.TOOL_DIGITAL -> SignalType.TOOL_DIGITAL_IN
                RobotConfigIoType.ANALOG -> SignalType.ANALOG_IN
                RobotConfigIoType.TOOL_ANALOG -> SignalType.TOOL_ANALOG_IN
                else -> throw UnsupportedOperationException()
            }
        }
    )
}
