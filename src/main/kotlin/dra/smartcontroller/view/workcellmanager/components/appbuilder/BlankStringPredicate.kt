/*
 * Matches null, empty, or whitespace-only text; any other text fails the test.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import java.util.function.Predicate

internal object BlankStringPredicate : Predicate<String?> {
    override fun test(text: String?) = text.isNullOrBlank()
}
