/*
 * Checks a list of per-port results before they are accepted as port metadata. The results are
 * first combined through joinToFirstError and mapError, and a Left is logged through the view's
 * logger and returned as is. A Right list is rejected with a template message if any port name
 * repeats or is empty, and is otherwise returned unchanged.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.dsl.workcell.PortMetaInfo
import dra.logger.Tag.UI
import org.funktionale.either.Disjunction

internal class PortNameValidator(private val view: WciAppbuilderFocasEditView) : (List<Disjunction<String, PortMetaInfo>>) -> Disjunction<String, List<PortMetaInfo>> {
    override fun invoke(results: List<Disjunction<String, PortMetaInfo>>): Disjunction<String, List<PortMetaInfo>> {
        val newItem3 =
            results.joinToFirstError().mapError(
                ErrorMessageIdentity
            )
        return when {
            newItem3.isRight() -> {
                (newItem3 as Disjunction.Right<String, List<PortMetaInfo>>).value.let { portMetaInfoList ->
                    val nameList = mutableListOf<String>()
                    for (portMetaInfo in portMetaInfoList) {
                        nameList.add(portMetaInfo.name)
                    }
                    when {
                        // distinct drops repeats, so ["a", "a"] becomes ["a"], the lists differ,
                        // and MSG_COM_VAL_038 is returned. Because this check runs first, ["", ""]
                        // also gets this message. An empty list passes both checks.
                        nameList.isNotEmpty()
                                && nameList != nameList.distinct() ->
                            Disjunction.left(template["MSG_COM_VAL_038"])
                        // For example, ["a", ""] has no duplicates and fails with
                        // MSG_PROG_VAL_061.
                        nameList.any { it.isEmpty() } ->
                            Disjunction.left(template["MSG_PROG_VAL_061"])
                        else -> newItem3
                    }
                }
            }
            else -> {
                // The Left from joinToFirstError is logged and passed on unchanged.
                view.logger.error(UI.Common, "newItem3.left")
                newItem3
            }
        }
    }
}
