package dra.smartcontroller.view

/**
 * Matches only ManualGuidingPopup instances. Null and any other value give false.
 */
object IsManualGuidingPopup : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is ManualGuidingPopup
    }
}
