/*
 * Checks an inline input string against its declared input type and returns a list of message
 * templates, where an empty list means the input is valid. A parse failure returns a single
 * message at once. Otherwise every validator runs, and only its non-null results are kept.
 */
package dra.node.skill

import dra.common.template
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.validate

fun validate(type: UserInputType, inputInlineValue: String?, unit: UserInputTypeUnit): List<String> {
    return when (type) {
        is UserInputType.UserInputInteger -> {
            val doubleValue = inputInlineValue?.toDoubleOrNull()

            // With a Defined unit any decimal passes, so "1.5" is fine; other units need integer
            // text, so "1.5" gives MSG_COM_VAL_019. Null input fails in both branches.
            when (unit) {
                is UserInputTypeUnit.Defined -> {
                    if (doubleValue == null) {
                        return listOf(template["MSG_COM_VAL_054"])
                    }
                }

                else -> {
                    val intValue = inputInlineValue?.toIntOrNull()

                    if (intValue == null) {
                        return listOf(template["MSG_COM_VAL_019"])
                    }
                }
            }

            // Integer validators still receive the parsed double.
            type.validators.mapNotNull { validator ->
                validator.validate(doubleValue)
            }
        }

        is UserInputType.UserInputDouble -> {
            val doubleValue = inputInlineValue?.toDoubleOrNull()
            // Null or blank input skips this error, and the validators then get null.
            if (!inputInlineValue.isNullOrBlank() && doubleValue == null) {
                return listOf(template["MSG_COM_VAL_054"])
            }

            type.validators.mapNotNull { validator ->
                validator.validate(doubleValue)
            }
        }

        is UserInputType.UserInputString -> {
            // Only the empty string is rejected here; null or "  " goes on to the validators.
            if (inputInlineValue?.isEmpty() == true) {
                return listOf(template["MSG_WORKCELL_VAL_197"])
            }
            type.validators.mapNotNull { validator ->
                validator.validate(inputInlineValue)
            }
        }
    }
}
