/*
 * Combines the per-port validation results into one result and rejects duplicate ports. On success
 * it replaces the view's portDataInfo with the validated ports. It then checks for repeated (type,
 * number) pairs before it checks for repeated names.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.dsl.workcell.DioPortMetaData
import org.funktionale.either.Disjunction

class AddPortFragmentValidator(val view: WciAppbuilderDioSetEditView): Function1<List<Disjunction<String, DioPortMetaData>>, Disjunction<String, List<DioPortMetaData>>> {

    override fun invoke(results: List<Disjunction<String, DioPortMetaData>>): Disjunction<String, List<DioPortMetaData>> {

        val firstError = results.joinToFirstError().mapError(AddPortFragmentValueIdentity())

        return if(firstError.isRight()) {

            val value = (firstError as Disjunction.Right<String, List<DioPortMetaData>>).value

            val portInfoList = ArrayList<Pair<Any?, Int?>>()
            val portNameList = ArrayList<String>()
            // portDataInfo is cleared and refilled before the duplicate checks run, so it is
            // updated even when a duplicate error is returned below.
            view.portDataInfo.clear()
            value.forEach {
                portInfoList.add(Pair(it.portType, it.portNo))
                portNameList.add(it.name)
            }
            view.portDataInfo.addAll(value)

            // Reject duplicate (type, number) ports first, then duplicate port names
            if(portInfoList.isNotEmpty() && portInfoList != portInfoList.distinct())
                // Two ports both typed IN with number 1 give a list of size 2 but a distinct size
                // of 1. This error is returned even if names also repeat.
                Disjunction.left(template["MSG_WORKCELL_VAL_203"])
            else if(portNameList.size != portNameList.distinct().size)
                Disjunction.left(template["MSG_COM_VAL_038"])
            else firstError

        } else {
            // An error from any port passes through without touching portDataInfo.
            firstError
        }
    }

}
