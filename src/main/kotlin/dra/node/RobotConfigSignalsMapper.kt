/*
 * jOOQ record mapper that converts each fetched record into a ROBOT_CONFIG table record through
 * into, wherever a RecordMapper is expected.
 */
package dra.node

import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.tables.records.RobotConfigRecord

import org.jooq.RecordMapper

private object RobotConfigSignalsMapper : RecordMapper<RobotConfigRecord, RobotConfigRecord> {
    override fun map(record: RobotConfigRecord): RobotConfigRecord? = record.into(Tables.ROBOT_CONFIG)
}
