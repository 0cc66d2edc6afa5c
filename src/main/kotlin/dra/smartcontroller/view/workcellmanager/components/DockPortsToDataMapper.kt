/*
 * Copies the view item's DioTypeData with the given port list and always wraps it as a right. The
 * casts throw if the item is not HasDioPortSet or its data is not DioTypeData.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.HasDioPortSet
import org.funktionale.either.Disjunction

class DockPortsToDataMapper(val view: WciAppbuilderDioSetEditView): Function1<List<DioPortMetaData>, Disjunction<String, CommunicationData.DioTypeData>> {
    override fun invoke(portData: List<DioPortMetaData>): Disjunction<String, CommunicationData.DioTypeData> =
        Disjunction.right(((view.parameter.item as HasDioPortSet).data as CommunicationData.DioTypeData).copy(portData))
}
