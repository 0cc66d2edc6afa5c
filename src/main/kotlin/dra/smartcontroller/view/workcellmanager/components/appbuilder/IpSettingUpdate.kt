/*
 * Builds updated IP settings from a port list and new IP data, keeping the owner's current
 * component data as the base.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.dsl.workcell.CommunicationData.IpTypeData
import dra.dsl.workcell.IpSettingComponent
import dra.dsl.workcell.PortMetaInfo
import org.funktionale.either.Disjunction

internal class IpSettingUpdate(private val owner : WciAppbuilderFocasEditView)
: (Pair<List<PortMetaInfo>, IpTypeData>) -> Disjunction<String, IpTypeData>
{
    override fun invoke(pair : Pair<List<PortMetaInfo>, IpTypeData>) : Disjunction<String, IpTypeData>
    {
        val (port, info) = pair
        // Both casts throw unless the owner's item is an IpSettingComponent holding IpTypeData.
        val item = owner.parameter.item as IpSettingComponent
        val data = item.data as IpTypeData
        // Arguments are positional, so they must follow IpTypeData's constructor order; the result
        // is never Left.
        return Disjunction.right(data.copy(info.ip, info.port, info.slaveId, port))
    }
}
