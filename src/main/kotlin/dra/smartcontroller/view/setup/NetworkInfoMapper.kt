/*
 * Turns jOOQ network-info records into their POJO form, as a stateless singleton that can be
 * passed wherever jOOQ accepts a RecordMapper.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.tables.pojos.SmartControllerNetworkInfo
import dra.engine.database.jooq.tables.records.SmartControllerNetworkInfoRecord

import org.jooq.RecordMapper

/**
 * Because this is an object with no fields, one shared instance serves every caller.
 */
internal object NetworkInfoMapper : RecordMapper<SmartControllerNetworkInfoRecord, SmartControllerNetworkInfo> {
    /**
     * Fields are copied into the POJO by jOOQ's name-based mapping.
     */
    override fun map(record: SmartControllerNetworkInfoRecord): SmartControllerNetworkInfo = record.into(SmartControllerNetworkInfo::class.java)
}
