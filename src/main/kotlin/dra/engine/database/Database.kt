package dra.engine.database

import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.logger.getLogger
import org.flywaydb.core.Flyway
import org.jooq.DSLContext
import org.jooq.SQLDialect
import org.jooq.impl.DSL
import org.postgresql.ds.PGSimpleDataSource

/** The schema's migrations: src/main/resources/db/migration. */
lateinit var flyway: Flyway

/** The program's jOOQ context over the PostgreSQL database that `SmartController.database.*` names. */
lateinit var ctx: DSLContext

@JvmName("currentCtx")
fun getCtx(): DSLContext = ctx

/** Connects to the database that the settings name; no table is touched. */
fun initDatabase() {
    val url = configuration[SmartController.database.url]
    val dataSource = PGSimpleDataSource().apply {
        setURL(url)
        user = configuration[SmartController.database.user]
        password = configuration[SmartController.database.password]
    }
    flyway = Flyway.configure()
        .dataSource(dataSource)
        .locations("classpath:db/migration")
        .cleanDisabled(false)
        .load()
    ctx = DSL.using(dataSource, SQLDialect.POSTGRES)
    getLogger().info(Tag.DATABASE.Status, "database: $url")
}

/** Brings the schema up to the newest migration. */
fun migrateDatabase() {
    flyway.migrate()
}

/** Drops every object of the schema. */
fun cleanDatabase() {
    flyway.clean()
}

/** Runs [block] in one transaction, committed when it returns and rolled back when it throws. */
fun <T> transactional(block: (DSLContext) -> T): T =
    ctx.transactionResult { configuration -> block(configuration.dsl()) }
