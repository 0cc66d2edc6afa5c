package dra.node

import dra.engine.database.jooq.tables.pojos.RobotConfig
import dra.engine.database.jooq.tables.records.RobotConfigRecord

// The signal lists of a task instance are filtered through these; each one applies the filter
// object of the same name.

fun Signal.isInputSignal(): Boolean = InputSignalFilter(this)

fun Signal.isWaitInputSignal(): Boolean = WaitInputSignalFilter(this)

fun Signal.isOutputSignal(): Boolean = OutputSignalFilter(this)

fun Signal.isWaitSignal(): Boolean = WaitSignalFilter(this)

fun RobotConfig.robotConfigToSignal(): Signal = RobotConfigToSignal(RobotConfigRecord(this))
