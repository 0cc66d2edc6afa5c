/*
 * Treats null, empty and whitespace-only strings alike as blank, returning true.
 */
package dra.node.common

internal object IsBlankText : (String?) -> Boolean {
    override fun invoke(text: String?): Boolean =
        text == null || text.isBlank()
}
