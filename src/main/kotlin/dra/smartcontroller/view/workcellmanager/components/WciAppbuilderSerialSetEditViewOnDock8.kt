/*
 * Builds the updated serial data for the component being edited from the edited serial settings
 * and a list of port meta info. join2 combines the two Disjunctions, and flatMap runs the body
 * only on a right result, so a left comes back unchanged as the error. The component's stored data
 * is the base, and only the passed fields are replaced.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.join2
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.SerialSettingComponent
import org.funktionale.either.Disjunction
import org.funktionale.either.flatMap

class WciAppbuilderSerialSetEditViewOnDock8(
    private val view: WciAppbuilderSerialSetEditView
) : Function2<Disjunction<String, CommunicationData.SerialTypeData>, Disjunction<String, List<PortMetaInfo>>, Disjunction<String, CommunicationData.SerialTypeData>> {
    override fun invoke(
        serialDataEither: Disjunction<String, CommunicationData.SerialTypeData>,
        metaInfoEither: Disjunction<String, List<PortMetaInfo>>
    ): Disjunction<String, CommunicationData.SerialTypeData> = join2(serialDataEither, metaInfoEither).flatMap { (serialData, metaInfos) ->
        val item = view.parameter.item as SerialSettingComponent
        val prev = item.data as CommunicationData.SerialTypeData
        val metaInfo = serialData

        // The copy arguments are positional, so they must follow the order of SerialTypeData's
        // constructor parameters; prev keeps any fields not passed.
        Disjunction.right(
            prev.copy(
                metaInfo.portType,
                metaInfo.baudRate,
                metaInfo.byteSize,
                metaInfo.parityBit,
                metaInfo.stopBit,
                metaInfo.slaveId,
                metaInfos
            )
        )
    }
}
