/*
 * Node category tags; every constant reports tagName NODE, superseded by Tag.NODE.
 */
package dra.logger

@Deprecated("Use the new Tag.NODE method", ReplaceWith("dra.logger.Tag.NODE"))
enum class NodeTag : DraTag {
    Advanced,
    Common,
    Conveyor,
    Motion,
    Other,
    Skill,
    System;

    override val tagName: String
        get() = "NODE"
}
