/*
 * Passes any string with a non-whitespace character, so "" and "   " both fail.
 */
package dra.ervs.client

internal object ErvsSuccessOnNotBlank1: (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return !text.isBlank()
    }
}
