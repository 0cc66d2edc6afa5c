/*
 * Memory tag set with the single constant Status; superseded by Tag.MEMORY.
 */
package dra.logger

@Deprecated("Use the new Tag.MEMORY method", ReplaceWith("dra.logger.Tag.MEMORY"))
enum class MemoryTag : DraTag {
    Status;

    override val tagName: String
        get() = "MEMORY"
}
