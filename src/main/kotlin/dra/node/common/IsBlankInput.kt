/*
 * True when the text is null, empty, or only whitespace.
 */
package dra.node.common

internal object IsBlankInput : (String?) -> Boolean {
    override fun invoke(text: String?): Boolean =
        text == null || text.isBlank()
}
