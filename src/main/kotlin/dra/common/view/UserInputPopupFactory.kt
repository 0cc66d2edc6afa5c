/*
 * Holds a user-input popup's message, variable name, true and false labels and data type, then
 * builds a UserInputPopup bound to whichever channel it receives.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

private class UserInputPopupFactory(val message: String,
                                    val variableName: String,
                                    val textBoolTrue: String,
                                    val textBoolFalse: String,
                                    val dataType: UserInputDataType) : (SendChannel<String?>) -> UserInputPopup {
    override fun invoke(it: SendChannel<String?>): UserInputPopup =
        UserInputPopup(it, message, variableName, textBoolTrue, textBoolFalse, dataType)
}
