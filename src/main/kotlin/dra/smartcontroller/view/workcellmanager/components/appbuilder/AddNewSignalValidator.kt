/*
 * Validates the per-port results gathered when adding signals. Any error result is returned as it
 * is; otherwise the port names must be unique and non-empty.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.dsl.workcell.PortMetaInfo
import org.funktionale.either.Disjunction

internal object AddNewSignalValidator : (List<Disjunction<String, PortMetaInfo>>) -> Disjunction<String, List<PortMetaInfo>>
{
    override fun invoke(dis : List<Disjunction<String, PortMetaInfo>>) : Disjunction<String, List<PortMetaInfo>>
    {
        // The identity mapError keeps the error text exactly as joinToFirstError produced it.
        val value = dis.joinToFirstError().mapError { failure -> failure }
        if (!value.isRight())
            return value
        val data = (value as Disjunction.Right<String, List<PortMetaInfo>>).value
        val nameList = data.map { it.name }
        return when
        {
            // The duplicate check runs first, so two empty names report the duplicate message, not
            // the empty-name one; for example, names [a, b, a] give distinct [a, b], and the lists
            // differ.
            nameList.isNotEmpty() && nameList != nameList.distinct()
                -> Disjunction.left<String, List<PortMetaInfo>>(template["MSG_COM_VAL_038"])
            // Reached only with unique names, so at most one name can be empty here.
            nameList.any { it.isEmpty() }
                -> Disjunction.left<String, List<PortMetaInfo>>(template["MSG_PROG_VAL_061"])
            else
                -> value
        }
    }
}
