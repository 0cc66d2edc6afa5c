package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.PortMetaInfo

import javafx.beans.property.SimpleBooleanProperty

import kotlin.jvm.functions.Function1

internal class PortEditLockBinding(private val view: WciAppbuilderCommonPortEditView) :
    Function1<SimpleBooleanProperty, Boolean> {
    /**
     * boundProperty is never read; the lock state comes from the view each time this runs.
     */
    override fun invoke(boundProperty: SimpleBooleanProperty): Boolean =
        //결과값이 있거나, General Port 이거나, dimmed 상태라면 true 리턴해서 Lock
        view.result.value || view.parameter.item is PortMetaInfo.GeneralPortMetaData || view.parameter.isDimmed
}
