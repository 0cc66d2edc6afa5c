/*
 * Boot tag set; every constant reports tagName BOOT, superseded by Tag.BOOT.
 */
package dra.logger

@Deprecated("Use the new Tag.BOOT method", ReplaceWith("dra.logger.Tag.BOOT"))
enum class BootTag : DraTag {
    Initialize,
    Connection,
    Status;

    override val tagName: String
        get() = "BOOT"
}
