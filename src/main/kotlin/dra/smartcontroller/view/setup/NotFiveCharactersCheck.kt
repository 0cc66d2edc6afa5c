/*
 * Singleton predicate that is true when a string's length is anything but five.
 */
package dra.smartcontroller.view.setup

object NotFiveCharactersCheck : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        // An empty string has length 0, so it yields true.
        return text.length != 5
    }
}
