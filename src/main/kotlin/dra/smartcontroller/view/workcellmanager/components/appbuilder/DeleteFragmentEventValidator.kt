/*
 * Validates the port results when a fragment is deleted. It passes errors through like the add
 * validator, but only rejects duplicate names and allows empty ones.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.dsl.workcell.PortMetaInfo
import org.funktionale.either.Disjunction

internal object DeleteFragmentEventValidator : (List<Disjunction<String, PortMetaInfo>>) -> Disjunction<String, List<PortMetaInfo>>
{
    override fun invoke(items : List<Disjunction<String, PortMetaInfo>>) : Disjunction<String, List<PortMetaInfo>>
    {
        val value = items.joinToFirstError().mapError { failure -> failure }
        if (!value.isRight())
            return value
        val data = (value as Disjunction.Right<String, List<PortMetaInfo>>).value
        val nameList = data.map { it.name }
        // The list is compared with its distinct copy; for example, names [x, x] give [x], so they
        // differ and the duplicate message is returned.
        return if (nameList.isNotEmpty() && nameList != nameList.distinct())
            Disjunction.left<String, List<PortMetaInfo>>(template["MSG_COM_VAL_038"])
        else
            value
    }
}
