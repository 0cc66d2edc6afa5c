/*
 * Returns true for a null value or a whitespace-only one.
 */
package dra.node.common

internal object IsBlankValue : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean =
        value == null || value.isBlank()
}
