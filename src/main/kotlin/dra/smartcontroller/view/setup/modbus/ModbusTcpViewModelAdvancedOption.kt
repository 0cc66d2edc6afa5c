/*
 * Function object that reads advancedOption from a ModbusTcpModel and carries that property's
 * name, getter signature and owner class.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.reflect.KDeclarationContainer

internal object ModbusTcpViewModelAdvancedOption : Function1<ModbusTcpModel,Boolean> {
 val name: String get() = "advancedOption"
 /**
  * JVM getter descriptor: takes no arguments and returns a Boolean.
  */
 val signature: String get() = "getAdvancedOption()Z"
 val owner: KDeclarationContainer get() = ModbusTcpModel::class
 override fun invoke(model: ModbusTcpModel): Boolean {
 return model.advancedOption
 }
 }
