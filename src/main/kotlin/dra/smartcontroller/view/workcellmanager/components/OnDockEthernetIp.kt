/*
 * Chains onto a port-list result with andThen, turning the list into a copy of the edited item's
 * EtherNet/IP data that carries those ports.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.andThen
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasEtherNetIp
import dra.dsl.workcell.PortMetaInfo
import org.funktionale.either.Disjunction

internal class OnDockEthernetIp(private val view: WciAppbuilderEthernetIpSetEditView
) : (Disjunction<String, List<PortMetaInfo>>) -> Disjunction<String, CommunicationData.EthernetIpTypeData> {
	override fun invoke(result: Disjunction<String, List<PortMetaInfo>>): Disjunction<String, CommunicationData.EthernetIpTypeData> {
		return result.andThen {
			// Both casts throw ClassCastException unless the item implements HasEtherNetIp and
			// holds EthernetIpTypeData.
			val i = view.parameter.item as HasEtherNetIp
			Disjunction.right((i.data as CommunicationData.EthernetIpTypeData).copy(it))
		}
	}
}
