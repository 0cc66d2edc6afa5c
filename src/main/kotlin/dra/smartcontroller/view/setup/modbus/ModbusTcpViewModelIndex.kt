/*
 * Reads a ModbusTcpModel's index as a function, naming the property, its getter and owning class.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.reflect.KDeclarationContainer

internal object ModbusTcpViewModelIndex : Function1<ModbusTcpModel,Int> {
 val name: String get() = "index"
 val signature: String get() = "getIndex()I"
 val owner: KDeclarationContainer get() = ModbusTcpModel::class
 override fun invoke(model: ModbusTcpModel): Int {
 return model.index
 }
 }
