/*
 * Database operation tags; every constant reports tagName DATABASE, superseded by Tag.DATABASE.
 */
package dra.logger

@Deprecated("Use the new Tag.DATABASE method", ReplaceWith("dra.logger.Tag.DATABASE"))
enum class DatabaseTag : DraTag {
    Status,
    Error,
    Create,
    Read,
    Update,
    Delete;

    override val tagName: String
        get() = "DATABASE"
}
