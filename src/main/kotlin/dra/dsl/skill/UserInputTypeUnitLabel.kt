package dra.dsl.skill

import tornadofx.FX
import tornadofx.get

/**
 * Text shown after an input: the symbol of a defined unit, or the message of a custom unit's code.
 */
fun UserInputTypeUnit.label(): String = when (this) {
    is UserInputTypeUnit.Defined -> unit.symbol()
    is UserInputTypeUnit.Custom -> FX.messages[code.code]
}
