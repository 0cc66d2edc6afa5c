/*
 * System tags; every constant reports tagName SYSTEM, superseded by Tag.SYSTEM.
 */
package dra.logger

@Deprecated("Use the new Tag.SYSTEM method", ReplaceWith("dra.logger.Tag.SYSTEM"))
enum class SystemTag : DraTag {
    Environment,
    Info,
    Update,
    Bash;

    override val tagName: String
        get() = "SYSTEM"
}
