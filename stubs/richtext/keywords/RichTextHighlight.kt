// Stand-in for the richtext keywords library (richtext.keywords), which no registry serves: only
// the members this program calls. Its stylesheet is /richtext/css/richtext.css.
package richtext.keywords

import java.time.Duration
import org.fxmisc.richtext.CodeArea
import org.fxmisc.richtext.model.StyleSpans
import org.fxmisc.richtext.model.StyleSpansBuilder

/** Colours the Python script in [area]: keywords, strings, comments and numbers. */
class RichTextHighlight(private val area: CodeArea) {

    /** Styles the text now and again after each edit (once typing pauses). */
    fun highlight() {
        area.setStyleSpans(0, styleSpans(area.text))
        area.multiPlainChanges()
            .successionEnds(Duration.ofMillis(100))
            .subscribe { area.setStyleSpans(0, styleSpans(area.text)) }
    }

    private fun styleSpans(text: String): StyleSpans<Collection<String>> {
        val builder = StyleSpansBuilder<Collection<String>>()
        var end = 0
        PATTERN.findAll(text).forEach { match ->
            val styleClass = GROUPS.first { match.groups[it] != null }
            builder.add(emptyList(), match.range.first - end)
            builder.add(listOf(styleClass), match.range.last + 1 - match.range.first)
            end = match.range.last + 1
        }
        builder.add(emptyList(), text.length - end)
        return builder.create()
    }

    private companion object {
        val KEYWORDS = listOf(
            "False", "None", "True", "and", "as", "assert", "async", "await", "break", "class",
            "continue", "def", "del", "elif", "else", "except", "finally", "for", "from", "global",
            "if", "import", "in", "is", "lambda", "nonlocal", "not", "or", "pass", "raise",
            "return", "try", "while", "with", "yield",
        )

        /** Group names, which are also the style classes set. */
        val GROUPS = listOf("comment", "string", "keyword", "number")

        val PATTERN = Regex(
            "(?<comment>#[^\\n]*)" +
                "|(?<string>\"([^\"\\\\\\n]|\\\\.)*\"|'([^'\\\\\\n]|\\\\.)*')" +
                "|(?<keyword>\\b(" + KEYWORDS.joinToString("|") + ")\\b)" +
                "|(?<number>\\b\\d+(\\.\\d+)?\\b)"
        )
    }
}
