/*
 * Yields true when the property holds a task info, or always when the cobosolDevelopment
 * configuration flag is on. The cast throws on a non-Boolean setting.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.furcation.SmartController
import dra.furcation.configuration

import javafx.beans.property.SimpleObjectProperty

private object TaskInfoBindingCondition: (SimpleObjectProperty<CobosolTaskInfo> /* binding */) -> Boolean {
    override fun invoke(binding: SimpleObjectProperty<CobosolTaskInfo>): Boolean = binding.value!=null || configuration[SmartController.cobosol.cobosolDevelopment] as Boolean }
