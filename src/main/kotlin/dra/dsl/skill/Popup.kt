/*
 * Component carrying the shared id, name, nameCode and visible fields, plus a PopupType and a
 * nullable message.
 */
package dra.dsl.skill

import java.util.UUID

data class Popup(
	override val id: UUID,
	override val name: String,
	override val nameCode: String?,
	override val visible: Boolean,
	val type: PopupType,
	val message: String?
) : Component() {
	enum class PopupType {
		Message,
		Warning,
		Alarm
	}
}
