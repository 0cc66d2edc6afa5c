package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.NORMAL_IO_CONFIG
import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import dra.engine.database.transactional

/** The functions of the controller's normal I/O ports: type 1 inputs, type 2 outputs, in port order. */
object NormalIoRepository {
    fun normalIoConfig(): List<NormalIoConfig> =
        ctx.selectFrom(NORMAL_IO_CONFIG).orderBy(NORMAL_IO_CONFIG.TYPE, NORMAL_IO_CONFIG.PORT).fetchInto(NormalIoConfig::class.java)

    /** Null when no port is stored. */
    fun normalIoConfigOrNull(): List<NormalIoConfig>? = normalIoConfig().ifEmpty { null }

    fun updateNormalIoConfigPort(config: NormalIoConfig) {
        ctx.executeUpdate(ctx.newRecord(NORMAL_IO_CONFIG, config))
    }

    fun updateNormalIoConfig(configs: List<NormalIoConfig>) {
        transactional { tx -> configs.forEach { tx.executeUpdate(tx.newRecord(NORMAL_IO_CONFIG, it)) } }
    }
}
