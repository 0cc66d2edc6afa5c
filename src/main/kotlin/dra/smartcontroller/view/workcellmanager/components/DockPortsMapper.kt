/*
 * Passes the validated port-list result through andThen to DockPortsToDataMapper for the same
 * view, which yields DIO type data or a string error.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.andThen
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DioPortMetaData
import org.funktionale.either.Disjunction

class DockPortsMapper(private val view: WciAppbuilderDioSetEditView):
    Function1<Disjunction<String, List<DioPortMetaData>>, Disjunction<String, CommunicationData.DioTypeData>> {

    override fun invoke(result: Disjunction<String, List<DioPortMetaData>>) = result.andThen(DockPortsToDataMapper(view))

}
