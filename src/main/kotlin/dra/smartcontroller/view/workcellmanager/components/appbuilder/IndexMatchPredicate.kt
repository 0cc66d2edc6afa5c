/*
 * Predicate matching edit fragments whose parameter index equals the given index.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import java.util.function.Predicate

internal class IndexMatchPredicate(private val index : Int) : Predicate<FocasSignalEditView>
{
    override fun test(fragment : FocasSignalEditView) : Boolean = fragment.parameter.index == index
}
