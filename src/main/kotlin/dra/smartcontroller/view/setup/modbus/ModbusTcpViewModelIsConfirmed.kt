/*
 * Function object that reads a ModbusTcpModel's isConfirmed flag, together with that property's
 * metadata.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.reflect.KDeclarationContainer

internal object ModbusTcpViewModelIsConfirmed : Function1<ModbusTcpModel,Boolean> {
 val name: String get() = "isConfirmed"
 /**
  * Kotlin keeps the is prefix as the getter name, so no get prefix appears here.
  */
 val signature: String get() = "isConfirmed()Z"
 val owner: KDeclarationContainer get() = ModbusTcpModel::class
 override fun invoke(model: ModbusTcpModel): Boolean {
 return model.isConfirmed
 }
 }
