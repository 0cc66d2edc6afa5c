package dra.engine.database.jooq.enums

/** The date format picked in the setup (setting.date_type, stored by name). */
enum class DateType(private val pattern: String) {
    YYYY_MM_DD("yyyy-MM-dd"),
    MM_DD_YYYY("MM-dd-yyyy"),
    DD_MM_YYYY("dd-MM-yyyy");

    fun getPattern(): String = pattern
}
