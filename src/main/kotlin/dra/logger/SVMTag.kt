/*
 * SVM tags; every constant reports tagName SVM, superseded by Tag.SVM.
 */
package dra.logger

@Deprecated("Use the new Tag.SVM method", ReplaceWith("dra.logger.Tag.SVM"))
enum class SVMTag : DraTag {
    Connect,
    Call,
    Error,
    Status;

    override val tagName: String
        get() = "SVM"
}
