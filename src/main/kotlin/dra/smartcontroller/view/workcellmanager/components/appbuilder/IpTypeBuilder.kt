/*
 * Turns the text fields of a Focas edit view into an IpTypeData result, or an error message when
 * input is incomplete. All four address-part properties and the port must be non-empty; otherwise
 * a left holding a template message is returned.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.template
import dra.dsl.workcell.CommunicationData.IpTypeData
import javafx.beans.property.StringProperty
import org.funktionale.either.Disjunction

internal class IpTypeBuilder(
    private val view: WciAppbuilderFocasEditView
) : (StringProperty) -> Disjunction<String, IpTypeData> {
    override fun invoke(boundProperty: StringProperty): Disjunction<String, IpTypeData> =
        if (view.ipAClassProperty.value.isNotEmpty() &&
            view.ipBClassProperty.value.isNotEmpty() &&
            view.ipCClassProperty.value.isNotEmpty() &&
            view.ipDClassProperty.value.isNotEmpty() &&
            view.portProperty.value.isNotEmpty()
        ) {
            // Copies the view's parameter info, passing the four address parts as a list and the
            // port text parsed to Int.
            val newItem4by1 = (
                    view.parameter.info.copy(
                        listOf(
                            view.ipAClassProperty.value,
                            view.ipBClassProperty.value,
                            view.ipCClassProperty.value,
                            view.ipDClassProperty.value
                        ),
                        view.portProperty.value.toInt()
                    )
                    )
            Disjunction.right(newItem4by1)
        } else {
            Disjunction.left(template["MSG_WORKCELL_VAL_197"])
        }
}
