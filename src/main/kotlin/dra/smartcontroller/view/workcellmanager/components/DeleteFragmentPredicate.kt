package dra.smartcontroller.view.workcellmanager.components

import java.util.function.Predicate

class DeleteFragmentPredicate(val index: Int): Predicate<WciAppbuilderDioPortEditView> {

    /**
     * Matches port views whose parameter index equals the given index.
     */
    override fun test(portView: WciAppbuilderDioPortEditView) = portView.parameter.index == index
}
