package dra.dsl.skill

import org.funktionale.either.Disjunction

/**
 * A reference stands in the condition as its name between triple underscores, e.g.
 * "___checkTCP___==True".
 */
private val referencePlaceholder = Regex("___([A-Za-z0-9_]+?)___")

/**
 * Writes the condition with each reference replaced by the value [assign] gives for it, e.g.
 * "___checkTCP___==True" with checkTCP assigned "check_tcp" gives "check_tcp==True". Left lists
 * the placeholders of the condition that no reference of this If names.
 */
fun If.assignConditionValue(assign: (IfReference) -> String): Disjunction<List<String>, String> {
    val byName = references.associateBy { it.name }
    val errors = arrayListOf<String>()
    val assigned = referencePlaceholder.replace(condition) { match ->
        val reference = byName[match.groupValues[1]]
        if (reference == null) {
            errors.add("if $condition has no reference ${match.groupValues[1]} : if_ = $this")
            match.value
        } else {
            assign(reference)
        }
    }
    return if (errors.isEmpty()) Disjunction.right(assigned) else Disjunction.left(errors)
}
