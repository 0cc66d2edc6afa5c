/*
 * Unit attached to a user input: a predefined SiUnit or a custom NameCode.
 */
package dra.dsl.skill

import dra.common.view.NameCode
import dra.dsl.TypedJson

sealed class UserInputTypeUnit : TypedJson() {

    data class Defined(
        val unit: SiUnit
    ) : UserInputTypeUnit()

    /**
     * Used when no predefined SiUnit fits.
     */
    data class Custom(
        val code: NameCode
    ) : UserInputTypeUnit()

}
