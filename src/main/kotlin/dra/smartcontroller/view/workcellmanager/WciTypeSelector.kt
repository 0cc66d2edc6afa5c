package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.NotAvailableWCIPopup.WCIInfo
import javafx.beans.property.ObjectProperty

object WciTypeSelector : Function1<ObjectProperty<WCIInfo>, String?>
{
    /**
     * Yields null when no WCIInfo is set, instead of throwing.
     */
    override fun invoke(p1: ObjectProperty<WCIInfo>): String? = p1.value?.wciType
}
