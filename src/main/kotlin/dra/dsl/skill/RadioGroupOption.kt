/*
 * One radio choice that pairs a UUID and a NameCode label with a string value, extending
 * TypedJson.
 */
package dra.dsl.skill

import dra.common.view.NameCode
import dra.dsl.TypedJson
import java.util.UUID

data class RadioGroupOption(val id: UUID, val labelCode: NameCode, val value: String) : TypedJson()
