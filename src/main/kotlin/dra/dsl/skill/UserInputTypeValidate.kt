package dra.dsl.skill

/**
 * Checks an entered text against every validator of the input type and gives the messages of the
 * failing ones, none when the text passes. Number inputs are read as Double (a text that is no
 * number counts as missing). The value is checked as stored, so the display [unit] changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun UserInputType.validate(value: String?, unit: UserInputTypeUnit?): List<String> = when (this) {
    is UserInputType.UserInputInteger -> validators.mapNotNull { it.validate(value?.toDoubleOrNull()) }
    is UserInputType.UserInputDouble -> validators.mapNotNull { it.validate(value?.toDoubleOrNull()) }
    is UserInputType.UserInputString -> validators.mapNotNull { it.validate(value) }
}
