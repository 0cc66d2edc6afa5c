/*
 * Checks If.assignConditionValue and the validators. assignConditionValue fills each ___name___
 * placeholder from the given function, or gives Left listing the unresolved ones. The validators
 * give messages for missing or out-of-range values.
 */
package dra.dsl.skill

import dra.common.template
import org.funktionale.either.Disjunction
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class IfAndValidatorsTest {

    private val checkTcp = IfReference("checkTCP", UUID.randomUUID(), PyReferenceType.PyToggleButtonValue)

    @Test
    fun `assignConditionValue fills each reference and lists the unknown ones`() {
        val if_ = If(UUID.randomUUID(), "checkTCP", null, false, "___checkTCP___==True and ___other___", listOf(checkTcp))
        // With only the referenced placeholder, the result is Right holding the filled text.
        assertEquals(Disjunction.right("check_tcp==True"),
            if_.copy(condition = "___checkTCP___==True").assignConditionValue { "check_tcp" })
        // ___other___ has no IfReference, so the full condition gives a Left holding one entry.
        assertEquals(1, (if_.assignConditionValue { "check_tcp" } as Disjunction.Left).value.size)
    }

    @Test
    fun `validators report a missing value or one out of range`() {
        val id = UUID.randomUUID()
        assertEquals(template["MSG_WORKCELL_VAL_197"], DoubleValidator.DoubleRequired(id).validate(null))
        // A range validator lets null pass; only the Required validator reports a missing value.
        assertNull(DoubleValidator.DoubleRange(id, 0.0, 10.0).validate(null))
        // The message arguments are the range bounds as strings.
        assertEquals(template["MSG_COM_VAL_055", "1", "5"], IntValidator.IntRange(id, 1, 5).validate(5.5))
        // IntRange takes a Double, and 5.0 passes as in range.
        assertNull(IntValidator.IntRange(id, 1, 5).validate(5.0))
        // abcd has four characters, more than the upper bound of 3.
        assertEquals(template["MSG_COM_VAL_055", "2", "3"], StringValidator.StringRange(id, 2, 3).validate("abcd"))
    }
}
