/*
 * UI event tags; every constant reports tagName UI, superseded by Tag.UI.
 */
package dra.logger

@Deprecated("Use the new Tag.UI method", ReplaceWith("dra.logger.Tag.UI"))
enum class UiTag : DraTag {
    UserEvent,
    ScreenUpdate,
    Popup,
    Common;

    override val tagName: String
        get() = "UI"
}
