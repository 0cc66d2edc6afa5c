/*
 * Combines port meta-info and built IP data into one validated IpTypeData result.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.join2
import dra.dsl.workcell.CommunicationData.IpTypeData
import dra.dsl.workcell.PortMetaInfo
import org.funktionale.either.Disjunction
import org.funktionale.either.flatMap

internal class IpTypeCombiner(
    private val view: WciAppbuilderFocasEditView
) : (Disjunction<String, List<PortMetaInfo>>, Disjunction<String, IpTypeData>) -> Disjunction<String, IpTypeData> {
    /**
     * join2 merges both inputs; flatMap passes only a right result on to IpTypeValidator, and a
     * left is returned as is without validation.
     */
    override fun invoke(
        metaInfoDisjunction: Disjunction<String, List<PortMetaInfo>>,
        ipParamDisjunction: Disjunction<String, IpTypeData>
    ): Disjunction<String, IpTypeData> = join2(metaInfoDisjunction, ipParamDisjunction).flatMap(IpTypeValidator(view))
}
