/*
 * Subclasses supply extension(), and snakeToCamel turns underscore-separated text into camel case
 * with a capitalised first letter.
 */
package dra.node

abstract class TaskConfig {
    abstract fun extension(): String

    fun snakeToCamel(snake: String): String {
        if (snake.isBlank()) return ""
        return buildString(snake.length * 2) {
            var i = 0
            while (i < snake.length) {
                val c = snake[i]
                if (c == '_') {
                    // A trailing underscore adds nothing to the result.
                    if (i + 1 < snake.length) {
                        append(snake[i + 1].uppercaseChar())
                        i++ // skip the character just consumed
                    } else {
                        append("")
                    }
                } else {
                    // Only the first appended character is uppercased and other plain characters
                    // are lowercased, so "ABC_DEF" becomes "AbcDef".
                    append(if (isEmpty()) c.uppercaseChar() else c.lowercaseChar())
                }
                i++
            }
        }
    }
}
